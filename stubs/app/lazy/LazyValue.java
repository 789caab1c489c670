// Stand-in for a lazily computed value of the merged SDK copies: only the members this project calls.
package app.lazy;

public class LazyValue<T> {
    public T getValue() {
        return null;
    }
}
