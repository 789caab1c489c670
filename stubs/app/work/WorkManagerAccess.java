// Stand-in for WorkManager's manager instance and its work database: only the members this project calls.
package app.work;

import android.content.Context;

import model.WorkItem;

public class WorkManagerAccess {
    public WorkDatabase workDatabase;

    public static WorkManagerAccess getInstance(Context context) {
        // Always null here, while WorkManager returns its instance.
        return null;
    }

    public static class WorkDatabase {
        public WorkSpecDao workSpecDao() {
            return null;
        }
    }

    public static class WorkSpecDao {
        public WorkItem getWorkSpec(String id) {
            return null;
        }
    }
}
