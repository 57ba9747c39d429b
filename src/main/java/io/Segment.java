package io;

/**
 * One block of a buffer: the bytes from pos up to limit are readable.
 */
public class Segment {
    public static final int SIZE = 8192;

    public final byte[] data = new byte[SIZE];
    public int pos;
    public int limit;
    public Segment next;
}
