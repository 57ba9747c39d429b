package io;

/**
 * Bytes held in a chain of segments, read from the head and written at the tail.
 */
public class Buffer {
    public Segment head;
    public long size;

    public void write(byte[] bytes) {
        Segment tail = head;
        while (tail != null && tail.next != null) {
            tail = tail.next;
        }
        for (int i = 0; i < bytes.length; ) {
            if (tail == null || tail.limit == Segment.SIZE) {
                Segment segment = new Segment();
                if (tail == null) {
                    head = segment;
                } else {
                    tail.next = segment;
                }
                tail = segment;
            }
            int count = Math.min(bytes.length - i, Segment.SIZE - tail.limit);
            System.arraycopy(bytes, i, tail.data, tail.limit, count);
            tail.limit += count;
            size += count;
            i += count;
        }
    }

    public byte[] readByteArray(long byteCount) {
        Util.checkOffsetAndCount(size, 0L, byteCount);
        byte[] bytes = new byte[(int) byteCount];
        for (int i = 0; i < bytes.length; ) {
            int count = Math.min(bytes.length - i, head.limit - head.pos);
            System.arraycopy(head.data, head.pos, bytes, i, count);
            head.pos += count;
            size -= count;
            i += count;
            if (head.pos == head.limit) {
                head = head.next;
            }
        }
        return bytes;
    }
}
