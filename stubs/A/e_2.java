// Stand-in for the coordinator layout's layout params under their obfuscated name: only the members this project calls.
package A;

import android.view.ViewGroup;

public class e_2 extends ViewGroup.MarginLayoutParams {
    public Object behavior;

    public e_2(int width, int height) {
        super(width, height);
    }
}
