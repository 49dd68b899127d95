package json;

import java.io.IOException;

import encoding.ValueEncoder;
import encoding.ValueEncoderContext;

public final class PrimitiveEncoder implements ValueEncoder {
    public final int kind;

    public PrimitiveEncoder(int i) {
        this.kind = i;
    }

    // kind 0 writes a String, any other kind a Boolean.
    @Override
    public final void encode(Object obj, Object ctx) throws IOException {
        switch (this.kind) {
            case 0:
                ((ValueEncoderContext) ctx).stringValue((String) obj);
                return;
            default:
                ((ValueEncoderContext) ctx).boolValue((Boolean) obj);
                return;
        }
    }
}
