// Stand-in for an item of a library's blocking queue.
package items;

public class QueuedItem {
}
