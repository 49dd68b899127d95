/*
 * Groups unrelated helpers in one class: codec adapter creation, an identity time transform,
 * integer interpolation, packet serialization, no-op reporting hooks, rectangle geometry and a
 * status lookup. The kind passed to the constructor affects only toString. createAdapter creates,
 * configures and starts a MediaCodec and wraps it with the configuration's loudness controller,
 * releasing the codec if any step fails. write emits the header with codec 0, then a varint count,
 * then each name and value pair in order.
 */
package media3;

import app.net.transport.Packet;
import app.net.transport.PacketWriter;

import app.net.api.AnomalyReporter;

import app.util.SessionHolder;
import androidx.media3.exoplayer.mediacodec.MediaCodecAdapter;
import androidx.media3.exoplayer.mediacodec.MediaCodecInfo;

import placedetails.SyncStatus;

import android.os.Build;

import app.core2.ConnectivityChecker;

import app.analytics3.EventBus;

import app.chunk.ChunkWriter;

import app.sso.AccidentSender;

import media.TimeTransform;

import evaluation.Evaluator;

import android.graphics.Path;
import android.graphics.Rect;
import android.media.MediaCodec;
import android.media.MediaCrypto;
import android.media.MediaFormat;
import android.os.Trace;
import android.view.Surface;

import java.io.IOException;
import java.io.OutputStream;
import java.util.Iterator;
import java.util.Vector;

public final class PlainCodec implements PacketWriter, AnomalyReporter, MediaCodecAdapter.Factory, TimeTransform, Evaluator {

    /**
     * Read only by toString: kind 5 gives a fixed string, and every other kind falls back to
     * Object's default.
     */
    public final int kind;
    public static PlainCodec first;
    public static PlainCodec second;
    /** Shared instance that the label placement creates on first use (kind 13). */
    public static PlainCodec instance;

    public PlainCodec(int i) {
        this.kind = i;
    }

    /**
     * If configure or start throws, the codec is released before the exception is rethrown, so a
     * half-configured codec is not left open; if createCodec itself throws, there is nothing to
     * release.
     */
    public final MediaCodecAdapter createAdapter(MediaCodecAdapter.Configuration accelerationTracker) throws IOException {
        MediaCodec mediaCodec = null;
        try {
            mediaCodec = createCodec(accelerationTracker);
            Trace.beginSection("configureCodec");
            Surface surface = (Surface) accelerationTracker.surface;
            // The flags are 8 only when there is no surface, the codec supports a detached surface
            // and the SDK level is at least 35; otherwise they are 0.
            int secureRequired = (surface != null || !accelerationTracker.codecInfo.detachedSurfaceSupported || Build.VERSION.SDK_INT < 35) ? 0 : 8;
            MediaFormat mediaFormat = accelerationTracker.mediaFormat;
            MediaCrypto mediaCrypto = (MediaCrypto) accelerationTracker.crypto;
            mediaCodec.configure(mediaFormat, surface, mediaCrypto, secureRequired);
            Trace.endSection();
            Trace.beginSection("startCodec");
            mediaCodec.start();
            Trace.endSection();
            // The started codec is handed over together with the loudness controller from the same
            // configuration.
            return new SessionHolder(mediaCodec, accelerationTracker.loudnessCodecController);
        } catch (IOException | RuntimeException e) {
            if (mediaCodec != null) {
                mediaCodec.release();
            }
            throw e;
        }
    }

    /**
     * Identity mapping: returns its input unchanged.
     */
    public long transform(long j) {
        return j;
    }

    /**
     * Linear interpolation between two Integer bounds, with the result truncated toward zero. For
     * example, f=0.5 with bounds 10 and 20 gives 15, and f=0.25 with bounds 10 and 13 gives 10.75,
     * which becomes 10. Bounds that are not Integer fail the cast.
     */
    public Object evaluate(float f, Float f2, Float f3) {
        Integer num = (Integer) ((Number) f2);
        return Integer.valueOf((int) ((f * (((Integer) ((Number) f3)).intValue() - num.intValue())) + num.intValue()));
    }

    public void write(Packet packet, OutputStream outputStream) throws IOException {
        // Changes the caller's packet, setting the header's codec to 0 before it is written.
        packet.header.codec = 0;
        packet.header.writeTo(outputStream);
        ChunkWriter chunkWriter = new ChunkWriter(outputStream);
        AccidentSender accidentSender = packet.body;
        // The entry count is the size of the body's primary Vector, and it is written as a varint
        // before the entries.
        int size = ((Vector) accidentSender.primary).size();
        chunkWriter.writeVarInt(size);
        for (int i = 0; i < size; i++) {
            chunkWriter.writeString(accidentSender.getNameAt(i));
            chunkWriter.writeChunk(accidentSender.getValueAt(i));
            // Flushes between entries but not after the last one, so with 0 or 1 entries no flush
            // happens here.
            if (i < size - 1) {
                chunkWriter.flush();
            }
        }
    }

