package app.location;

import java.util.ArrayList;

/** A ring of recent samples: head is the newest index (-1 when empty), tail the oldest, count the number held. */
public class SampleBuffer {
    public final ArrayList<Object> items = new ArrayList<>();
    public int head = -1;
    public int tail;
    public int count;
}
