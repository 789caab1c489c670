// Stand-in for Material Components' bottom-sheet state-settling tracker: only the members this project calls.
package app.tasks;

public class SettleStateTracker {
    public boolean posted;
    public Object behavior;
    public int targetState;

    public void continueSettlingToState(int state) {
    }
}
