// Stand-in for WorkManager's Data: only the members this project calls.
package androidx.work;

public class Data {
    /**
     * This stub gives null for every key, while WorkManager's Data gives the string stored under
     * the key.
     */
    public String getString(String key) {
        return null;
    }
}
