package buffers;

import kotlin.jvm.functions.Function0;

/**
 * Window length of a time-ordered sample history (see app.util.PacketSink), picked by kind.
 * Kind 12: the acceleration detector's histories of acceleration samples and GPS positions keep
 * the last minute (60000 ms), enough to cover an acceleration episode from its start.
 */
public final class PacketBuffer implements Function0<Object> {
    public final int kind;

    public PacketBuffer(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 12:
                return Long.valueOf(60000L);
            default:
                throw new IllegalStateException("Unknown window kind " + this.kind);
        }
    }
}
