package app.net.transport;

import java.io.IOException;
import java.io.OutputStream;

/**
 * Fixed-size header that goes in front of every packet on the wire: the protocol version that
 * selects the packet registry, the packet type id, and the body codec (0 for a plain body, 1 for a
 * compressed one).
 */
public final class PacketHeader {
    /** Size of a written header in bytes: version, four bytes of type id, codec. */
    public static final int SIZE = 6;

    /** Protocol version; PacketRegistry2 only knows version 3. */
    public int version;
    /** The packet type id, looked up in the registry's typesById. */
    public int length;
    /** Body codec id; set by the writer just before the header goes out. */
    public byte codec;

    public PacketHeader(int version, int length) {
        this.version = version;
        this.length = length;
    }

    /** The codec id under the name the Kotlin writers use. */
    public byte getCompression() {
        return this.codec;
    }

    public void setCompression(byte compression) {
        this.codec = compression;
    }

    /**
     * Writes the version byte, the type id big-endian, then the codec byte, in one write.
     */
    public void writeTo(OutputStream outputStream) throws IOException {
        byte[] bytes = new byte[SIZE];
        bytes[0] = (byte) this.version;
        bytes[1] = (byte) (this.length >> 24);
        bytes[2] = (byte) (this.length >> 16);
        bytes[3] = (byte) (this.length >> 8);
        bytes[4] = (byte) this.length;
        bytes[5] = this.codec;
        outputStream.write(bytes, 0, SIZE);
    }

    @Override
    public String toString() {
        return "PacketHeader [version=" + this.version + ", type=" + this.length + ", codec=" + this.codec + "]";
    }
}
