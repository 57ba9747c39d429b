/*
 * Limits each operation on a wrapped Sink: write, flush and close each run between timeout.enter
 * and exit, and an IOException raised after the limit passed is rethrown as a timeout exception
 * with the original as cause. Large writes are cut into chunks of whole buffer segments, at least
 * 64 KiB unless less remains, and each chunk gets its own timing window.
 */
package io;

import java.io.IOException;

public class TimeoutSink implements Sink {
    public final Sink sink;

    public final AsyncTimeout timeout;
    public TimeoutSink(AsyncTimeout timeout, Sink sink) {
        this.timeout = timeout;
        this.sink = sink;
    }

    @Override
    public void write(Buffer source, long byteCount) throws IOException {
        Util.checkOffsetAndCount(source.size, 0L, byteCount);
        while (byteCount > 0L) {
            // min is the size of the next chunk; the walk restarts at source.head on every pass,
            // so it relies on sink.write taking the written bytes off the front of the buffer.
            long min = 0L;

            // Collect whole segments until at least 64 KiB or the rest of byteCount is reached.
            Segment head = source.head;
            do {
                // The limit is checked before a segment is added, so a chunk can pass 64 KiB: with
                // 5000-byte segments and byteCount 100000, min is 65000 after thirteen segments,
                // becomes 70000 on the fourteenth, and the next pass stops there; with byteCount
                // 12000, min is clipped from 15000 to 12000 on the third segment.
                if (min >= 65536L) {
                    break;
                }
                min += (head.limit - head.pos);

                if (min >= byteCount) {
                    min = byteCount;
                    break;
                }
                head = head.next;

            } while (true);

            timeout.enter();
            try {
                try {
                    sink.write(source, min);
                } catch (IOException e) {
                    // Only a failure seen after the limit passed is wrapped; earlier failures
                    // propagate unchanged.
                    throw timeout.timedOut() ? timeout.newTimeoutException(e) : e;
                }
            } catch (Throwable th) {
                // exit(false) never throws, so the exception from the write, wrapped or not, is
                // the one that leaves.
                timeout.exit(false);
                throw th;
            }
            byteCount -= min;
            // A chunk that was written successfully but too slowly still fails here, after
            // byteCount has already been reduced for it.
            timeout.exit(true);
        }
    }

    @Override
    public void close() throws IOException {
        // close and flush follow the same pattern as a single chunk of write, with one timing
        // window each.
        timeout.enter();
        try {
            try {
                sink.close();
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
    public void flush() throws IOException {
        timeout.enter();
        try {
            try {
                sink.flush();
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
        return "AsyncTimeout.sink(" + this.sink + ")";
    }
}
