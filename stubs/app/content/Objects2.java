// Stand-in for the SDK copies' internal helpers (null-safe equality, lists, the main-thread executor): only the members this project calls.
package app.content;

import java.util.List;
import java.util.Objects;

public final class Objects2 {
    public static final ThreadHolder mainThreadHolder = new ThreadHolder();
    public static TaskSubmitter mainExecutor;

    private Objects2() {
    }

    public static boolean equal(Object a, Object b) {
        return Objects.equals(a, b);
    }

    public static ValueList newList() {
        return new ValueList();
    }

    public static List listOf(String name, List list) {
        return list;
    }

    public static void missingRequiredFields(Object... valuesAndNames) {
    }

    public static final class ThreadHolder {
        public Object threadRef;
    }
}
