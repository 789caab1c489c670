// Stand-in for a sequential executor copy (a library's SequentialExecutor): only the members this project calls.
package executors;

import java.util.ArrayDeque;
import java.util.logging.Logger;

public class OrderedExecutor {
    public static Logger logger;
    public ArrayDeque queue;
    public int state;
    public long runCount;
}
