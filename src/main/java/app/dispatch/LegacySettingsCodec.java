package app.dispatch;

import java.io.DataInputStream;
import java.io.IOException;
import java.util.HashMap;

/**
 * The legacy settings file of the sound manager ("nx.sound.mgr"): after its type short, a count
 * and that many (key, value) string pairs, read into a map of strings (LegacyDataMigrator merges
 * them into the current settings).
 */
public final class LegacySettingsCodec implements LegacyEntryCodec {
    @Override
    public String fileName() {
        return "nx.sound.mgr";
    }

    @Override
    public int typeCode() {
        return 1;
    }

    @Override
    public Object readValue(DataInputStream stream) throws IOException {
        int count = stream.readInt();
        if (count < 0) {
            throw new IOException("negative settings count " + count);
        }
        HashMap<String, String> settings = new HashMap<>();
        for (int i = 0; i < count; i++) {
            String key = stream.readUTF();
            settings.put(key, stream.readUTF());
        }
        return settings;
    }
}
