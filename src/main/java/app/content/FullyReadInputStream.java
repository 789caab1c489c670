package app.content;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * FullyReadInputStream provides access to data from the underlying stream
 * such that callers can be assured that if a read call succeeds then
 * the specified bytes will have been fully read.
 */
public final class FullyReadInputStream extends FilterInputStream {

    public FullyReadInputStream(final InputStream stream) {
        super(stream);
    }

    /**
     * Returns fewer than byteCount bytes only at end of stream, and -1 only if nothing was read. A
     * byteCount of 0 returns 0 without touching the stream.
     */
    @Override
    public int read(final byte[] buffer, final int offset, final int byteCount)
        throws IOException {
        int sum = 0;
        while (sum < byteCount) {
            final int got = super.read(buffer, offset + sum, byteCount - sum);
            if (got == -1) {
                return sum == 0 ? -1 : sum;
            }
            sum += got;
        }
        return sum;
    }

    @Override
    public long skip(final long byteCount) throws IOException {
        long sum = 0;
        while (sum < byteCount) {
            // The underlying skip may return 0 before end of stream, so reading one byte tells a
            // stall from the end.
            final long got = super.skip(byteCount - sum);
            // Nothing was skipped, so try to read a single byte instead
            if (got == 0) {
                // An end of stream error is signaled by value -1
                if (read() < 0) {
                    // At end of stream the result can be less than byteCount.
                    return sum;
                }
                // One byte has been read, skip it
                sum += 1;
            } else {
                sum += got;
            }
        }
        return sum;
    }

    /**
     * Same fill-or-end contract for the whole buffer; an empty buffer returns 0.
     */
    @Override
    public int read(final byte[] buffer) throws IOException {
        int sum = 0;
        while (sum < buffer.length) {
            final int got = super.read(buffer, sum, buffer.length - sum);
            if (got == -1) {
                return sum == 0 ? -1 : sum;
            }
            sum += got;
        }
        return sum;
    }
}
