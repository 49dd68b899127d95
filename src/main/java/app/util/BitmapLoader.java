/*
 * Bundles many unrelated helpers behind one class: binary data-map and chunk readers with a
 * session handshake over a packet transport, lane bitmap drawing, WorkManager token and tag
 * lookups, LocationManager requests, RecyclerView item-animation records, a depth-ordered set of
 * Compose layout nodes, a WebVTT parser, CEA caption track setup, protobuf extension writing and a
 * serializer cache. Each constructor sets kind and fills the two slots target and state with the
 * objects one role needs. Each method casts those slots back to its own types, so a method works
 * only on an instance built by the matching constructor. The stream readers keep the input in
 * target and an optional StringPool in state, and readDataMap and handshake create fresh kind-6
 * readers for nested or decrypted streams. Some methods also overwrite state as they run: the
 * location requests store the chosen provider, writeMapEntries the next pending extension, and the
 * settings request the key to change.
 */
package app.util;

import androidx.work.impl.model.WorkGenerationalId;
import androidx.media3.extractor.text.SubtitleParser;
import androidx.media3.extractor.text.webvtt.WebvttCssStyle;
import androidx.media3.extractor.text.webvtt.WebvttCueInfo;
import androidx.media3.extractor.text.webvtt.WebvttCueParser;
import androidx.media3.extractor.text.webvtt.WebvttParserUtil;
import androidx.media3.extractor.text.webvtt.WebvttStyleReader;
import location2.FusedLocationClient;
import location2.LocationBatch;
import location2.LocationCallbackListener;
import location2.LocationRequestConfig;
import location2.SingleLocationListener;
import geo.LocationUtils;

import androidx.media3.common.MimeTypes;
import androidx.media3.common.VideoSize;

import kotlin.reflect.jvm.internal.impl.protobuf.ExtensionFields;
import kotlin.reflect.jvm.internal.impl.protobuf.WireFormat;

import androidx.media3.common.util.ParsableByteArray;

import androidx.media3.exoplayer.video.VideoRendererEventListener;

import app.serialization.internal.KTypeWrapper;
import app.serialization.internal.ParametrizedCacheEntry;
import app.serialization.internal.TypedSerializerCache;

import androidx.recyclerview.widget.RecyclerView;
import app.parcel.InfoRecord;

import android.app.PendingIntent;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.location.Criteria;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.WindowInsetsAnimation;

import androidx.work.impl.WorkDatabase;
import androidx.work.impl.WorkDatabase_Impl;

import app.permission.ServiceBoundActivity;
import app.activity.WriteSettingsClickListener;
import app.car.icons.BitmapProvider;
import app.chunk.ChunkWriter;
import app.chunk.DataChunk;
import app.chunk.LimitedInputStream;
import media3.PlainCodec;
import concurrent.executors.MainThreadExecutor;
import app.sms.ThemeUtils;
import app.items.ItemList;
import app.model.Lane2;
import app.navigation.LayoutSpecs;
import app.navigation.ManeuverStepFactory;
import app.net.transport.BytesUtil;
import app.net.transport.CodecHolder;
import app.net.transport.TaggedValue;
import app.net.transport.ContentTypeException;
import app.net.transport.DecryptingInputStream;
import app.net.transport.PacketConnection;
import app.net.transport.PacketRegistry2;
import app.net.transport.PacketWriter;
import app.net.transport.SessionInfo;
import app.net.transport.Transport;
import app.settings.prefs.SettingKey;
import textutil.StringConcat;
import app.text.StringPool;
import common.Utf8Decoder;
import app.ui.StyledAlertBuilder;
import app.ui.LineDrawableCache;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.welrira.ui.activity.menus.settings.SettingsDialogLauncherActivity;

import androidx.compose.ui.node.LayoutNode;
import java.util.Comparator;
import androidx.compose.ui.internal.InlineClassHelperKt;

import androidx.media3.extractor.TrackOutput;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.spec.X509EncodedKeySpec;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import kotlin.LazyThreadSafetyMode;
import kotlin.ResultKt;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KClass;
import kotlin.reflect.KType;
import kotlinx.serialization.KSerializer;

public final class BitmapLoader implements BitmapProvider, SubtitleParser, TypedSerializerCache, OnCompleteListener, com.google.android.datatransport.runtime.dagger.internal.Factory, FusedLocationClient
{
    /**
     * Role tag set by each constructor; in the shown code only toString branches on it, with 18
     * printing the layout node set and 20 printing the insets bounds.
     */
    public final int kind;

    /**
     * First slot of the role: the stream being read, the LocationManager, the activity, the record
     * map and so on, depending on which constructor built the instance.
     */
    public Object target;
    /**
     * Second slot of the role: the StringPool, the lock object, the chosen provider name, the
     * caption outputs or similar; requestUpdates, writeMapEntries and requestWriteSettings replace
     * it while they run.
     */
    public Object state;

    /**
     * Generic form; kind 6 with an InputStream target and a StringPool or null state is the form
     * the data-map readers use for nested, length-limited and decrypted streams.
     */
    public BitmapLoader(int kind, Object target, Object state) {
        this.kind = kind;
        this.target = target;
        this.state = state;
    }

    /**
     * Location role: target is the system LocationManager, and state starts as the provider name
     * "passive" until requestUpdates or requestLocationUpdates picks one through getProvider.
     */
    public BitmapLoader(Context context) {
        this.kind = 22;
        this.state = "passive";
        this.target = (LocationManager) context.getSystemService("location");
    }

    public BitmapLoader(String label) {
        this.kind = 3;
        this.target = label;
        this.state = new MainThreadExecutor();
    }

    /**
     * WorkTag role: target is the database that getTagsForWorkSpec queries, and state holds an
     * insertion adapter built on the same database.
     */
    public BitmapLoader(WorkDatabase_Impl database) {
        this.kind = 0;
        this.target = database;
        this.state = new WorkTagInsertionAdapter(database);
        new WorkTagDeleteStatement(database);
    }

    /**
     * Closed caption role: one null TrackOutput slot per caption Format in keys; createTracks must
     * fill the slots before readSeiUserData hands the array to CeaUtil.
     */
    public BitmapLoader(List keys) {
        this.kind = 8;
        this.target = keys;
        this.state = new TrackOutput[keys.size()];
    }

    /**
     * Builds roles that need only fresh containers; any kind not listed falls into the default
     * branch, which sets up the WebVTT buffers that parse uses.
     */
    public BitmapLoader(int kind) {
        this.kind = kind;
        switch (kind)
        {
            // Index registry for getOrCreateIndex: the map of indices already handed out and the
            // counter that supplies the next one, starting at 0.
            case 14:
                this.target = new ConcurrentHashMap();
                this.state = new AtomicInteger(0);
                return;
            // RecyclerView record store: target maps each ViewHolder to its InfoRecord, and state
            // keeps holders under long keys, which removeFromMap scans.
            case 15:
                this.target = new androidx.collection.SimpleArrayMap(0);
                this.state = new androidx.collection.LongSparseArray();
                return;
            case 18:
                // LazyThreadSafetyMode.NONE means the map is created on first access with no
                // synchronization.
                Object lazyValue = kotlin.LazyKt.lazy(LazyThreadSafetyMode.NONE, (kotlin.jvm.functions.Function0) LinkedHashMap::new);
                // Orders nodes by tree depth, shallow first, then by hashCode, so nodes at the
                // same depth still get an order the TreeSet can use; depths 1 and 3 compare as -1
                // whatever the hash codes.
                Comparator<LayoutNode> comparator = (first, second) -> { int depthDiff = Integer.compare(first.getDepth$ui_release(), second.getDepth$ui_release()); return depthDiff != 0 ? depthDiff : Integer.compare(first.hashCode(), second.hashCode()); };
                this.target = lazyValue;
                this.state = new java.util.TreeSet<>(comparator);
                return;
            case 24:
                // A 512-byte in-memory buffer with a DataOutputStream writing into it; the buffer
                // grows past 512 as more data is written.
                ByteArrayOutputStream buffer = new ByteArrayOutputStream(512);
                this.target = buffer;
                this.state = new DataOutputStream(buffer);
                return;
            default:
                // parse resets this array over each input, and the style reader's own buffer and
                // token builder are reused for every STYLE block.
                this.target = new ParsableByteArray();
                this.state = new WebvttStyleReader();
                return;
        }
    }

    /**
     * Token role: every access to the StartStopTokens in target holds the lock object in state, so
     * the get, remove and contains calls below do not interleave across threads.
     */
    public BitmapLoader(androidx.work.impl.StartStopTokens tokens) {
        this.kind = 26;
        this.target = tokens;
        this.state = new Object();
    }

    /**
     * An empty list maps to the shared ItemList.EMPTY instead of a new instance; any other list is
     * wrapped in a new ItemList.
     */
    public static ItemList fromList(List list) {
        if (list.isEmpty()) {
            return ItemList.EMPTY;
        }
        return new ItemList(list);
    }

    /**
     * Adds to the CLObject in anchorable.target, under the side name held in anchorable.state, an
     * array of anchor id, anchor side, margin 0 and gone margin 0. The anchor's index picks the
     * side: -2 start, -1 end, 0 left, 1 right; any other index logs an error and keeps "start".
     * For example, an anchor with index 0 stored under state "end" gives end: [id, "left", 0, 0].
     */
    public static void linkTo(BitmapLoader anchorable, androidx.constraintlayout.compose.ConstraintLayoutBaseScope.VerticalAnchor anchor) {
        float margin = 0;
        float goneMargin = 0;
        String anchorName = "start";
        switch (anchor.getIndex$constraintlayout_compose_release()) {
            case -2: break;
            case -1: anchorName = "end"; break;
            case 0: anchorName = "left"; break;
            case 1: anchorName = "right"; break;
            default:
                Log.e("CCL", "verticalAnchorIndexToAnchorName: Unknown vertical index");
        }
        androidx.constraintlayout.core.parser.CLContainer constraint = new androidx.constraintlayout.core.parser.CLArray(new char[0]);
        constraint.add(androidx.constraintlayout.core.parser.CLString.from(anchor.getId$constraintlayout_compose_release().toString()));
        constraint.add(androidx.constraintlayout.core.parser.CLString.from(anchorName));
        constraint.add(new androidx.constraintlayout.core.parser.CLNumber(margin));
        constraint.add(new androidx.constraintlayout.core.parser.CLNumber(goneMargin));
        ((androidx.constraintlayout.core.parser.CLObject) anchorable.target).put((String) anchorable.state, constraint);
    }

