/*
 * A 32 KB buffered stream that adds a byte quota and a deadline to reads. When limit is nonzero,
 * read clamps each request to the remaining quota and subtracts what was read. Thread interruption
 * ends the stream, and a read after timeoutNanos have passed since construction throws. mark and
 * reset save and restore the quota together with the buffer position, so a rewind gives back the
 * bytes it replays.
 */
package timeout;

import checks.Checks;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.SocketTimeoutException;

public final class TimeoutInputStream extends BufferedInputStream {
    /**
     * A limit of 0 turns the quota off.
     */
    public final int limit;
    public final boolean enforceLimit;
    /**
     * 0 means no deadline; the clock starts at construction, not at the first read.
     */
    public long timeoutNanos = 0;

    public long startNanos;

    public boolean timedOut;

    /**
     * The remaining allocation.
     */
    public int remaining;

    /**
     * The remaining allocation when mark was last called.
     */
    public int markRemaining;

    /**
     * 如果限制长度为0，则无限制读,缓冲区大小为32k
     */
    public TimeoutInputStream(final InputStream is, final int limit) {
        super(is, 32 * 1024);
        // Negative limits are rejected.
        Checks.checkArgument(limit >= 0);

        this.limit = limit;
        this.remaining = limit;
        this.enforceLimit = limit != 0;

        startNanos = System.nanoTime();
    }

    public static TimeoutInputStream wrap(final InputStream is, final int limit) {
        // An existing instance is returned as it is, and the limit argument is ignored.
        return is instanceof TimeoutInputStream ? (TimeoutInputStream) is : new TimeoutInputStream(is, limit);
    }


    @Override
    public final int read(final byte[] b, final int off, int len) throws IOException {
        // Once timed out or out of quota, every read returns -1 as end of stream.
        if (timedOut || (enforceLimit && remaining <= 0)) {
            return -1;
        }

        // Thread.interrupted clears the flag, so timedOut keeps the stream ended on later calls.
        if (Thread.interrupted()) {
            this.timedOut = true;
            return -1;
        } else if (timeoutNanos != 0 && (System.nanoTime() - startNanos) > timeoutNanos) {
            throw new SocketTimeoutException("Read timeout");
        }

        // For example, with remaining 100 and len 4096, only 100 bytes are requested.
        if (enforceLimit && len > remaining) {
            len = remaining;
        }

        // A socket read timeout returns 0, so the caller loops and the deadline check above runs
        // again.
        try {
            final int n = super.read(b, off, len);
            remaining -= n;
            return n;
        } catch (SocketTimeoutException ste) {
            // continue do in next loop.
            return 0;
        }
    }


    @Override
    public final void mark(final int readlimit) {
        super.mark(readlimit);
        // Saved so that reset can restore the quota.
        markRemaining = remaining;
    }

    @Override
    public final void reset() throws IOException {
        super.reset();
        remaining = markRemaining;
    }

}
