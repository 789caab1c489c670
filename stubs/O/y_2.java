// Stand-in for AndroidX core's deferred view task under its obfuscated name: only the members this project calls.
package O;

import android.view.View;

public class y_2 implements Runnable {
    public y_2(View view, int kind) {
    }

    @Override
    public void run() {
    }
}
