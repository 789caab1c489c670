// Stand-in for an observer of a long value in the merged SDK copies, as ValueWrapper implements it.
package app.values;

public interface Bindable {
    void onChanged(Long value);
}
