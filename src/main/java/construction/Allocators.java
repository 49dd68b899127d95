package construction;

import com.google.gson.internal.UnsafeAllocator;

/** Allocators for creating instances without running a constructor. */
public final class Allocators {
    public static final UnsafeAllocator DEFAULT = UnsafeAllocator.INSTANCE;

    private Allocators() {
    }
}
