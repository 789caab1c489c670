// Stand-in for a library's feature flags holder: only the members this project calls.
package flags;

import java.util.concurrent.atomic.AtomicBoolean;

public class Flags {
    public AtomicBoolean initialized;

    public static Flags getInstance() {
        return null;
    }
}
