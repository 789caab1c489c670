// Stand-in for WorkManager's Data (its getString under an obfuscated name): only the members this project calls.
package androidx.work;

public class Data {
    public String b(String key) {
        return null;
    }
}
