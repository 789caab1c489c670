/*
 * Mutable state holder with a ByteReader, offsets, counters and a stack; the constructor clears
 * offsets, start, end and size and creates an empty stack, leaving the other fields at their
 * defaults.
 */
package app.content;

import java.util.ArrayList;

public final class ParseState {
    public int[] offsets;
    public int start;
    public int end;
    public final ArrayList stack;
    public boolean finished;
    public int mark;
    public int size;
    public ByteReader reader;
    public int index;
    public int count;
    public int limit;
    public int depth;
    public int status;

    public ParseState() {
        super();
        this.offsets = null;
        this.start = 0;
        this.end = 0;
        this.stack = new ArrayList();
        this.size = 0;
    }
}
