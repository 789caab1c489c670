// Stand-in for the Tapjoy SDK's NTP-synced clock: only the members this project calls.
package app.content;

public final class Clock {
    public static boolean synced;
    public static long ntpTime;
    public static long ntpElapsed;
    public static long offset;

    public static void onUpdated() {
    }

    public static long now() {
        return System.currentTimeMillis();
    }

    public static long currentTime() {
        return System.currentTimeMillis();
    }
}
