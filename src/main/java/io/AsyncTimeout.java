/*
 * Measures elapsed time for one blocking call: enter records the start from System.nanoTime,
 * timedOut compares the elapsed nanoseconds with timeoutNanos inherited from Timeout, and exit
 * throws an InterruptedIOException when the limit passed and the caller asks for it. Nothing here
 * interrupts the call itself; the check only runs once the call returns.
 */
package io;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.util.concurrent.TimeUnit;

public class AsyncTimeout extends Timeout {
    public static final long IDLE_TIMEOUT_MILLIS = TimeUnit.SECONDS.toMillis(60L);
    public static final long IDLE_TIMEOUT_NANOS = TimeUnit.MILLISECONDS.toNanos(AsyncTimeout.IDLE_TIMEOUT_MILLIS);

    public final void exit(boolean throwOnTimeout) throws IOException {

        if (timedOut() && throwOnTimeout) {
            throw newTimeoutException(null);
        }
    }


    /**
     * When the clock was started; only read while a timeout is set.
     */
    public long enterNanos;

    public final void enter() {
        enterNanos = System.nanoTime();
    }

    public final boolean timedOut() {
        // Subtracting nanoTime readings rather than comparing them directly keeps the test correct
        // if the counter wraps; a timeoutNanos of 0 disables the limit.
        return timeoutNanos != 0L && System.nanoTime() - enterNanos >= timeoutNanos;
    }

    /**
     * The cause, when given, keeps the original failure reachable under the generic "timeout"
     * message.
     */
    public IOException newTimeoutException(IOException e) {
        InterruptedIOException timeout = new InterruptedIOException("timeout");
        if (e != null) {
            timeout.initCause(e);
        }
        return timeout;
    }
}
