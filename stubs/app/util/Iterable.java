// Stand-in for a JSON array type check of the merged SDK copies, as ValueWrapper implements it.
package app.util;

public interface Iterable {
    Object asJsonArray();

    boolean isValid(Object value);
}
