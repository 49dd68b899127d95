package app.snapshot;

import java.util.ArrayList;
import java.util.List;

/** Items queued while a composition is disposed, handled on the next pass. */
public final class PendingQueue {
    public final List<Object> items = new ArrayList<>();
}
