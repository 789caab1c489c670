// Stand-in for the analytics SDK copy's logging switch: only the members this project calls.
package app.content;

public final class LogConfig {
    public static boolean enabled;
}
