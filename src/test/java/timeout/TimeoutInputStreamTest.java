/*
 * Checks TimeoutInputStream over a ten-byte array: a positive limit caps the total bytes read and
 * zero lifts the cap, an interrupt ends the stream, a passed deadline throws
 * SocketTimeoutException while a socket timeout from the wrapped stream reads as zero bytes, wrap
 * returns an existing instance as it is, and reset restores the byte allowance saved at mark.
 */
package timeout;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import org.junit.Test;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.net.SocketTimeoutException;

/**
 * Byte limit, deadline, interrupt, wrap and reset of TimeoutInputStream.
 */
public class TimeoutInputStreamTest {
    /**
     * Each byte equals its index, so a slice read back shows exactly which offsets were returned.
     */
    private static final byte[] DATA = {0, 1, 2, 3, 4, 5, 6, 7, 8, 9};

    private static TimeoutInputStream stream(int limit) {
        return new TimeoutInputStream(new ByteArrayInputStream(DATA), limit);
    }

    @Test
    public void limitCapsReadsAndZeroMeansNone() throws Exception {
        TimeoutInputStream limited = stream(4);
        assertEquals(4, limited.read(new byte[100], 0, 100));
        assertEquals(-1, limited.read(new byte[100], 0, 100));
        // With limit 0 all ten bytes come back in a single read.
        assertEquals(10, stream(0).read(new byte[100], 0, 100));
        // A negative limit is rejected when the stream is built.
        assertThrows(IllegalArgumentException.class, () -> stream(-1));
    }

    @Test
    public void interruptEndsStreamForGoodAndPassedDeadlineThrows() throws Exception {
        TimeoutInputStream interrupted = stream(0);
        // Sets the interrupt flag on the test's own thread; the second read checks that the stream
        // stays ended.
        Thread.currentThread().interrupt();
        assertEquals(-1, interrupted.read(new byte[4], 0, 4));
        assertEquals(-1, interrupted.read(new byte[4], 0, 4));

        TimeoutInputStream late = stream(0);
        late.timeoutNanos = 1;
        // A one-nanosecond timeout with a start one million nanoseconds back means the deadline
        // has already passed when read checks it.
        late.startNanos = System.nanoTime() - 1_000_000;
        assertThrows(SocketTimeoutException.class, () -> late.read(new byte[4], 0, 4));
    }

    @Test
    public void wrappedSocketTimeoutReadsAsZeroBytes() throws Exception {
        // Every read of this stream throws, as a socket read does once its own timeout fires.
        InputStream slow = new InputStream() {
            @Override
            public int read() throws SocketTimeoutException {
                throw new SocketTimeoutException();
            }

            @Override
            public int read(byte[] b, int off, int len) throws SocketTimeoutException {
                throw new SocketTimeoutException();
            }
        };
        assertEquals(0, new TimeoutInputStream(slow, 0).read(new byte[4], 0, 4));
    }

    @Test
    public void wrapKeepsExistingInstance() {
        TimeoutInputStream existing = stream(4);
        assertSame(existing, TimeoutInputStream.wrap(existing, 8));
        // Wrapping a plain stream applies the given limit, which is read back from the limit
        // field.
        assertEquals(8, TimeoutInputStream.wrap(new ByteArrayInputStream(DATA), 8).limit);
    }

    @Test
    public void resetRestoresAllowanceFromMark() throws Exception {
        TimeoutInputStream in = stream(6);
        assertEquals(2, in.read(new byte[2], 0, 2));
        in.mark(100);
        assertEquals(4, in.read(new byte[100], 0, 100));
        assertEquals(-1, in.read(new byte[100], 0, 100));
        // Limit 6: two bytes read leave 4 allowed, and mark saves that allowance at offset 2;
        // reading 4 bytes uses it up, so the next read gives -1. reset goes back to offset 2 with
        // 4 allowed again, so bytes 2 to 5 come back.
        in.reset();
        byte[] again = new byte[100];
        assertEquals(4, in.read(again, 0, 100));
        assertArrayEquals(new byte[]{2, 3, 4, 5}, java.util.Arrays.copyOf(again, 4));
    }
}
