package app.chunk;

import java.util.function.BiConsumer;

/**
 * Per-entry actions over named chunk values; kind selects the body:
 * <ul>
 *   <li>0: writes each (name, value) into the target DataChunk with putChunkable, as
 *   CatalogSet.toDataChunk does for its icon entries (a null value is passed on as null).</li>
 * </ul>
 */
public final class FloatingIconHost implements BiConsumer {
    public final Object target;
    public final int kind;

    public FloatingIconHost(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void accept(Object name, Object value) {
        switch (this.kind) {
            case 0:
                ((DataChunk) this.target).putChunkable((String) name, (DataChunkable) value);
                return;
            default:
                throw new IllegalStateException("FloatingIconHost kind " + this.kind + " has no body");
        }
    }
}
