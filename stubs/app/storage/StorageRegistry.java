// Stand-in for an ad SDK's storage registry: only the members this project calls.
package app.storage;

public final class StorageRegistry {
    public static final StorageRegistry INSTANCE = new StorageRegistry();

    public Object get() {
        return null;
    }
}
