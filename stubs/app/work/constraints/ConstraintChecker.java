// Stand-in for WorkManager's constraints tracker: only the members this project calls.
package app.work.constraints;

import android.content.Context;

public class ConstraintChecker {
    public ConstraintChecker(Context context, Object taskExecutor, Object callback) {
    }

    public void replace(Iterable<?> workSpecs) {
    }

    /**
     * Always false here, while WorkManager checks each tracked constraint.
     */
    public boolean areAllConstraintsMet(String workSpecId) {
        return false;
    }
}
