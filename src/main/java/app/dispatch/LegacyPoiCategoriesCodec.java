package app.dispatch;

import app.support.PacketFilter;

import java.io.DataInputStream;
import java.io.IOException;

/**
 * The legacy POI category filter ("POI.CATS.SETTINGS"): after its type short, a count and that
 * many category ids.
 */
public final class LegacyPoiCategoriesCodec implements LegacyEntryCodec {
    @Override
    public String fileName() {
        return "POI.CATS.SETTINGS";
    }

    @Override
    public int typeCode() {
        return 4;
    }

    @Override
    public Object readValue(DataInputStream stream) throws IOException {
        int count = stream.readInt();
        if (count < 0) {
            throw new IOException("negative category count " + count);
        }
        int[] ids = new int[count];
        for (int i = 0; i < count; i++) {
            ids[i] = stream.readInt();
        }
        return new PacketFilter(ids);
    }
}
