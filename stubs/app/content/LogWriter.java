// Stand-in for the content SDK copy's log writer: only the members this project calls.
package app.content;

public final class LogWriter {
    public static void write(LogWriter writer, int level, String content) {
    }

    public void setState(int state) {
    }

    public void finish() {
    }
}
