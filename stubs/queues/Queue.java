// Stand-in for a library's queue holder: only the member this project reads.
package queues;

import java.util.concurrent.BlockingQueue;

public class Queue {
    public BlockingQueue queue;
}
