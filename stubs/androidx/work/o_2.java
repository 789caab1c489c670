// Stand-in for WorkManager's internal logger under an obfuscated name: only the members this project calls.
package androidx.work;

public class o_2 {
    public static o_2 c() {
        return null;
    }

    public void a(String tag, String message) {
    }

    public void a(String tag, String message, Throwable throwable) {
    }

    public void b(String tag, String message) {
    }
}
