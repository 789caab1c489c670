// Stand-in for a library's first-draw tracker: only the members this project calls.
package draw;

import android.view.View;

import java.util.ArrayList;

public class DrawTracker {
    public State state;
    public View view;

    public static class State {
        public boolean done;
        public ArrayList pending;
    }
}
