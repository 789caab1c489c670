/*
 * Queue that can also be read and edited at an index.
 */
package app.content;

import java.util.Queue;

public interface IndexedQueue extends Queue {

	public Object get(int index);
	public void removeAt(int index);
}
