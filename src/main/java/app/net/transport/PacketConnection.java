package app.net.transport;

import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import app.chunk.DataChunk;
import app.sso.AccidentSender;
import app.text.StringPool;
import app.util.BitmapLoader;

/**
 * A handshaken connection to the server: packets go out through the chosen {@link #writer} and
 * come back as a header and a body of named chunks, decoded by {@link #codecs}; the registry turns
 * a received header and body into a packet object.
 */
public final class PacketConnection {
    public final Transport transport;
    /** Creates packet objects from received headers and bodies. */
    public final PacketRegistry2 listener;
    /** Body decoders agreed in the handshake; closed with the connection. */
    public CodecSet codecs;
    /** Body codec used for outgoing packets, chosen in the handshake. */
    public PacketWriter writer;

    public PacketConnection(Transport transport, PacketRegistry2 registry) {
        this.transport = transport;
        this.listener = registry;
    }

    /** Writes the packet with the chosen codec and sends it. */
    public void writePacket(Packet packet) throws IOException {
        OutputStream output = this.transport.openOutput();
        this.writer.write(packet, output);
        output.flush();
        this.transport.flush();
    }

    /**
     * Reads one packet and hands its header and body to the receiver. Returns false when the
     * connection ends before a new header starts.
     */
    public boolean readPacket(PacketReceiver receiver) throws IOException {
        InputStream input = this.transport.openInput();
        int version = input.read();
        if (version == -1) {
            return false;
        }
        byte[] rest = new byte[PacketHeader.SIZE - 1];
        int offset = 0;
        while (offset < rest.length) {
            int read = input.read(rest, offset, rest.length - offset);
            if (read == -1) {
                throw new EOFException();
            }
            offset += read;
        }
        int typeId = ((rest[0] & 0xff) << 24) | ((rest[1] & 0xff) << 16) | ((rest[2] & 0xff) << 8) | (rest[3] & 0xff);
        PacketHeader header = new PacketHeader(version, typeId);
        header.codec = rest[4];

        CodecSet decoders = this.codecs;
        InputStream bodyInput;
        if (decoders != null) {
            bodyInput = decoders.decode(header.codec, input);
        } else if (header.codec == 0) {
            bodyInput = input;
        } else {
            throw new IOException("No codecs for " + header);
        }

        // Body: a varint count, then each chunk's name and the chunk, as the writers put them.
        BitmapLoader reader = new BitmapLoader(6, bodyInput, StringPool.SHARED);
        int count = reader.readVarInt();
        AccidentSender body = new AccidentSender(6);
        for (int i = 0; i < count; i++) {
            String name = reader.readString();
            DataChunk chunk = reader.readChunk();
            body.addChunk(name, chunk);
        }
        receiver.onPacket(header, body);
        return true;
    }

    /** The traffic policy while the connection is kept only for push messages; null when unrestricted (set by ServerConnector.onConnected). */
    public HttpClient client;
}
