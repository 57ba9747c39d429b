package io;

import java.io.IOException;

/**
 * Receives bytes, taking them out of the given buffer.
 */
public interface Sink {
    void write(Buffer source, long byteCount) throws IOException;

    void flush() throws IOException;

    void close() throws IOException;
}
