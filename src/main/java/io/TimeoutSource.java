/*
 * Times each read and close on a wrapped Source: timeout.enter starts the clock, an IOException
 * raised after the limit passed becomes a timeout exception with the original as cause, and
 * exit(true) afterwards fails even a call that succeeded but ran past the limit. Unlike
 * TimeoutSink, a read is passed through whole, with no chunking of byteCount.
 */
package io;

import java.io.IOException;

public class TimeoutSource implements Source {
    public final Source source;
    public final AsyncTimeout timeout;

    public TimeoutSource(AsyncTimeout timeout, Source source) {
        this.timeout = timeout;
        this.source = source;
    }

    @Override
    public long read(Buffer sink, long byteCount) throws IOException {
        long read;
        timeout.enter();
        try {
            try {
                read = source.read(sink, byteCount);
            } catch (IOException e) {
                throw timeout.timedOut() ? timeout.newTimeoutException(e) : e;
            }
        } catch (Throwable th) {
            timeout.exit(false);
            // exit(false) cannot throw, so the read's own exception is the one rethrown.
            throw th;
        }
        // A read that returned but took too long throws here, and its returned count is lost to
        // the caller.
        timeout.exit(true);
        return read;
    }

    @Override
    public void close() throws IOException {
        timeout.enter();
        try {
            try {
                source.close();
            } catch (IOException e) {
                throw timeout.timedOut() ? timeout.newTimeoutException(e) : e;
            }
        } catch (Throwable th) {
            timeout.exit(false);
            throw th;
        }
        timeout.exit(true);
    }

    @Override
    public String toString() {
        return "AsyncTimeout.source(" + this.source + ")";
    }
}
