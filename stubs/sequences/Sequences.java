// Stand-in for a sequence helper (the Kotlin standard library's firstOrNull): only the member this project calls.
package sequences;

public final class Sequences {
    public static Object firstOrNull(ViewSequence sequence) {
        return null;
    }
}