    /**
     * Reads four bytes as a big-endian signed int. A byte at end of stream is -1, which makes the
     * OR of all four negative, so one check covers them all. Bytes 00 00 01 02 give 258; FF FF FF
     * FE give -2.
     */
    public int readInt32() throws IOException {
        InputStream in = (InputStream)this.target;
        int b1 = in.read();
        int b2 = in.read();
        int b3 = in.read();
        int b4 = in.read();

        if ((b1 | b2 | b3 | b4) < 0) {
            throw new EOFException();
        }

        return b4 | (((b1 << 8 | b2) << 8 | b3) << 8);
    }

    /**
     * Joins two big-endian ints, high word first. The low word is masked to 32 bits; without the
     * mask a negative low word would sign-extend and overwrite the high word. High 1 and low -1
     * give 0x1FFFFFFFF, which is 8589934591.
     */
    public long readInt64() throws IOException {
        int high = readInt32();
        int low = readInt32();
        return (((long)high) << 32) | (((long)low) & 0xffffffffL);
    }

    /**
     * Reads a varint byte length, then that many bytes as UTF-8. The buffer starts at no more than
     * 4096 bytes and doubles only while bytes keep arriving, so a large declared length costs
     * memory only as data is actually read: a 10000-byte string grows 4096, 8192, 10000. End of
     * stream before the full length throws EOFException.
     */
    public String readString() throws IOException {
        int length = readLength();
        byte[] buffer = new byte[initialCapacity(length)];
        int offset = 0;
        while (offset < length) {
            if (offset == buffer.length) {
                buffer = Arrays.copyOf(buffer, grownCapacity(buffer.length, length));
            }
            // read may return fewer bytes than asked for, so offset advances by what came back and
            // the loop asks again for the rest.
            int read = ((InputStream) this.target).read(buffer, offset, buffer.length - offset);
            if (read == -1) {
                throw new EOFException();
            }
            offset += read;
        }
        String value = Utf8Decoder.decode(buffer, 0, length);

        // With a StringPool in state, equal strings are shared: the first instance seen is held
        // through a weak reference and returned for later equal reads while it is still reachable,
        // and a cleared reference is replaced by the new string. A null state returns each string
        // as decoded.
        StringPool cache = (StringPool)this.state;
        if (cache != null) {
            // One pool can serve several readers, since handshake passes StringPool.SHARED, so
            // lookup and insert happen together under the pool's lock.
            synchronized (cache) {
                Reference reference = (Reference)cache.entries.get(value);
                if (reference != null) {
                    String cached = (String)reference.get();
                    if (cached != null) {
                        return cached;
                    }
                }
                cache.entries.put(value, new WeakReference<>(value));
            }
            return value;
        }
        return value;
    }

    /**
     * Anchorable role for linkTo: target is the constraint container to write into, and state is
     * this side's name, mapped from index the same way linkTo maps anchors (-2 start, -1 end, 0
     * left, 1 right, anything else logged and "start").
     */
    public BitmapLoader(int index, androidx.constraintlayout.core.parser.CLObject container)
    {
        this.kind = 4;
        this.target = container;
        String anchorName = "start";
        switch (index) {
            case -2: break;
            case -1: anchorName = "end"; break;
            case 0: anchorName = "left"; break;
            case 1: anchorName = "right"; break;
            default:
                Log.e("CCL", "verticalAnchorIndexToAnchorName: Unknown vertical index");
        }
        this.state = anchorName;
    }

    /**
     * Sets only kind; target and state stay null, so methods that cast them see null.
     */
    public BitmapLoader(int kind, boolean flag)
    {
        this.kind = kind;
    }

    /**
     * Serializer cache role for getSerializer: target is the factory called on a miss, and state
     * maps each Java class to its cache entry.
     */
    public BitmapLoader(Function2 compute)
    {
        this.kind = 10;
        this.target = compute;
        this.state = new ConcurrentHashMap();
    }

    /**
     * Video listener role for postOnHandler. A listener requires a non-null handler, else
     * NullPointerException; without a listener the handler is dropped, so postOnHandler then posts
     * nothing.
     */
    public BitmapLoader(Handler handler, VideoRendererEventListener listener) {
        this.kind = 19;
        if (listener != null) {
            Objects.requireNonNull(handler);
        } else {
            handler = null;
        }
        this.target = handler;
        this.state = listener;
    }

    /**
     * Keeps an animation's lower and upper bounds, converted to androidx Insets, in target and
     * state; toString prints them.
     */
    public BitmapLoader(WindowInsetsAnimation.Bounds bounds) {
        this.kind = 20;
        this.target = androidx.core.graphics.Insets.toCompatInsets(bounds.getLowerBound());
        this.state = androidx.core.graphics.Insets.toCompatInsets(bounds.getUpperBound());
    }

    /**
     * state holds the next extension entry to write, or null when there are none. writeMapEntries
     * depends on this. The entries are those of an extendable message's extension FieldSet (its
     * iterator, in field-number order), descriptor to value.
     */
    public BitmapLoader(Iterator extensionEntries)
    {
        this.kind = 5;
        Iterator iterator = extensionEntries;
        this.target = iterator;
        if (iterator.hasNext())
            this.state = (Map.Entry)iterator.next();
    }

    /**
     * Draws all lanes side by side. Returns null when LayoutSpecs.areAllItemsFree says there is nothing
     * to draw.
     */
    @Override
    public final Bitmap getBitmap()
    {
        // target supplies the sizes and the drawable cache, and state the lanes, one column each.
        LayoutSpecs laneMapper = ((ManeuverStepFactory)this.target).laneSpecs;
        List lanes = (List)this.state;
        Intrinsics.checkNotNullParameter(lanes, "lanes");

        if (LayoutSpecs.areAllItemsFree(lanes))
            return null;

        int columns = lanes.size(); // Lanes
        // One column per lane plus one extra arrow width, so the last lane's right arrow, which is
        // drawn past its column, fits. Three lanes 40 px wide with 20 px arrows give a bitmap 140
        // px wide and height tall.
        Bitmap result = Bitmap.createBitmap(
                laneMapper.laneWidth() * columns + laneMapper.arrowWidth(),
                ((Number)laneMapper.height.getValue()).intValue(),
                Bitmap.Config.ARGB_8888);
        Intrinsics.checkNotNullExpressionValue(result, "createBitmap(...)");

        Canvas canvas = new Canvas(result);
        int x0 = 0;

        for (Object item : lanes)
        {
            int x = x0;
            // x0 counts the lanes drawn so far; the negative check guards the index against int
            // overflow and throws before anything is drawn with a wrapped index.
            if (x0 < 0) {
                kotlin.collections.CollectionsKt.throwIndexOverflow();
                throw null;
            }

            Lane2 lane = (Lane2)item;
            // Half the padding, used as both the left and the top inset so each lane flag sits
            // centred in its column; padding 10 gives an inset of 5.0.
            float verticalOffset = ((Number)laneMapper.padding.getValue()).intValue() * 0.5f;
            // Left edge of this lane's column: the lane at index 2 with width 40 starts at 80.
            float horizontalOffset = laneMapper.laneWidth() * x;
            LineDrawableCache drawableCache = laneMapper.drawables;

            // The flag bitmap is the column less the full padding in each direction, drawn at the
            // inset position, so the same padding is left on both sides.
            canvas.drawBitmap(
                    drawableCache.getBitmap(
                            drawableCache.getFlagDrawable(lane.getAllow()),
                            laneMapper.laneWidth() - ((Number)laneMapper.padding.getValue()).intValue(),
                            ((Number)laneMapper.height.getValue()).intValue() - ((Number)laneMapper.padding.getValue()).intValue()),
                    horizontalOffset + verticalOffset, verticalOffset,
                    null);

            Drawable leftArrowDrawable = drawableCache.getLineStyleDrawable(lane.left); // LEFT ARROW
            if (leftArrowDrawable != null) {
                float leftArrowX =  horizontalOffset;
                // Every lane but the first shifts its left arrow left by arrowOverlap so it
                // reaches into the previous column; the first lane keeps it at 0 so it stays
                // inside the bitmap.
                if (x != 0) {
                    leftArrowX = horizontalOffset - ((Number)laneMapper.arrowOverlap.getValue()).intValue();
                }
                canvas.drawBitmap(drawableCache.getBitmap(leftArrowDrawable, laneMapper.arrowWidth(), ((Number)laneMapper.arrowHeight.getValue()).intValue()), leftArrowX, 0.0f, null);
            }
            Drawable rightArrowDrawable = drawableCache.getLineStyleDrawable(lane.right); // RIGHT ARROW
            if (rightArrowDrawable != null) {
                // The right arrow starts at the column's right edge pulled back by arrowOverlap
                // and can extend past the column; the extra arrowWidth in the bitmap width leaves
                // room for it on the last lane.
                canvas.drawBitmap(drawableCache.getBitmap(rightArrowDrawable, laneMapper.arrowWidth(), ((Number)laneMapper.arrowHeight.getValue()).intValue()), laneMapper.laneWidth() + horizontalOffset - ((Number)laneMapper.arrowOverlap.getValue()).intValue(), 0.0f, null);
            }
            if (lane.isMainDirection()) // Main direction
            {
                // The main-direction marker is a fixed drawable resource, drawn at the top,
                // markerOffset from the column's left edge.
                Drawable drawable = drawableCache.context.getDrawable(2131231468);
                Intrinsics.checkNotNull(drawable);
                canvas.drawBitmap(drawableCache.getBitmap(drawable, ((Number)laneMapper.markerWidth.getValue()).intValue(), ((Number)laneMapper.markerHeight.getValue()).intValue()), horizontalOffset + ((Number)laneMapper.markerOffset.getValue()).intValue(), 0.0f, null);
            }
            x0 = x + 1;
        }
        return result;
    }

