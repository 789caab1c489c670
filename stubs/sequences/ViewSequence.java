// Stand-in for a view group's children as a sequence: only the constructor this project uses.
package sequences;

import android.view.ViewGroup;

public class ViewSequence {
    public ViewSequence(ViewGroup group, int kind) {
    }
}
