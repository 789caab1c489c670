// Stand-in for the Tapjoy SDK's NTP packet helper: only the members this project calls.
package app.content;

public final class NtpPackets {
    public static void writeTimestamp(byte[] buffer, long timeMillis) {
    }

    public static long readUnsignedInt(int offset, byte[] buffer) {
        return 0L;
    }
}
