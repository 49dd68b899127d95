package metadata;

import emojimetadata.MetadataList;
import java.nio.ByteBuffer;

/** Reads the emoji metadata of a mapped font. */
public final class MetadataReader {
    private MetadataReader() {
    }

    public static MetadataList read(ByteBuffer buffer) {
        return new MetadataList(buffer.duplicate());
    }
}
