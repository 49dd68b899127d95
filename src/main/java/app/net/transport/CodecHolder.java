package app.net.transport;

import java.io.ByteArrayInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.Inflater;
import java.util.zip.InflaterInputStream;

/**
 * The body codecs a connection can read: 0 for a plain body, read straight from the connection,
 * and 1 for a deflated body sent with its varint byte length in front. The inflater is reused for
 * every compressed body and released by {@link #close()}.
 */
public final class CodecHolder implements CodecSet {
    /** Codec ids in the order the client prefers them when the server offers both. */
    public static final byte[] PREFERRED = {1, 0};

    /** Codec ids this side can read. */
    public final byte[] supported;

    private Inflater inflater;

    public CodecHolder(byte[] supported) {
        this.supported = supported;
    }

    public boolean isSupported(byte codec) {
        for (byte id : supported) {
            if (id == codec) {
                return true;
            }
        }
        return false;
    }

    @Override
    public synchronized InputStream decode(byte codec, InputStream input) throws IOException {
        if (!isSupported(codec)) {
            throw new IOException("Unsupported codec: " + codec);
        }
        if (codec == 0) {
            return input;
        }
        if (codec == 1) {
            byte[] body = new byte[readVarInt(input)];
            int offset = 0;
            while (offset < body.length) {
                int read = input.read(body, offset, body.length - offset);
                if (read == -1) {
                    throw new EOFException();
                }
                offset += read;
            }
            if (inflater == null) {
                inflater = new Inflater();
            } else {
                inflater.reset();
            }
            return new InflaterInputStream(new ByteArrayInputStream(body), inflater);
        }
        throw new IOException("Unknown codec: " + codec);
    }

    /** Unsigned base-128 varint, low 7 bits first, as the writers put the body length. */
    private static int readVarInt(InputStream input) throws IOException {
        int result = 0;
        int shift = 0;
        int value;
        do {
            value = input.read();
            if (value == -1) {
                throw new EOFException();
            }
            result |= (value & 0x7f) << shift;
            shift += 7;
        } while ((value & 0x80) != 0);
        return result;
    }

    @Override
    public synchronized void close() {
        if (inflater != null) {
            inflater.end();
            inflater = null;
        }
    }
}
