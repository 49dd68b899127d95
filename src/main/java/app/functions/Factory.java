package app.functions;

import app.tiles.BatchGroup;
import app.tiles.BatchKey;

import kotlin.jvm.functions.Function1;

/**
 * Factory function used with computeIfAbsent when tile downloads are grouped into batches: it
 * makes a new, empty BatchGroup for the BatchKey it is given. Kind 1 is the only kind callers use.
 */
public final class Factory implements Function1 {
    public final int kind;

    public Factory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object key) {
        return new BatchGroup((BatchKey) key);
    }
}
