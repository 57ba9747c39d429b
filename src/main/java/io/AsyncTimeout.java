package io;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

public class AsyncTimeout extends Timeout {
    /**
     * 60 seconds: 60,000 ms, or 60,000,000,000 ns.
     */
    public static final long IDLE_TIMEOUT_MILLIS = TimeUnit.SECONDS.toMillis(60L);
    public static final long IDLE_TIMEOUT_NANOS = TimeUnit.MILLISECONDS.toNanos(AsyncTimeout.IDLE_TIMEOUT_MILLIS);

    /**
     * Throws only when the timeout fired and the caller passes true.
     */
    public final void exit(boolean throwOnTimeout) throws IOException {

        if (timedOut() && throwOnTimeout) {
            throw newTimeoutException(null);
        }
    }


    public final void enter() {

    }

    public final boolean timedOut() {

        return false;
    }

    public IOException newTimeoutException(IOException e) {
        throw null;
    }
}
