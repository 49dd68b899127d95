package app.codec;

import java.util.Map;

import app.chunk.DataChunk;
import app.settings.prefs.PreferenceStore;
import app.settings.prefs.SettingKey2;

/**
 * Size arithmetic of the DataChunk wire format shared by the writers. Every chunk is sent as its
 * body size (a varint), an entry count (a varint) and the entries; an entry is its key, a type
 * tag byte and the value. Strings are a varint byte count followed by modified UTF-8. The body
 * sizes are worked out in one pass before anything is written, one per chunk in pre-order.
 */
public abstract class ChunkCodec {
    /** Which codec this is; the writers pass 0. */
    public final int kind;

    public ChunkCodec(int kind) {
        this.kind = kind;
    }

    /** The number of chunks in the tree: this one plus every nested chunk and chunk array item. */
    public static int countChunks(DataChunk chunk) {
        int count = 1;
        for (Object value : chunk.values.values()) {
            if (value instanceof DataChunk) {
                count += countChunks((DataChunk) value);
            } else if (value instanceof DataChunk[]) {
                for (DataChunk item : (DataChunk[]) value) {
                    count += countChunks(item);
                }
            }
        }
        return count;
    }

    /**
     * Stores the body size of this chunk and of every nested chunk in ids, in the order the
     * writer meets them: this chunk first, then the nested ones in entry order. cursor[0] is the
     * next free slot and is advanced past the slots used. Returns this chunk's body size.
     */
    public static int fillChunkIds(DataChunk chunk, int[] ids, int[] cursor) {
        int slot = cursor[0]++;
        int size = varIntLength(chunk.values.size());
        for (Map.Entry<String, Object> entry : chunk.values.entrySet()) {
            size += stringLength(entry.getKey());
            // The type tag
            size += 1;
            size += valueLength(entry.getValue(), ids, cursor);
        }
        ids[slot] = size;
        return size;
    }

    private static int valueLength(Object value, int[] ids, int[] cursor) {
        if (value instanceof Boolean || value instanceof Byte) {
            return 1;
        }
        if (value instanceof Short) {
            return 2;
        }
        if (value instanceof Integer || value instanceof Float) {
            return 4;
        }
        if (value instanceof Long || value instanceof Double) {
            return 8;
        }
        if (value instanceof String) {
            return stringLength((String) value);
        }
        if (value instanceof DataChunk) {
            int body = fillChunkIds((DataChunk) value, ids, cursor);
            return varIntLength(body) + body;
        }
        if (value instanceof boolean[]) {
            int n = ((boolean[]) value).length;
            // Eight flags per byte
            return varIntLength(n) + (n + 7) / 8;
        }
        if (value instanceof byte[]) {
            int n = ((byte[]) value).length;
            return varIntLength(n) + n;
        }
        if (value instanceof short[]) {
            int n = ((short[]) value).length;
            return varIntLength(n) + 2 * n;
        }
        if (value instanceof int[]) {
            int n = ((int[]) value).length;
            return varIntLength(n) + 4 * n;
        }
        if (value instanceof long[]) {
            int n = ((long[]) value).length;
            return varIntLength(n) + 8 * n;
        }
        if (value instanceof float[]) {
            int n = ((float[]) value).length;
            return varIntLength(n) + 4 * n;
        }
        if (value instanceof double[]) {
            int n = ((double[]) value).length;
            return varIntLength(n) + 8 * n;
        }
        if (value instanceof String[]) {
            String[] strings = (String[]) value;
            int size = varIntLength(strings.length);
            for (String item : strings) {
                size += stringLength(item);
            }
            return size;
        }
        if (value instanceof DataChunk[]) {
            DataChunk[] chunks = (DataChunk[]) value;
            int size = varIntLength(chunks.length);
            for (DataChunk item : chunks) {
                int body = fillChunkIds(item, ids, cursor);
                size += varIntLength(body) + body;
            }
            return size;
        }
        // ChunkWriter refuses any other value type.
        throw new IllegalArgumentException();
    }

    /** The encoded size of a string: its byte count as a varint, then the bytes. */
    private static int stringLength(String value) {
        int bytes = utf8Length(value);
        return varIntLength(bytes) + bytes;
    }

    /** The number of bytes of a varint: seven bits per byte, at least one byte. */
    public static int varIntLength(int value) {
        int length = 1;
        while ((value >>>= 7) != 0) {
            length++;
        }
        return length;
    }

    /**
     * The modified UTF-8 byte count of the string: chars 1 to 127 take one byte, '\0' and chars
     * up to 2047 take two, all others three.
     */
    public static int utf8Length(String value) {
        int length = 0;
        for (int i = 0; i < value.length(); i++) {
            char ch = value.charAt(i);
            if (ch > 0 && ch < 128) {
                length += 1;
            } else if (ch <= 2047) {
                length += 2;
            } else {
                length += 3;
            }
        }
        return length;
    }

    /**
     * Forgets the stored floating icon mode, so its default applies again (used when the server
     * switches the floating icon off).
     */
    public static void resetFloatingIcon(PreferenceStore preferences) {
        preferences.removeValue(SettingKey2.FLOATING_ICON_MODE);
    }

    /** Sets a composable lambda (a Function2 of composer and changed flags) as the view's content. */
    public static void setContent(androidx.compose.ui.platform.ComposeView view, Object content) {
        view.setContent((kotlin.jvm.functions.Function2) content);
    }

    /**
     * Passes the floating icon settings just written to the store's change hook, so that
     * the keys are picked up by whatever syncs the store (see PreferenceStore.onKeyChanged).
     */
    public static void syncPreferences(PreferenceStore preferences) {
        preferences.onKeyChanged(SettingKey2.DISPLAY_FLOATING_ICON);
        preferences.onKeyChanged(SettingKey2.FLOATING_ICON_MODE);
    }

    /**
     * The error step of a request, for callers driving the coroutine by hand (see
     * app.net.http.ErrorContinuation): {@link app.net.http.RequestErrors#recover}.
     */
    public static Object process(app.handle.RequestHandle handle, Throwable error, app.net.http.HttpOwner owner, kotlin.coroutines.Continuation continuation) {
        return app.net.http.RequestErrors.recover(handle, error, owner, continuation);
    }
}