    /**
     * Removes and returns the tokens recorded for workSpecId, so later lookups for that spec no
     * longer find them.
     */
    public final List getWorkSpecsById(String workSpecId) {
        Intrinsics.checkNotNullParameter(workSpecId, "workSpecId");
        List list;
        synchronized (this.state) {
            list = ((androidx.work.impl.StartStopTokens) this.target).remove(workSpecId);
        }
        return list;
    }

    /**
     * Removes the token for this generational id and returns what StartStopTokens.remove yields.
     */
    public final androidx.work.impl.StartStopToken getWorkSpecOrNull(WorkGenerationalId id)
    {
        androidx.work.impl.StartStopToken token;
        synchronized (this.state) {
            token = ((androidx.work.impl.StartStopTokens)this.target).remove(id);
        }
        return token;
    }

    /**
     * Looks the id up through tokenFor instead of removing it, under the same lock as the other
     * token calls.
     */
    public final androidx.work.impl.StartStopToken getWorkSpecById(WorkGenerationalId id) {
        Intrinsics.checkNotNullParameter(id, "id");
        androidx.work.impl.StartStopToken token;
        synchronized (this.state) {
            token = ((androidx.work.impl.StartStopTokens) this.target).tokenFor(id);
        }
        return token;
    }

    /**
     * Reports whether a token is held for id, under the same lock as the calls above.
     */
    public final boolean containsId(WorkGenerationalId id) {
        boolean contains;
        synchronized (this.state) {
            contains = ((androidx.work.impl.StartStopTokens) this.target).contains(id);
        }
        return contains;
    }

    /**
     * Forwards the new size to the listener on the handler's thread; when the constructor got no
     * listener the handler is null and the call is dropped.
     */
    public final void postOnHandler(VideoSize videoSize) {
        Handler handler = (Handler) this.target;
        if (handler != null) {
            handler.post(() -> ((VideoRendererEventListener) this.state).onVideoSizeChanged(videoSize));
        }
    }

    /**
     * The node must still be attached; otherwise IllegalStateException is thrown before the set is
     * touched. Returns whether the node was in the set.
     */
    public final boolean removeNode(LayoutNode node)
    {
        if (!node.isAttached()) {
            InlineClassHelperKt.throwIllegalStateException("DepthSortedSet.remove called on an unattached node");
            throw null;
        }
        return ((java.util.TreeSet)this.state).remove(node);
    }

    /**
     * Clears bit 0x1 of the holder's record; the record stays in the map even when no flags are
     * left, and a holder with no record is ignored.
     */
    public final void clearFlag(RecyclerView.ViewHolder key)
    {
        InfoRecord removed = (InfoRecord)((androidx.collection.SimpleArrayMap)this.target).get(key);
        if (removed == null)
            return;
        removed.flags &= ~0x1;
    }

    /**
     * Takes the preInfo (nodeState 4) or postInfo (nodeState 8) of a holder and clears that flag.
     * Returns null when the holder has no record or the flag is not set. When neither bit 4 nor
     * bit 8 is left, the record is removed and recycled even if bit 1 is still set: flags 0xD
     * taking 4 leave 0x9 and keep the record, while flags 0x5 taking 4 leave 0x1 and drop it.
     */
    public final RecyclerView.ItemAnimator.ItemHolderInfo takeAnchor(RecyclerView.ViewHolder key, int nodeState)
    {
        RecyclerView.ItemAnimator.ItemHolderInfo callback;
        androidx.collection.SimpleArrayMap rankMap = (androidx.collection.SimpleArrayMap)this.target;
        int index = rankMap.indexOfKey(key);
        if (index < 0)
            return null;
        InfoRecord nodeInfo = (InfoRecord)rankMap.valueAt(index);
        if (nodeInfo == null)
            return null;
        if ((nodeInfo.flags & nodeState) == 0)
            return null;
        nodeInfo.flags &= ~nodeState;
        // Computed after clearing, so it reflects what remains once this info is taken.
        boolean removeInfo = (nodeInfo.flags & 0xc) == 0;
        if (nodeState == 4) {
            callback = nodeInfo.preInfo;
        } else if (nodeState == 8) {
            callback = nodeInfo.postInfo;
        } else {
            throw new IllegalArgumentException("Must provide flag PRE or POST");
        }
        if (removeInfo) {
            rankMap.removeAt(index);
            // Fields are reset before the entry goes back into the pool, so the next InfoRecord.obtain()
            // caller does not inherit old callbacks.
            nodeInfo.flags = 0;
            nodeInfo.preInfo = null;
            nodeInfo.postInfo = null;
            InfoRecord.POOL.release(nodeInfo);
        }
        return callback;
    }

    /**
     * Forgets a holder in both structures: its entry in the long-keyed array, matched by identity
     * and searched from the end so only the last match goes, and its record, which is reset and
     * returned to the pool.
     */
    public final void removeFromMap(RecyclerView.ViewHolder key)
    {
        androidx.collection.LongSparseArray ranks = (androidx.collection.LongSparseArray)this.state;
        int count = ranks.size();
        for (int i = count - 1; i >= 0; i--) {
            if (key == ranks.valueAt(i)) {
                // removeAt marks the slot deleted and leaves compaction for later.
                ranks.removeAt(i);
                break;
            }
        }
        InfoRecord oldValue = (InfoRecord)((androidx.collection.SimpleArrayMap)this.target).remove(key);
        if (oldValue != null) {
            oldValue.flags = 0;
            oldValue.preInfo = null;
            oldValue.postInfo = null;
            InfoRecord.POOL.release(oldValue);
        }
    }

    /**
     * When the app may not write system settings, shows a dialog whose positive button runs
     * listener mode 0, and returns; otherwise permission is already granted and a
     * SettingsDialogLauncherActivity host finishes at once.
     */
    public final void requestWriteSettings() {
        ServiceBoundActivity activity = (ServiceBoundActivity) this.target;

        Intrinsics.checkNotNull(activity);

        if (!Settings.System.canWrite(activity))
        {
            StyledAlertBuilder.create((ServiceBoundActivity)this.target)
                    .setMessage(2131953776)
                    .setPositiveButton(2131952908, new WriteSettingsClickListener(this, 0))
                    .show();
            return;
        }

        Intrinsics.checkNotNull((ServiceBoundActivity) this.target);

        if (this.target instanceof SettingsDialogLauncherActivity)
        {
            ServiceBoundActivity activity2 = (ServiceBoundActivity) this.target;
            Intrinsics.checkNotNull(activity2);
            activity2.finish();
        }
    }

