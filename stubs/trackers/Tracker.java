// Stand-in for a library's state tracker (a copy of WorkManager's constraint tracker): only the member this project reads.
package trackers;

public class Tracker {
    public Object currentState;
}
