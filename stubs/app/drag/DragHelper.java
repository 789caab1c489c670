// Stand-in for a view drag helper (a copy of a support library's ViewDragHelper): only the members this project calls.
package app.drag;

public class DragHelper {
    public boolean isDragging() {
        return false;
    }

    public boolean continueSettling() {
        return false;
    }

    public void setDragState(int state) {
    }
}
