// Stand-in for a support library's activity recreator: only the members this project reads.
package recreation;

import java.lang.reflect.Method;

public class Recreator {
    public static Method performStopMethod;
    public static Method performStopLegacy;
}
