// Stand-in for WorkManager's work spec: only the member this project reads.
package model;

public class WorkItem {
    public String id;
}