    /**
     * Asks LocationManager for updates from the provider getProvider picks for config.priority and
     * records that name in state; the minimum distance is 0, so only the interval limits updates.
     * For priority 0 or 1, when the pick is gps, the listener is also registered on network with
     * the same interval; an IllegalArgumentException from that second call is printed and the gps
     * registration stays.
     */
    @Override
    public final void requestUpdates(LocationRequestConfig config, Object listener, Looper looper) {
        LocationListener compatListener = (LocationListener) listener;

        this.state = getProvider(config.priority);
        ((LocationManager) this.target).requestLocationUpdates((String) this.state, config.interval, 0.0f, compatListener, looper);

        int priority = config.priority;
        if (priority == 0 || priority == 1) {
            if ("gps".equals(this.state)) {
                try {
                    ((LocationManager) this.target).requestLocationUpdates("network", config.interval, 0.0f, compatListener, looper);
                }

                catch (IllegalArgumentException e)
                {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Same provider choice and gps-plus-network pairing as requestUpdates, but updates arrive
     * through the PendingIntent.
     */
    @Override
    public final void requestLocationUpdates(LocationRequestConfig config, PendingIntent intent)
    {
        int priority = config.priority;
        this.state = getProvider(priority);
        ((LocationManager) this.target).requestLocationUpdates((String) this.state, config.interval, 0.0f, intent);

        if (priority == 0 || priority == 1) {
            if ("gps".equals(this.state)) {
                try {
                    ((LocationManager) this.target).requestLocationUpdates("network", config.interval, 0.0f, intent);
                }

                catch (IllegalArgumentException e)
                {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Unregisters the listener; LocationManager.removeUpdates drops it from every provider, so the
     * network registration added beside gps goes too. A null listener is ignored.
     */
    @Override
    public final void setRequestOptions(Object listener) {
        LocationListener compatListener = (LocationListener) listener;
        if (compatListener != null) {
            ((LocationManager) this.target).removeUpdates(compatListener);
        }
    }

    /**
     * Same for the PendingIntent form; a null intent is ignored.
     */
    @Override
    public final void removeLocationUpdates(PendingIntent intent) {
        if (intent != null) {
            ((LocationManager) this.target).removeUpdates(intent);
        }
    }

    /**
     * Checks every provider's last known fix and keeps the one LocationUtils.isBetterLocation ranks above the current
     * best. A provider that throws counts as having no fix. Failure is reported only when no
     * provider has one.
     */
    @Override
    public final void getLastLocation(LocationCallbackListener callback)
    {
        LocationManager locationManager = (LocationManager) this.target;
        Location bestLocation = null;
        for (String provider : locationManager.getAllProviders()) {
            Location lastKnownLocation;
            try {
                lastKnownLocation = locationManager.getLastKnownLocation(provider);
            } catch (IllegalArgumentException e) {
                Log.e("AndroidLocationEngine", e.toString());
                lastKnownLocation = null;
            }
            if (lastKnownLocation != null && LocationUtils.isBetterLocation(lastKnownLocation, bestLocation)) {
                bestLocation = lastKnownLocation;
            }
        }
        if (bestLocation != null) {
            callback.onSuccess(LocationBatch.singleton(bestLocation));
        } else {
            callback.onFailure(new Exception("Last location unavailable"));
        }
    }

    /**
     * Only wraps the callback in a SingleLocationListener and returns it for the caller to
     * register; no location request is made here.
     */
    @Override
    public final Object requestLastLocation(LocationCallbackListener callback)
    {
        return new SingleLocationListener(callback);
    }

    @Override
    public final String toString() {
        switch (this.kind) {
            case 18:
                return ((java.util.TreeSet)this.state).toString();
            case 20:
                return "Bounds{lower=" + ((androidx.core.graphics.Insets)this.target) + " upper=" + ((androidx.core.graphics.Insets)this.state) + "}";
            default:
                return super.toString();
        }
    }

    /**
     * Adds an attached node to the depth-ordered set; an unattached node throws
     * IllegalStateException and the set is left unchanged.
     */
    public final void addNode(LayoutNode node)
    {
        if (!node.isAttached()) {
            InlineClassHelperKt.throwIllegalStateException("DepthSortedSet.add called on an unattached node");
            throw null;
        }
        ((java.util.TreeSet)this.state).add(node);
    }

    /**
     * Stores the post info for the holder and sets flag 0x8, taking a pooled record when the
     * holder has none; takeAnchor with nodeState 8 later returns it and clears the flag.
     */
    public final void setCallbackFor(RecyclerView.ViewHolder key, RecyclerView.ItemAnimator.ItemHolderInfo callback)
    {
        androidx.collection.SimpleArrayMap rankMap = (androidx.collection.SimpleArrayMap)this.target;
        InfoRecord oldValue = (InfoRecord)rankMap.get(key);
        if (oldValue == null)
        {
            oldValue = InfoRecord.obtain();
            rankMap.put(key, oldValue);
        }
        oldValue.postInfo = callback;
        oldValue.flags |= 0x8;
    }

    /**
     * Gives each key a stable index, numbered from 0 in order of first request: keys "a", "b", "a"
     * get 0, 1, 0. Hits are answered without locking; a miss takes the map's lock and checks
     * again, so threads racing on one new key agree on a single index, and the counter advances
     * only for keys that are really new, leaving no gaps.
     */
    public final int getOrCreateIndex(String key)
    {
        ConcurrentHashMap concurrentHashMap = (ConcurrentHashMap)this.target;
        Intrinsics.checkNotNullParameter(concurrentHashMap, "<this>");
        Integer v = (Integer)concurrentHashMap.get(key);
        if (v != null) {
            return v.intValue();
        }
        synchronized (concurrentHashMap) {
            Integer it2 = (Integer)concurrentHashMap.get(key);
            if (it2 != null) {
                return it2.intValue();
            }
            int next = ((AtomicInteger)this.state).getAndIncrement();
            concurrentHashMap.putIfAbsent(key, next);
            return next;
        }
    }

    /**
     * Builds the metadata registry on each call from a Context read out of target and a fresh
     * value taken from the provider in state.
     */
    @Override
    public final Object get() {
        Context context = (Context)((A0.e_2)this.target).v;
        javax.inject.Provider provider = (javax.inject.Provider)this.state;
        Object obj = provider.get();
        return com.google.android.datatransport.runtime.backends.BackendRegistries.metadataRegistry(context, obj);
    }

    /**
     * Runs when the task finishes, whatever its outcome; the removal of the source held in state
     * happens inside a synchronized block.
     */
    @Override
    public final void onComplete(Task task)
    {
        W6.h_2 owner = (W6.h_2)this.target;
        TaskCompletionSource source = (TaskCompletionSource)this.state;
        synchronized (owner.f) {
            owner.e.remove(source);
        }
    }

    /**
     * Lists the distinct tags stored for one work spec id, in cursor order, and an id with no tags
     * gives an empty list. Room's check against a suspending transaction runs first. The cursor is
     * closed and the query released in finally, so both happen even if reading a row throws.
     */
    public final ArrayList getTagsForWorkSpec(String id) {
        androidx.room.RoomSQLiteQuery acquire = androidx.room.RoomSQLiteQuery.acquire("SELECT DISTINCT tag FROM worktag WHERE work_spec_id=?", 1);
        acquire.bindString(1, id);
        WorkDatabase database = (WorkDatabase_Impl)this.target;
        database.assertNotSuspendingTransaction();
        Cursor m = database.query(acquire);
        try {
            ArrayList arrayList = new ArrayList(m.getCount());
            while (m.moveToNext()) {
                arrayList.add(m.getString(0));
            }
            return arrayList;
        } finally {
            m.close();
            acquire.release();
        }
    }

    /**
     * Reads a base-128 varint, low 7 bits first; the high bit of each byte says another byte
     * follows. Bytes AC 02 give 0x2C | 2 << 7 = 300. A value with bit 31 set comes out negative,
     * which readLength rejects. End of stream mid-number throws EOFException, and anything thrown
     * passes out unchanged through sneakyThrow.
     */
    public int readVarInt() throws EOFException
    {
        try {
            int result = 0;
            int shift = 0;
            int value;
            do {
                value = ((InputStream)this.target).read();
                if (value == -1) {
                    throw new EOFException();
                }
                result |= (value & 0x7f) << shift;
                shift += 7;
            } while ((value & 0x80) == 0x80);
            return result;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Parses a data map body from target: a varint entry count, then for each entry a string key,
     * a type byte and a value whose encoding that byte selects. Unknown types throw IOException
     * "dcT:" plus the type, and bad booleans "B:" plus the byte. Every failure, checked or not,
     * leaves through sneakyThrow, so IOExceptions escape even though only EOFException is
     * declared.
     */
    public DataChunk readObjectMap() throws EOFException {
        try {
            InputStream in = (InputStream)this.target;
            DataChunk map = new DataChunk();
            // The count comes straight from readVarInt, so a negative count reads no entries and
            // gives an empty map.
            int mapSize = readVarInt();

            for (int i = 0; i < mapSize; i++) {
                String key = readString();
                int typeRead = in.read();
                if (typeRead == -1) {
                    throw new EOFException();
                }
                // Narrowed to a signed byte, so codes from 128 up become negative and fall into
                // default.
                byte type = (byte)typeRead;

                Object value;

                switch (type) {
                    case 0:
                        int b = in.read();
                        if (b == -1) {
                            throw new EOFException();
                        }

                        switch (b) {
                            case 0:
                                value = Boolean.FALSE;
                                break;
                            case 1:
                                value = Boolean.TRUE;
                                break;
                            default:
                                throw new IOException("B:" + b);
                        }

                        break;

                    // 8-bit byte
                    case 1:
                        b = in.read();
                        if (b == -1) {
                            throw new EOFException();
                        }
                        value = (byte)b;
                        break;

                    // 16-bit short
                    case 2:
                        // Big-endian, first byte high: 01 02 gives 258.
                        int i1 = in.read();
                        int i2 = in.read();
                        if ((i1 | i2) < 0) {
                            throw new EOFException();
                        }

                        value = (short)((i1 << 8) | i2);
                        break;

                    // 32-bit int
                    case 3:
                        value = readInt32();
                        break;

                    // 64-bit int
                    case 4:
                        value = readInt64();
                        break;

                    // 32-bit float
                    case 5:
                        value = Float.intBitsToFloat(readInt32());
                        break;

                    // 64-bit double
                    case 6:
                        value = Double.longBitsToDouble(readInt64());
                        break;

                    // Length followed by UTF-8 bytes
                    case 7:
                        value = readString();
                        break;

                    // Another nested data map
                    case 8:
                        // A nested map carries its own varint size and is read through a
                        // length-limited stream by readDataMap.
                        value = readDataMap();
                        break;

                    // Bool array; first value is array size, followed by packed bit flags.
                    case 100: {
                        // Read bool array size
                        int arraySize = readLength();

                        int position = 0;
                        int bits = 0;
                        // As in readString, capacity starts at no more than 4096 and doubles up to
                        // the declared size as entries arrive, so 5000 entries grow 4096 then
                        // 5000, and the finished array always has exactly the declared length.
                        boolean[] array = new boolean[initialCapacity(arraySize)];

                        for (int idx = 0; idx < arraySize; idx++) {
                            if (idx == array.length) {
                                array = Arrays.copyOf(array, grownCapacity(array.length, arraySize));
                            }
                            // A new byte of flags starts every 8 entries
                            int pos_ = (position++) & 0x07;
                            // Flags fill from bit 0 up: for size 10, the first byte covers entries
                            // 0 to 7 and the second byte's two lowest bits give entries 8 and 9.
                            if (pos_ == 0) {
                                bits = in.read();
                                if (bits == -1) {
                                    throw new EOFException();
                                }
                            }

                            // Update boolean value in the array
                            array[idx] = (bits & (1 << pos_)) != 0;
                        }

                        value = array;
                        break;
                    }

                    // Byte array; first value is array size.
                    case 101: {
                        // Read byte array size
                        int arraySize = readLength();

                        byte[] array = new byte[initialCapacity(arraySize)];
                        int bytesRead = 0;

                        // Keep reading until the full byte array is filled
                        while (bytesRead < arraySize) {
                            if (bytesRead == array.length) {
                                array = Arrays.copyOf(array, grownCapacity(array.length, arraySize));
                            }
                            // read may fill only part of the request; the loop continues from
                            // where it stopped until the declared size is reached.
                            i1 = in.read(array, bytesRead, array.length - bytesRead);
                            if (i1 == -1) {
                                throw new EOFException();
                            }

                            bytesRead += i1;
                        }

                        value = array;
                        break;
                    }

                    // Short array; first value is array size.
                    case 102: {
                        // Read short array size
                        int arraySize = readLength();

                        short[] array = new short[initialCapacity(arraySize)];
                        for (int idx = 0; idx < arraySize; idx++) {
                            if (idx == array.length) {
                                array = Arrays.copyOf(array, grownCapacity(array.length, arraySize));
                            }
                            i1 = in.read();
                            i2 = in.read();
                            if ((i1 | i2) < 0) {
                                throw new EOFException();
                            }

                            // Each element is two bytes, high byte first, the same as type 2.
                            array[idx] = (short) ((i1 << 8) | i2);
                        }

                        value = array;
                        break;
                    }

                    // Signed 32-bit int array; first value is array size.
                    case 103: {
                        // Read int array size
                        int arraySize = readLength();
                        int[] array = new int[initialCapacity(arraySize)];

                        for (int idx = 0; idx < arraySize; idx++) {
                            if (idx == array.length) {
                                array = Arrays.copyOf(array, grownCapacity(array.length, arraySize));
                            }
                            array[idx] = readInt32();
                        }

                        value = array;
                        break;
                    }

                    // Signed 64-bit int array; first value is array size.
                    case 104: {
                        // Read long array size
                        int arraySize = readLength();
                        long[] array = new long[initialCapacity(arraySize)];

                        for (int idx = 0; idx < arraySize; idx++) {
                            if (idx == array.length) {
                                array = Arrays.copyOf(array, grownCapacity(array.length, arraySize));
                            }
                            array[idx] = readInt64();
                        }

                        value = array;
                        break;
                    }

                    case 105: {
                        // Read float array size
                        int arraySize = readLength();
                        float[] array = new float[initialCapacity(arraySize)];

                        for (int idx = 0; idx < arraySize; idx++) {
                            if (idx == array.length) {
                                array = Arrays.copyOf(array, grownCapacity(array.length, arraySize));
                            }
                            array[idx] = Float.intBitsToFloat(readInt32());
                        }

                        value = array;
                        break;
                    }

                    case 106: {
                        // Read double array size
                        int arraySize = readLength();
                        double[] array = new double[initialCapacity(arraySize)];

                        for (int idx = 0; idx < arraySize; idx++) {
                            if (idx == array.length) {
                                array = Arrays.copyOf(array, grownCapacity(array.length, arraySize));
                            }
                            array[idx] = Double.longBitsToDouble(readInt64());
                        }

                        value = array;
                        break;
                    }

                    case 107: {
                        // Read string array size
                        int arraySize = readLength();
                        // Elements go through readString, so they share this reader's string pool.
                        String[] array = new String[initialCapacity(arraySize)];

                        for (int idx = 0; idx < arraySize; idx++) {
                            if (idx == array.length) {
                                array = Arrays.copyOf(array, grownCapacity(array.length, arraySize));
                            }
                            array[idx] = readString();
                        }

                        value = array;
                        break;
                    }

                    case 108: {
                        // Read data map array size
                        int arraySize = readLength();
                        DataChunk[] array = new DataChunk[initialCapacity(arraySize)];
                        for (int idx = 0; idx < arraySize; idx++) {
                            if (idx == array.length) {
                                array = Arrays.copyOf(array, grownCapacity(array.length, arraySize));
                            }
                            // Each element is its own length-prefixed map, read through
                            // readDataMap.
                            array[idx] = readDataMap();
                        }

                        value = array;
                        break;
                    }

                    default:
                        throw new IOException("dcT:" + type);
                }

                // DataChunk.put takes the value first and the key second.
                map.put(value, key);
            }

            return map;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Drops both references, so later calls that cast target or state see null.
     */
    public final void clear() {
        this.target = null;
        this.state = null;
    }

    /**
     * Needs at least nine bytes: a four-byte country code, a four-byte provider code and one more
     * byte; with fewer, nothing is read. Only when all three equal the fixed values does CeaUtil
     * consume the rest into the outputs createTracks filled; otherwise the remaining bytes stay in
     * the buffer.
     */
    public final void readSeiUserData(long presentationTimeUs, ParsableByteArray seiBuffer) {
        if (seiBuffer.bytesLeft() >= 9) {
            int userDataCountryCode = seiBuffer.readInt();
            int userDataProviderCode = seiBuffer.readInt();
            int remainingUserData = seiBuffer.readUnsignedByte();
            if (userDataCountryCode == 434 && userDataProviderCode == 1195456820 && remainingUserData == 3) {
                androidx.media3.extractor.CeaUtil.consume(presentationTimeUs, seiBuffer, (TrackOutput[]) this.state);
            }
        }
    }

    /**
     * Opens one text track (track type 3) per caption Format in target and stores its output in
     * the matching state slot. Each format must be CEA-608 or CEA-708, else checkArgument throws
     * IllegalArgumentException naming the MIME type. The new format copies selection flags,
     * language, accessibility channel and initialization data from the caption format, with an
     * MPEG-TS container type and ids from the generator.
     */
    public final void createTracks(androidx.media3.extractor.ExtractorOutput extractorOutput, androidx.media3.extractor.ts.TsPayloadReader.TrackIdGenerator idGenerator) {
        int i = 0;
        while (true) {
            TrackOutput[] outputs = (TrackOutput[]) this.state;
            if (i >= outputs.length) {
                return;
            }
            idGenerator.generateNewId();
            idGenerator.getTrackId();
            TrackOutput output = extractorOutput.track(idGenerator.getTrackId(), 3);
            androidx.media3.common.Format channelFormat = (androidx.media3.common.Format) ((List) this.target).get(i);
            String mimeType = channelFormat.sampleMimeType;
            boolean valid = "application/cea-608".equals(mimeType) || "application/cea-708".equals(mimeType);
            androidx.media3.common.util.Assertions.checkArgument(valid, "Invalid closed caption MIME type provided: " + mimeType);
            androidx.media3.common.Format.Builder format = new androidx.media3.common.Format.Builder();
            idGenerator.getTrackId();
            format.setId(idGenerator.getFormatId());
            format.setContainerMimeType(MimeTypes.normalizeMimeType("video/mp2t"));
            format.setSampleMimeType(MimeTypes.normalizeMimeType(mimeType));
            format.setSelectionFlags(channelFormat.selectionFlags);
            format.setLanguage(channelFormat.language);
            format.setAccessibilityChannel(channelFormat.accessibilityChannel);
            format.setInitializationData(channelFormat.initializationData);
            output.format(format.build());
            outputs[i] = output;
            i++;
        }
    }

    /**
     * Opens a packet session over transport. The hello is one buffered write of a leading byte 3
     * and the session chunk, then send. A session id in the reply replaces session.sessionId, and
     * only then is securityMode checked: 0 keeps the transport as is, 1 runs the key exchange
     * below, anything else throws IllegalStateException. The connection then takes copies of the
     * codec lists and a writer for the first preferred codec the server offered.
     */
    public final PacketConnection handshake(Transport transport) throws ContentTypeException, IOException
    {
        ByteArrayOutputStream data = new ByteArrayOutputStream();
        data.write(3);

        ChunkWriter out = new ChunkWriter(data);
        SessionInfo session = (SessionInfo)this.target;
        out.writeChunk(session.toDataChunk());
        OutputStream asOut = transport.outputStream();
        asOut.write(data.toByteArray());
        asOut.flush();
        transport.send();

        InputStream asIn = transport.inputStream();
        StringPool pool = StringPool.SHARED;
        // The reply is a length-prefixed map read by a throwaway reader that shares the common
        // string pool; only its values map is kept.
        TreeMap resp = new BitmapLoader(6, asIn, pool).readDataMap().values;

        byte[] serverId = (byte[])resp.get("session");
        byte[] serverKey = (byte[])resp.get("rsa.pub.asn1");
        int idx = 0;
        // Without a session id in the reply, the key exchange is skipped whatever securityMode
        // says, and the transport is used unwrapped.
        if (serverId != null) {
            int len = serverId.length;
            byte[] newClientId = new byte[len];
            System.arraycopy(serverId, 0, newClientId, 0, len);
            session.sessionId = newClientId;

            byte securityMode = session.securityMode;
            if (securityMode != 0) {
                if (securityMode != 1) {
                    throw new IllegalStateException(StringConcat.surround(securityMode, "sA:", ""));
                }
                // A fresh random 32-byte AES key and 16-byte IV are made for this session, and
                // each is sent encrypted under the server's RSA public key from rsa.pub.asn1
                // (X.509 encoded); key parsing and cipher errors become ContentTypeException.
                byte[] rawKey = new byte[32];
                byte[] iv = new byte[16];
                SecureRandom random = new SecureRandom();
                random.nextBytes(rawKey);
                random.nextBytes(iv);
                PublicKey pk;
                try {
                    pk = KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(serverKey));
                } catch (GeneralSecurityException e) {
                    throw new ContentTypeException(e.toString());
                }
                byte[] encKey;
                byte[] encIv;
                try {
                    Cipher rsaCipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
                    // Mode 1 is Cipher.ENCRYPT_MODE; the key and the IV are encrypted as two
                    // separate RSA blocks.
                    rsaCipher.init(1, pk);
                    encKey = rsaCipher.doFinal(rawKey, 0, 32);
                    rsaCipher.init(1, pk);
                    encIv = rsaCipher.doFinal(iv, 0, 16);
                } catch (GeneralSecurityException e) {
                    throw new ContentTypeException(e.toString());
                }
                asOut = transport.outputStream();
                out = new ChunkWriter(asOut);
                DataChunk keyInfo = new DataChunk();
                keyInfo.put(encKey, "sym.key");
                keyInfo.put(encIv, "sym.iv");
                out.writeChunk(keyInfo);
                out.flush();
                transport.send();
                SecretKeySpec secretKey = new SecretKeySpec(rawKey, "AES");
                IvParameterSpec ivSpec = new IvParameterSpec(iv);
                // The server's answer is already encrypted with the client's own key and IV, so it
                // is read through a decrypting stream.
                asIn = transport.inputStream();
                asIn = new DecryptingInputStream(asIn, secretKey, ivSpec);
                resp = new BitmapLoader(6, asIn, pool).readDataMap().values;
                byte[] serverEncKey = (byte[])resp.get("sym.key");
                byte[] serverEncVal = (byte[])resp.get("sym.iv");
                // The final key and IV are the byte-wise XOR of the server's values with the
                // client's, so both sides contribute: a server byte 0x0F with a client byte 0xF0
                // gives 0xFF.
                encKey = BytesUtil.xor(serverEncKey, rawKey);
                encIv = BytesUtil.xor(serverEncVal, iv);
                secretKey = new SecretKeySpec(encKey, "AES");
                ivSpec = new IvParameterSpec(encIv);
                // From here on the connection runs over a transport wrapped with the derived key
                // and IV.
                transport = new ContextTag(transport, secretKey, ivSpec, 1);
            }
        }

        PacketConnection connection = new PacketConnection(transport, (PacketRegistry2)this.state);
        TaggedValue codecLists = session.codecs;
        // Both codec lists are copied; the supported list goes to the connection's CodecHolder and
        // the offered list becomes an ordered set for the lookup below.
        byte[] supportedCodecs = (byte[])codecLists.supported;
        int len1 = supportedCodecs.length;
        byte[] newSupported = new byte[len1];
        System.arraycopy(supportedCodecs, 0, newSupported, 0, len1);
        connection.codecs = new CodecHolder(newSupported);
        byte[] sharedCodecs = (byte[])codecLists.offered;
        int len2 = sharedCodecs.length;
        byte[] newShared = new byte[len2];
        System.arraycopy(sharedCodecs, 0, newShared, 0, len2);
        Map<Byte, PacketWriter> availableCodecs = new LinkedHashMap<>();
        Set<Byte> codecSet = new LinkedHashSet<>();
        for (int i = 0; i < len2; i++) {
            codecSet.add(newShared[i]);
        }
        byte[] preferred = CodecHolder.PREFERRED;
        // Only the first two preferred ids are tried, in order. The first one that the server
        // offered and that maps to a writer (0 → PlainCodec, 1 → ThemeUtils) wins. If none
        // matches, the handshake fails with a RuntimeException.
        for (; idx < 2; idx++) {
            byte codecId = preferred[idx];
            if (codecSet.contains(codecId)) {
                PacketWriter writer;
                if (codecId == 0) {
                    writer = new PlainCodec(1);
                } else if (codecId == 1) {
                    writer = new ThemeUtils();
                } else {
                    writer = null;
                }

                if (writer != null) {
                    connection.writer = writer;
                    return connection;
                }
            }
        }

        throw new RuntimeException("No supported codec found");
    }

    /**
     * Reads a varint byte size and parses exactly that many bytes as one map, through a
     * LimitedInputStream over this reader and a new kind-6 reader sharing this reader's pool. The
     * limited stream is closed in finally, on success and on failure.
     */
    public DataChunk readDataMap() throws EOFException {
        int size = readVarInt();
        LimitedInputStream limited = new LimitedInputStream(this, size);
        try {
            return new BitmapLoader(6, limited, (StringPool) this.state).readObjectMap();
        } finally {
            limited.close();
        }
    }

    /**
     * Writes, in iterator order, each extension whose field number is below fieldNumber, leaving
     * state at the first entry not yet written: with entries 100, 105 and 200, a call with 150
     * writes 100 and 105 and stops at 200. Group fields are framed by start-group (3) and
     * end-group (4) tags around the message; other fields get their type's wire tag. Repeated
     * values are written element by element, each with its own tag.
     */
    public final void writeMapEntries(int fieldNumber, kotlin.reflect.jvm.internal.impl.protobuf.CodedOutputStream writer) throws IOException {
        while (true) {
            Map.Entry current = (Map.Entry) this.state;
            if (current == null || ExtensionFields.number(current.getKey()) >= fieldNumber) {
                return;
            }

            Object entry = ((Map.Entry) this.state).getKey();
            Object value = ((Map.Entry) this.state).getValue();
            WireFormat.FieldType wireType = ExtensionFields.type(entry);
            boolean isRepeated = ExtensionFields.isRepeated(entry);

            int number = ExtensionFields.number(entry);

            if (isRepeated) {
                for (Object item : (List) value) {
                    if (wireType == WireFormat.FieldType.GROUP) {
                        kotlin.reflect.jvm.internal.impl.protobuf.MessageLite group = (kotlin.reflect.jvm.internal.impl.protobuf.MessageLite) item;
                        writer.writeTag(number, 3);
                        group.writeTo(writer);
                        writer.writeTag(number, 4);
                        continue;
                    }
                    writer.writeTag(number, wireType.getWireType());
                    ExtensionFields.writeElementNoTag(writer, wireType, item);
                }
            } else if (wireType == WireFormat.FieldType.GROUP) {
                kotlin.reflect.jvm.internal.impl.protobuf.MessageLite group = (kotlin.reflect.jvm.internal.impl.protobuf.MessageLite) value;
                writer.writeTag(number, 3);
                group.writeTo(writer);
                writer.writeTag(number, 4);
            } else {
                writer.writeTag(number, wireType.getWireType());
                ExtensionFields.writeElementNoTag(writer, wireType, value);
            }

            // Moves to the next entry, or sets state to null when the iterator is used up, which
            // makes this and every later call return at once.
            Iterator entries = (Iterator) this.target;
            if (entries.hasNext()) {
                this.state = (Map.Entry) entries.next();
                continue;
            }
            this.state = null;
        }
    }

    /**
     * Picks the best enabled provider for a priority. Priority 3 skips the lookup and gives
     * "passive". Otherwise Criteria asks for fine accuracy for priorities 0 and 1 and coarse for
     * the rest, with high power for 0, medium for 1 and low otherwise, cost allowed. When no
     * enabled provider fits, getBestProvider returns null and "passive" is used.
     */
    public final String getProvider(int priority)
    {
        String criteria = null;
        if (priority != 3) {
            Criteria service = new Criteria();
            service.setAccuracy((priority != 0 && priority != 1) ? 2 : 1);
            service.setCostAllowed(true);
            service.setPowerRequirement(priority != 0 ? (priority != 1 ? 1 : 2) : 3);
            criteria = ((LocationManager) this.target).getBestProvider(service, true);
        }
        if (criteria != null) {
            return criteria;
        }
        return "passive";
    }

    /**
     * Returns the serializer for a class and its type arguments. Both the class's cache entry and
     * the serializer are published with putIfAbsent, so racing threads may each run the factory
     * but all return the value stored first. A factory exception is stored as a Result failure and
     * returned like a value on later calls instead of being thrown again.
     */
    @Override
    public final Object getSerializer(KClass keyType, ArrayList arrayList) {
        ConcurrentHashMap concurrentHashMap = (ConcurrentHashMap)this.state;
        Class javaClass = JvmClassMappingKt.getJavaClass(keyType);

        Object entry = concurrentHashMap.get(javaClass);
        if (entry == null) {
            entry = new ParametrizedCacheEntry();
            Object previous = concurrentHashMap.putIfAbsent(javaClass, entry);
            if (previous != null) {
                entry = previous;
            }
        }
        ParametrizedCacheEntry cacheEntry = (ParametrizedCacheEntry) entry;

        // Each type argument is wrapped in KTypeWrapper, and the list of wrappers serves as the
        // key inside the class's entry.
        ArrayList list = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(arrayList, 10));
        for (KType type : (ArrayList<KType>) arrayList) {
            list.add(new KTypeWrapper(type));
        }
        ConcurrentHashMap serializers = cacheEntry.serializers;
        Object cached = serializers.get(list);
        if (cached == null) {
            Object computed;
            try {
                computed = (KSerializer) ((Function2) this.target).invoke(keyType, arrayList);
            } catch (Throwable t) {
                computed = ResultKt.createFailure(t);
            }
            // Boxed, because the map takes no null values and the factory may return null.
            java.util.Optional lazyValue = java.util.Optional.ofNullable(computed);
            cached = serializers.putIfAbsent(list, lazyValue);
            if (cached == null) {
                cached = lazyValue;
            }
        }
        return ((java.util.Optional) cached).orElse(null);
    }

    /**
     * Ends a write-settings request once the system screen has returned, whether or not the
     * permission was granted: a SettingsDialogLauncherActivity host has nothing more to show and
     * finishes.
     */
    public final void onDone() {
        if (this.target instanceof SettingsDialogLauncherActivity) {
            ((ServiceBoundActivity) this.target).finish();
        }
    }

    /**
     * Records the setting to change in state before anything else, then behaves like the
     * no-argument form, with its own message and button text and listener mode 1.
     */
    public final void requestWriteSettings(SettingKey keyToChange) {
        Intrinsics.checkNotNullParameter(keyToChange, "keyToChange");
        this.state = keyToChange;
        ServiceBoundActivity activity = (ServiceBoundActivity) this.target;

        Intrinsics.checkNotNull(activity);

        if (!Settings.System.canWrite(activity))
        {
            StyledAlertBuilder.create((ServiceBoundActivity)this.target).setMessage(2131953777).setPositiveButton(2131951712, new WriteSettingsClickListener(this, 1)).show();
            return;
        }

        Intrinsics.checkNotNull((ServiceBoundActivity) this.target);

        if (this.target instanceof SettingsDialogLauncherActivity)
        {
            ServiceBoundActivity activity2 = (ServiceBoundActivity) this.target;
            Intrinsics.checkNotNull(activity2);
            activity2.finish();
        }
    }

    /** WebVTT cues of one parse are merged with those already shown (Format.CUE_REPLACEMENT_BEHAVIOR_MERGE). */
    @Override
    public int getCueReplacementBehavior() {
        return androidx.media3.common.Format.CUE_REPLACEMENT_BEHAVIOR_MERGE;
    }

    /**
     * Parses one WebVTT document and hands all cues to output together at the end. After the
     * header line and the header block up to the first blank line, each block is classified by its
     * first line as end of input, STYLE, a line starting with NOTE, or else a cue. A header check
     * failure is rethrown as IllegalArgumentException.
     */
    @Override
    public void parse(byte[] data, int offset, int length, SubtitleParser.OutputOptions outputOptions, androidx.media3.common.util.Consumer output) {
        ParsableByteArray webvttBuffer = (ParsableByteArray) this.target;
        // The limit is offset + length, so reading stops at the end of this sample even when data
        // holds more bytes.
        webvttBuffer.reset(data, offset + length);
        webvttBuffer.setPosition(offset);

        ArrayList<WebvttCssStyle> styleList = new ArrayList<>();
        try {
            WebvttParserUtil.validateWebvttHeaderLine(webvttBuffer);
        } catch (androidx.media3.common.ParserException e) {
            throw new IllegalArgumentException(e);
        }

        String line;
        // Skips the rest of the header block up to the first empty line or end of input.
        while (!TextUtils.isEmpty(line = webvttBuffer.readLine(StandardCharsets.UTF_8))) {}

        Charset utf8 = StandardCharsets.UTF_8;
        ArrayList<WebvttCueInfo> subtitles = new ArrayList<>();
        while (true) {
            int position = -1;
            int blockType = 0;

            // Peeks the first line of the next block; position serves as the block kind (0 end, 1
            // note, 2 style, 3 cue) and blockType keeps where the block starts, so each handler
            // rereads the block from its first line.
            while (position == -1) {
                blockType = webvttBuffer.getPosition();
                line = webvttBuffer.readLine(StandardCharsets.UTF_8);
                if (line == null) {
                    position = 0;
                } else if ("STYLE".equals(line)) {
                    position = 2;
                } else if (line.startsWith("NOTE")) {
                    position = 1;
                } else {
                    position = 3;
                }
            }

            webvttBuffer.setPosition(blockType);
            if (position == 0) {
                // At end of input the collected cues become one subtitle whose cues are passed to
                // output with outputOptions.
                androidx.media3.extractor.text.LegacySubtitleUtil.toCuesWithTiming(WebvttStyleReader.newSubtitle(subtitles), outputOptions, output);
                return;
            } else if (position == 1) {
                // A NOTE block is skipped line by line up to the next blank line.
                while (!TextUtils.isEmpty(webvttBuffer.readLine(StandardCharsets.UTF_8))) {}
            } else if (position == 2) {
                if (!subtitles.isEmpty()) {
                    throw new IllegalArgumentException("A style block was found after the first cue.");
                }

                // The STYLE line itself is consumed before the body is measured.
                webvttBuffer.readLine(StandardCharsets.UTF_8);
                WebvttStyleReader styleParser = (WebvttStyleReader)this.state;
                StringBuilder token = styleParser.token;
                token.setLength(0);
                // The block is scanned to its blank line first, so styleBuffer can cover exactly
                // the body, from after the STYLE line to the blank line.
                int position2 = webvttBuffer.getPosition();
                while (!TextUtils.isEmpty(webvttBuffer.readLine(StandardCharsets.UTF_8))) {}

                ParsableByteArray styleBuffer = styleParser.buffer;
                // styleBuffer reads the same bytes, limited to the end of this block and starting
                // after the STYLE line.
                styleBuffer.reset(webvttBuffer.getData(), webvttBuffer.getPosition());
                styleBuffer.setPosition(position2);

                List<WebvttCssStyle> styleList2 = new ArrayList<>();
                // Each pass reads one "::cue" rule; text that does not start with "::cue" or lacks
                // its "{" ends this block's style parsing, keeping the rules already complete.
                while (true) {
                    String selector;
                    WebvttStyleReader.skipWhitespaceAndComments(styleBuffer);
                    if (styleBuffer.bytesLeft() >= 5 && "::cue".equals(styleBuffer.readString(5, StandardCharsets.UTF_8))) {
                        int position3 = styleBuffer.getPosition();
                        selector = WebvttStyleReader.parseNextToken(styleBuffer, token);
                        if (selector == null) {
                            selector = null;
                        } else if ("{".equals(selector)) {
                            styleBuffer.setPosition(position3);
                            selector = "";
                        } else {
                            String target = null;
                            // For "::cue(c.red)" the scan stops just past ")" and the text before
                            // it, trimmed, gives "c.red"; the ")" is then read as the next token.
                            // A "::cue" followed by anything but "(" or "{" gives a null selector.
                            if ("(".equals(selector)) {
                                int limit = styleBuffer.limit();
                                boolean closed = false;
                                for (position2 = styleBuffer.getPosition(); position2 < limit && !closed; ) {
                                    closed = (char) styleBuffer.getData()[position2++] == ')';
                                }
                                target = styleBuffer.readString(position2 - 1 - styleBuffer.getPosition(), StandardCharsets.UTF_8).trim();
                            }

                            selector = target;
                            if (!")".equals(WebvttStyleReader.parseNextToken(styleBuffer, token))) {
                                selector = null;
                            }
                        }
                    } else {
                        selector = null;
                    }

                    // The selector must be followed by "{"; otherwise parsing of this block stops.
                    if (selector == null || !"{".equals(WebvttStyleReader.parseNextToken(styleBuffer, token))) {
                        break;
                    }

                    // Each rule starts with empty target fields and no font family; the selector
                    // parts below fill them in.
                    WebvttCssStyle builder = new WebvttCssStyle();
                    builder.setTargetId("");
                    builder.setTargetTagName("");
                    builder.setTargetClasses(new String[0]);
                    builder.setTargetVoice("");
                    builder.setFontFamily(null);
                    // The colour flags, decoration, weight, style, size unit, ruby position and
                    // text-combine below start unset, as the WebvttCssStyle constructor leaves them
                    // (UNSPECIFIED / false): linethrough,
                    // underline,
                    // bold,
                    // italic,
                    // fontSizeUnit,
                    // rubyPosition,
                    // combineUpright.
                    if (!"".equals(selector)) {
                        // Char 91 is '[': a bracket part that matches the voice pattern sets the
                        // target voice, and it is cut off before the rest is split.
                        int bracketIndex = selector.indexOf(91);
                        if (bracketIndex != -1) {
                            Matcher bracketMatcher = WebvttStyleReader.VOICE_NAME_PATTERN.matcher(selector.substring(bracketIndex));
                            if (bracketMatcher.matches()) {
                                builder.setTargetVoice(Objects.requireNonNull(bracketMatcher.group(1)));
                            }
                            selector = selector.substring(0, bracketIndex);
                        }
                        // The rest splits on dots into element and classes: "b#x.y.z" gives tag
                        // "b", id "x" (char 35 is '#') and classes ["y", "z"], while "c" alone
                        // sets only the tag.
                        String[] classes = selector.split("\\.", -1);
                        String element = classes[0];
                        int hashIndex = element.indexOf(35);
                        if (hashIndex != -1) {
                            builder.setTargetTagName(element.substring(0, hashIndex));
                            builder.setTargetId(element.substring(hashIndex + 1));
                        } else {
                            builder.setTargetTagName(element);
                        }
                        if (classes.length > 1) {
                            int end = classes.length;
                            androidx.media3.common.util.Assertions.checkArgument(end <= classes.length);
                            String[] classNames = Arrays.copyOfRange(classes, 1, end);
                            builder.setTargetClasses(classNames);
                        }
                    }

                    boolean isClosed = false;
                    String type = null;
                    // Reads declarations until "}" or end of input; each is an identifier, ":",
                    // then tokens joined up to ";" or "}".
                    while (!isClosed) {
                        blockType = styleBuffer.getPosition();
                        type = WebvttStyleReader.parseNextToken(styleBuffer, token);
                        if (type != null && !"}".equals(type)) {
                            isClosed = false;
                        } else {
                            isClosed = true;
                        }

                        if (!isClosed) {
                            styleBuffer.setPosition(blockType);
                            WebvttStyleReader.skipWhitespaceAndComments(styleBuffer);
                            String key = WebvttStyleReader.parseIdentifier(styleBuffer, token);
                            if (!"".equals(key) && ":".equals(WebvttStyleReader.parseNextToken(styleBuffer, token))) {
                                WebvttStyleReader.skipWhitespaceAndComments(styleBuffer);
                                StringBuilder valueExpression = new StringBuilder();
                                String value;

                                while (true) {
                                    position2 = styleBuffer.getPosition();
                                    String part = WebvttStyleReader.parseNextToken(styleBuffer, token);
                                    if (part == null) {
                                        value = null;
                                        break;
                                    }
                                    // The terminator is pushed back so the check after the value
                                    // can tell ";" from "}".
                                    if ("}".equals(part) || ";".equals(part)) {
                                        styleBuffer.setPosition(position2);
                                        value = valueExpression.toString();
                                        break;
                                    }
                                    valueExpression.append(part);
                                }

                                // A declaration with an empty value, or one cut off by end of
                                // input, is skipped.
                                if (value == null || "".equals(value)) {
                                    continue;
                                }

                                position2 = styleBuffer.getPosition();
                                String next = WebvttStyleReader.parseNextToken(styleBuffer, token);
                                // The value must be followed by ";" or "}"; a "}" is pushed back
                                // so the loop above sees the rule end, and anything else drops the
                                // declaration.
                                if (!";".equals(next)) {
                                    if (!"}".equals(next)) {
                                        continue;
                                    }
                                    styleBuffer.setPosition(position2);
                                }

                                // Unknown properties are ignored, and values not matching a listed
                                // keyword, such as font-weight normal, leave the style unchanged.
                                switch (key) {
                                    case "color":
                                        builder.setFontColor(androidx.media3.common.util.ColorParser.parseCssColor(value));
                                        // setFontColor also marks the colour as set.
                                        break;
                                    case "background-color":
                                        builder.setBackgroundColor(androidx.media3.common.util.ColorParser.parseCssColor(value));
                                        // setBackgroundColor also marks the colour as set.
                                        break;
                                    case "ruby-position":
                                        if ("over".equals(value)) {
                                            builder.setRubyPosition(1);
                                        } else if ("under".equals(value)) {
                                            builder.setRubyPosition(2);
                                        }
                                        break;
                                    case "text-combine-upright":
                                        // text-combine-upright is on for "all" and for any value
                                        // starting with "digits".
                                        builder.setCombineUpright("all".equals(value) || value.startsWith("digits"));
                                        break;
                                    case "text-decoration":
                                        if ("underline".equals(value)) {
                                            builder.setUnderline(true);
                                        }
                                        break;
                                    case "font-family":
                                        builder.setFontFamily(com.google.common.base.Ascii.toLowerCase(value));
                                        break;
                                    case "font-weight":
                                        if ("bold".equals(value)) {
                                            builder.setBold(true);
                                        }
                                        break;
                                    case "font-style":
                                        if ("italic".equals(value)) {
                                            builder.setItalic(true);
                                        }
                                        break;
                                    case "font-size":
                                        String fontSize = com.google.common.base.Ascii.toLowerCase(value);
                                        Matcher matcher = WebvttStyleReader.FONT_SIZE_PATTERN.matcher(fontSize);
                                        if (!matcher.matches()) {
                                            androidx.media3.common.util.Log.w("WebvttCssParser", "Invalid font-size: '" + value + "'.");
                                        } else {
                                            // The second group is the unit, mapped to
                                            // WebvttCssStyle's percent (3), em (2) and pixel (1)
                                            // codes; the first group is the number stored as the
                                            // size.
                                            switch (matcher.group(2)) {
                                                case "%":
                                                    builder.setFontSizeUnit(3);
                                                    break;
                                                case "em":
                                                    builder.setFontSizeUnit(2);
                                                    break;
                                                case "px":
                                                    builder.setFontSizeUnit(1);
                                                    break;
                                                default:
                                                    throw new IllegalStateException();
                                            }

                                            builder.setFontSize(Float.parseFloat(matcher.group(1)));
                                        }

                                        break;
                                    default:
                                        break;
                                }
                            }
                        }
                    }

                    // Only a rule closed by "}" is kept; one cut off by end of input is dropped.
                    if ("}".equals(type)) {
                        styleList2.add(builder);
                    }
                }

                styleList.addAll(styleList2);
            } else if (position == 3) {
                // A cue block starts either with its timing line or with one identifier line
                // before it, and that identifier, trimmed, becomes the cue id. If neither of the
                // first two lines is a timing line, no cue is added for the block.
                Pattern cuePattern = WebvttCueParser.CUE_HEADER_PATTERN;

                line = webvttBuffer.readLine(utf8);
                WebvttCueInfo subtitle = null;
                String nextLine = null;

                if (line != null) {
                    Pattern timestampPattern = WebvttCueParser.CUE_HEADER_PATTERN;
                    Matcher timestampMatcher = timestampPattern.matcher(line);
                    if (timestampMatcher.matches()) {
                        // parseCue reads the cue text that follows and is given the styles
                        // collected so far.
                        subtitle = WebvttStyleReader.parseCue(null, timestampMatcher, webvttBuffer, styleList);
                    } else {
                        nextLine = webvttBuffer.readLine(utf8);
                        if (nextLine != null) {
                            timestampMatcher = timestampPattern.matcher(nextLine);
                            if (timestampMatcher.matches()) {
                                subtitle = WebvttStyleReader.parseCue(line.trim(), timestampMatcher, webvttBuffer, styleList);
                            }
                        }
                    }
                }

                if (subtitle != null) {
                    subtitles.add(subtitle);
                }
            }
        }
    }

    /**
     * Reads one chunk tree as ChunkWriter.writeChunk writes it: the chunk's id (ids follow the
     * write order, so they are read and dropped), a varint entry count, then per entry a key, a
     * type byte and the value. Nested chunks (type 8) and chunk arrays (type 108) are trees of the
     * same layout, each with its own id; the other types are those of readObjectMap.
     */
    /** Same as {@link #readChunk()}: one chunk tree, as a stored route is written. */
    public DataChunk read() throws IOException {
        return readChunk();
    }

    /**
     * Arrays are allocated at their declared length at once, unlike readObjectMap's growing
     * buffers, and nested chunks are read straight from the same stream with no length prefix.
     * Booleans accept only 0 and 1, and readByte turns end of stream into EOFException.
     */
    public DataChunk readChunk() throws IOException {
        InputStream in = (InputStream) this.target;
        readVarInt();
        DataChunk chunk = new DataChunk();
        int count = readLength();
        for (int i = 0; i < count; i++) {
            String key = readString();
            int type = in.read();
            if (type == -1) {
                throw new EOFException();
            }
            Object value;
            switch (type) {
                case 0: {
                    int b = readByte(in);
                    if (b > 1) {
                        throw new IOException("B:" + b);
                    }
                    value = b == 1 ? Boolean.TRUE : Boolean.FALSE;
                    break;
                }
                case 1:
                    value = (byte) readByte(in);
                    break;
                case 2:
                    // Java evaluates operands left to right, so the first byte read is the high
                    // byte: 01 02 gives 258.
                    value = (short) ((readByte(in) << 8) | readByte(in));
                    break;
                case 3:
                    value = readInt32();
                    break;
                case 4:
                    value = readInt64();
                    break;
                case 5:
                    value = Float.intBitsToFloat(readInt32());
                    break;
                case 6:
                    value = Double.longBitsToDouble(readInt64());
                    break;
                case 7:
                    value = readString();
                    break;
                case 8:
                    value = readChunk();
                    break;
                case 100: {
                    // Flags are packed eight to a byte from the lowest bit up.
                    boolean[] array = new boolean[readLength()];
                    int bits = 0;
                    for (int idx = 0; idx < array.length; idx++) {
                        // A new flag byte is read every eight entries, and entry 9 uses bit 1 of
                        // the second byte.
                        if ((idx & 7) == 0) {
                            bits = readByte(in);
                        }
                        array[idx] = (bits & (1 << (idx & 7))) != 0;
                    }
                    value = array;
                    break;
                }
                case 101: {
                    byte[] array = new byte[readLength()];
                    int offset = 0;
                    while (offset < array.length) {
                        int read = in.read(array, offset, array.length - offset);
                        if (read == -1) {
                            throw new EOFException();
                        }
                        offset += read;
                    }
                    value = array;
                    break;
                }
                case 102: {
                    short[] array = new short[readLength()];
                    for (int idx = 0; idx < array.length; idx++) {
                        array[idx] = (short) ((readByte(in) << 8) | readByte(in));
                    }
                    value = array;
                    break;
                }
                case 103: {
                    int[] array = new int[readLength()];
                    for (int idx = 0; idx < array.length; idx++) {
                        array[idx] = readInt32();
                    }
                    value = array;
                    break;
                }
                case 104: {
                    long[] array = new long[readLength()];
                    for (int idx = 0; idx < array.length; idx++) {
                        array[idx] = readInt64();
                    }
                    value = array;
                    break;
                }
                case 105: {
                    float[] array = new float[readLength()];
                    for (int idx = 0; idx < array.length; idx++) {
                        array[idx] = Float.intBitsToFloat(readInt32());
                    }
                    value = array;
                    break;
                }
                case 106: {
                    double[] array = new double[readLength()];
                    for (int idx = 0; idx < array.length; idx++) {
                        array[idx] = Double.longBitsToDouble(readInt64());
                    }
                    value = array;
                    break;
                }
                case 107: {
                    String[] array = new String[readLength()];
                    for (int idx = 0; idx < array.length; idx++) {
                        array[idx] = readString();
                    }
                    value = array;
                    break;
                }
                case 108: {
                    DataChunk[] array = new DataChunk[readLength()];
                    for (int idx = 0; idx < array.length; idx++) {
                        array[idx] = readChunk();
                    }
                    value = array;
                    break;
                }
                default:
                    throw new IOException("dcT:" + type);
            }
            chunk.put(value, key);
        }
        return chunk;
    }

    /**
     * Returns one byte as 0 to 255; end of stream throws EOFException instead of returning -1.
     */
    private static int readByte(InputStream in) throws IOException {
        int b = in.read();
        if (b == -1) {
            throw new EOFException();
        }
        return b;
    }

    // Reads a length prefix; arrays are filled as their contents arrive.
    private int readLength() throws IOException {
        // A varint with bit 31 set reads as negative and is refused with IOException "L:" plus the
        // value, before any array is allocated.
        int length = readVarInt();
        if (length < 0) {
            throw new IOException("L:" + length);
        }
        return length;
    }

    /**
     * First allocation for a declared size, capped at 4096: size 100 gives 100, size 1000000 gives
     * 4096.
     */
    private static int initialCapacity(int size) {
        return Math.min(size, 4096);
    }

    /**
     * Doubles the capacity but never past the declared size; the doubling is done in long, so a
     * capacity above about a billion cannot overflow before the min. Capacity 4096 gives 5000 for
     * size 5000 and 8192 for size 100000.
     */
    private static int grownCapacity(int capacity, int size) {
        return (int) Math.min((long) size, capacity * 2L);
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the throwable is rethrown unchanged; at call
        // sites T is inferred as RuntimeException, which lets "throw sneakyThrow(t)" compile
        // without a throws clause. The method never returns normally.
        throw (T) thrown;
    }
}
