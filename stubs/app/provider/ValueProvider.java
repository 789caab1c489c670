// Stand-in for a value provider of the merged SDK copies, as ValueWrapper implements it.
package app.provider;

public interface ValueProvider {
    Object get();

    Object createEnumSet();
}
