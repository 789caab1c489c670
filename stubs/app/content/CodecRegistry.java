// Stand-in for the analytics SDK copy's session starter: only the members this project calls.
package app.content;

public final class CodecRegistry {
    private CodecRegistry() {
    }

    public static void startSession() {
    }
}
