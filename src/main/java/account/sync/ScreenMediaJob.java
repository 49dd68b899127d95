/*
 * Requests media for one VersionDigest, sized to the display, and hands the answer to a
 * CacheCommandHandler built with the MediaCache. The packet is built once in the constructor.
 * buildResult sends it with the handler, has a PacketSink receive from the session, and returns
 * null.
 */
package account.sync;

import android.util.DisplayMetrics;

import app.chunk.DataChunk;
import app.errors.ResponseErrorException;
import app.mediacache.CacheCommandHandler;
import app.mediacache.MediaCache;
import app.model.VersionDigest;
import app.net.server.ServerSession;
import app.util.PacketSink;

import com.welrira.net.protocol.request.ImageUploadRequest;

import java.io.IOException;

public final class ScreenMediaJob extends AuthorizeTask {

    public final MediaCache mediaStore;
    public final ImageUploadRequest mediaRequest;

    public ScreenMediaJob(MediaCache mediaStore, VersionDigest digest, DisplayMetrics metrics) {
        super(null);
        this.mediaStore = mediaStore;

        // One-element array, because putEntities takes an array of entities.
        final VersionDigest[] refs = {digest};
        // Width and height are the display's size in pixels, taken from the given DisplayMetrics
        // at construction.
        final int screenWidth = metrics.widthPixels;
        final int screenHeight = metrics.heightPixels;

        ImageUploadRequest request = new ImageUploadRequest();
        DataChunk requestRoot = request.getRootChunk();
        requestRoot.putInt(0, "media.type");
        requestRoot.putEntities("item.refs", refs);
        requestRoot.putInt(screenWidth, "screen.width");
        requestRoot.putInt(screenHeight, "screen.height");

        mediaRequest = request;
    }

    @Override
    public final Object buildResult(ServerSession serverSession) throws IOException, ResponseErrorException {

        PacketSink sink = new PacketSink(5);
        CacheCommandHandler requester = new CacheCommandHandler(sink, mediaStore);
        // Each run sends the same packet instance built in the constructor.
        serverSession.sendPacket(mediaRequest, requester);
        sink.receive(serverSession);
        return null;
    }
}
