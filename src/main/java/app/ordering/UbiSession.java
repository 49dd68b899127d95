package app.ordering;

import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

/**
 * Splits a list into consecutive chunks of at most CHUNK_SIZE elements, in order, so the chunks
 * can be worked on in parallel (see RouteFeatureBuilder). Each chunk is a view of the source
 * list, which must not change while the chunks are in use. An empty list gives no chunks.
 */
public final class UbiSession implements Iterable<List> {
    public static final int CHUNK_SIZE = 500;

    public final List source;

    public UbiSession(List source) {
        this.source = source;
    }

    @Override
    public Iterator<List> iterator() {
        return new Iterator<List>() {
            private int start = 0;

            @Override
            public boolean hasNext() {
                return start < source.size();
            }

            @Override
            public List next() {
                if (!hasNext()) {
                    throw new NoSuchElementException();
                }
                int end = Math.min(start + CHUNK_SIZE, source.size());
                List chunk = source.subList(start, end);
                start = end;
                return chunk;
            }
        };
    }
}
