package app.net.transport;

import app.chunk.DataChunk;
import app.util.PacketSink;

/**
 * Reply callback that defers its work to a {@link PacketSink}: each chunk of the reply is handed
 * to {@link #handle} and the end of the reply to {@link #onFlush}, both run on the thread that
 * drains the sink once the reply has been read.
 */
public abstract class DelegatingSink implements ChannelCallback {
    public final PacketSink sink;
    /** Header of the reply; null until it arrives. */
    public PacketHeader replyHeader;

    protected DelegatingSink(PacketSink sink) {
        this.sink = sink;
    }

    /** Type id of the reply packet this callback expects. */
    public abstract int expectedLength();

    /** Handles one named chunk of the reply. */
    public abstract void handle(String name, DataChunk chunk);

    /** Runs after the last chunk of the reply; nothing by default. */
    public void onFlush() {
    }

    @Override
    public void onResponse(Packet request, PacketHeader header) {
        this.replyHeader = header;
    }

    @Override
    public void onHeaders(final String name, final DataChunk chunk) {
        this.sink.enqueue(new Runnable() {
            @Override
            public void run() {
                handle(name, chunk);
            }
        });
    }

    @Override
    public void onClose() {
        this.sink.enqueue(new Runnable() {
            @Override
            public void run() {
                onFlush();
            }
        });
    }

    @Override
    public void onFailure() {
        onClose();
    }
}
