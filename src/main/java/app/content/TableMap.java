/*
 * Hashtable subclass with nothing added.
 */
package app.content;

import java.util.Hashtable;

public final class TableMap extends Hashtable {
}
