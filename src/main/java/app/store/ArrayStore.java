package app.store;

import java.util.ArrayList;

/** A growable list of stored objects, created with an initial capacity. */
public class ArrayStore extends ArrayList<Object> {
    public ArrayStore(int initialCapacity) {
        super(initialCapacity);
    }
}
