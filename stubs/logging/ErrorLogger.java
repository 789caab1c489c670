// Stand-in for an ad-measurement SDK's error logger: only the member this project calls.
package logging;

public final class ErrorLogger {
    public static void log(String message, Exception exception) {
    }
}
