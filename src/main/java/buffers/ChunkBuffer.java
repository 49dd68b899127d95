package buffers;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Stand-in actions for the favourites preview data: every item action slot gets one;
 * kind selects the body:
 * <ul>
 *   <li>20: does nothing.</li>
 * </ul>
 */
public final class ChunkBuffer implements Function0 {
    public final int kind;

    public ChunkBuffer(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 20:
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("ChunkBuffer kind " + this.kind + " has no body");
        }
    }

}
