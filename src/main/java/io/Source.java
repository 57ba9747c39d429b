package io;

import java.io.IOException;

/**
 * Supplies bytes into the given buffer; read returns how many, or -1 at the end.
 */
public interface Source {
    long read(Buffer sink, long byteCount) throws IOException;

    void close() throws IOException;
}
