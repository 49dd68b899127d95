package emojimetadata;

import java.nio.ByteBuffer;

/** The emoji metadata table of a font, still in its buffer. */
public class MetadataList {
    public final ByteBuffer buffer;

    public MetadataList(ByteBuffer buffer) {
        this.buffer = buffer;
    }
}
