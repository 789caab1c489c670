// Stand-in for one of WorkManager's internal worker results under an obfuscated name.
package androidx.work;

public class k_2 {
}