    /**
     * No-op.
     */
    public void init(ConnectivityChecker connectivityChecker, EventBus eventBus) {
    }

    /**
     * No-op: the error is dropped.
     */
    public void reportError(String str, Exception exc) {
    }

    public String toString() {
        switch (this.kind) {
            case 5:
                return "FixedLogLevel(isLogging=true)";
            default:
                return super.toString();
        }
    }

    /**
     * The codec is created by name from the configuration's codec info, inside a trace section
     * labelled with that name; MediaCodec.createByCodecName throws IOException if no codec with
     * that name can be created.
     */
    public static MediaCodec createCodec(MediaCodecAdapter.Configuration accelerationTracker) throws IOException {
        String str = ((MediaCodecInfo) accelerationTracker.codecInfo).name;
        Trace.beginSection("createCodec:" + str);
        MediaCodec createByCodecName = MediaCodec.createByCodecName(str);
        Trace.endSection();
        return createByCodecName;
    }

    // True when the intersection covers 100% (rounded up) of rect2's area
    public static boolean isFullyOverlapping(Rect rect, Rect rect2) {
        // The overlap is the span between the larger left/top and the smaller right/bottom edge,
        // and its area is divided by rect2's area. For example, rect (0,0,10,10) and rect2
        // (2,2,6,6) overlap 4×4 = 16 of 16, giving 100 and true. With rect2 (8,8,12,12) the
        // overlap is 2×2 = 4 of 16, giving 25 and false.
        double left = Math.max(rect2.left, rect.left);
        double top = Math.max(rect2.top, rect.top);
        double width = Math.min(rect2.width() + rect2.left, rect.width() + rect.left) - left;
        double height = Math.min(rect2.height() + rect2.top, rect.height() + rect.top) - top;
        int percent;
        if (!(width <= 0.0) && !(height <= 0.0)) {
            // Positive width and height imply rect2 has a positive area, so this never divides by
            // zero; because of ceil, a coverage of 99.2% counts as 100.
            percent = (int) Math.ceil(width * height / (rect2.height() * rect2.width()) * 100.0);
        } else {
            percent = 0;
        }
        return percent == 100;
    }

    /**
     * Uses strict comparisons, so rectangles that only share an edge do not intersect: (0,0,10,10)
     * and (10,0,20,10) give false.
     */
    public static boolean intersects(Rect rect, Rect rect2) {
        return rect.left < rect2.right && rect.right > rect2.left && rect.top < rect2.bottom && rect.bottom > rect2.top;
    }

    /** Whether two label rectangles overlap; the same strict test as {@link #intersects}. */
    public static boolean overlaps(Rect rect, Rect rect2) {
        return intersects(rect, rect2);
    }

    /**
     * A path with one straight segment from (f, f2) to (f3, f4).
     */
    public static Path createLinePath(float f, float f2, float f3, float f4) {
        Path path = new Path();
        path.moveTo(f, f2);
        path.lineTo(f3, f4);
        return path;
    }

    /**
     * Bit 2 of i takes pinned from syncStatus, otherwise pinned is false; bit 4 takes stale from
     * syncStatus, otherwise stale is false. The method returns the first ENTRIES value with the
     * same stale and pinned, or UP_TO_DATE if none matches. With i=6 both flags come from
     * syncStatus; with i=0 it looks for stale=false and pinned=false.
     */
    public static SyncStatus findMatchingStatus(PlainCodec plainCodec, SyncStatus syncStatus, int i) {
        Boolean bool;
        SyncStatus syncStatus2;
        Object next;
        Boolean bool2 = Boolean.FALSE;
        Boolean bool3 = null;
        if ((i & 2) != 0) {
            bool = null;
        } else {
            bool = bool2;
        }
        if ((i & 4) == 0) {
            bool3 = bool2;
        }
        // The instance is otherwise unused; this call only throws NullPointerException when
        // plainCodec is null.
        plainCodec.getClass();
        boolean z = bool3 != null ? bool3.booleanValue() : syncStatus.stale;
        boolean z2 = bool != null ? bool.booleanValue() : syncStatus.pinned;
        Iterator it = SyncStatus.ENTRIES.iterator();
        while (true) {
            if (!it.hasNext()) {
                next = null;
                break;
            } else {
                next = it.next();
                SyncStatus syncStatus3 = (SyncStatus) next;
                if (syncStatus3.stale == z && syncStatus3.pinned == z2) {
                    break;
                }
            }
        }
        SyncStatus syncStatus4 = (SyncStatus) next;
        if (syncStatus4 != null) {
            syncStatus2 = syncStatus4;
        } else {
            syncStatus2 = SyncStatus.UP_TO_DATE;
        }
        return syncStatus2;
    }

    /** Whether two label rectangles have the same bounds (both null counts as the same). */
    public static boolean sameBounds(Rect rect, Rect rect2) {
        return rect == null ? rect2 == null : rect.equals(rect2);
    }
}
