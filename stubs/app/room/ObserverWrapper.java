// Stand-in for Room's invalidation tracker observer wrapper: an observer of some tables, told which
// of them have changed.
package app.room;

import java.util.HashSet;
import java.util.Set;
import java.util.function.Consumer;

public class ObserverWrapper {
    private final Set<Integer> tableIds;
    private final Consumer<Set<Integer>> observer;

    public ObserverWrapper(Set<Integer> tableIds, Consumer<Set<Integer>> observer) {
        this.tableIds = tableIds;
        this.observer = observer;
    }

    public void notifyByTableInvalidStatus(Set<Integer> invalidatedTableIds) {
        Set<Integer> changed = new HashSet<>(tableIds);
        changed.retainAll(invalidatedTableIds);
        if (!changed.isEmpty()) {
            // Hands on table ids, while Room's wrapper maps them to table names first.
            observer.accept(changed);
        }
    }
}
