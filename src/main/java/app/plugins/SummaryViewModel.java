/*
 * One class plays many unrelated roles, chosen by the constructor that sets kind. The three
 * untyped slots provider, source and target hold different objects for each kind, and each method
 * casts them to what its role stores. Calling a method on the wrong kind therefore fails with
 * ClassCastException or NullPointerException. Kind 0 builds PluginScope objects (e, getKey) and
 * installs them into an HttpClient (c). Kind 6 indexes timed entries (a, b, d, f). Kind 11 picks
 * one media extractor by sniffing and keeps it (extract, seekTo, reset, getStartTime). Kind 17
 * walks code-point sequences through a trie (segment, checkGlyph).
 */
package app.plugins;

import B8.B1_2;
import B8.f2_2;

import M2.B_2;

import P0.p_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import Uf.A_2;
import kotlin.jvm.internal.Intrinsics;

import io.ktor.client.HttpClient;

import Z6.G_2;
import Z6.H_2;
import Z6.K_2;
import Z6.f0_2;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.location.LocationManager;
import android.media.AudioTrack;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.Selection;
import android.util.Log;
import android.util.Pair;
import android.util.SparseArray;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.car.app.z_2;
import androidx.databinding.ObservableInt;
import androidx.fragment.app.Fragment;

import b3.P_2;
import b3.e0_2;

import bf.y_2;

import app.util7.v_2;
import app.util7.w_2;

import c6.q_2;

import com.welrira.androidauto.AndroidAutoActivity;

import app.support.ContextHolder;

import app.core2.CarSession;

import app.feature.NewFeatureData;

import androidx.media3.extractor.Extractor;

import java.io.EOFException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.map.StepDispatcher;

import geo.Point2;

import app.occlusion.Occluder;
import app.occlusion.VisibilityInfo;

import app.map.render.LabelCandidate;

import app.route.ActiveRoute;

import io.ktor.util.AttributeKey;

import text.TextJoiner;

import u2.m;
import u2.s_2;
import androidx.emoji2.text.EmojiSpan;

import app.ui.UiUtils;

import app.util4.AppHelpers;

import app.route.warning.BoundingBoxIndex;

public final class SummaryViewModel implements y_2, F3.d_2, com.google.android.datatransport.runtime.dagger.internal.Factory {
    public static SummaryViewModel instance;
    /**
     * Only toString branches on it (kind 4); otherwise it just records which constructor ran.
     */
    public final int kind;
    /**
     * What these three slots hold depends on the constructor; see each one below.
     */
    public Object provider;
    public Object source;
    public Object target;

    public SummaryViewModel(int i) {
        this.kind = i;
    }

    /**
     * Deletes a whole EmojiSpan when a key with no modifier keys would remove part of it and the
     * selection is a collapsed cursor. Forward delete takes a span that starts at the cursor,
     * backspace one that ends there, and either one takes a span the cursor sits strictly inside.
     * For example, with the cursor at 5 and a span over 3..7, the range 3..7 is deleted. Returns
     * true after the first deletion, false when nothing matched.
     */
    public static boolean deleteSpanAtCursor(Editable editable, KeyEvent keyEvent, boolean forwardDelete) {
        if (KeyEvent.metaStateHasNoModifiers(keyEvent.getMetaState())) {
            int selectionStart = Selection.getSelectionStart(editable);
            int selectionEnd = Selection.getSelectionEnd(editable);
            // A range selection, or no selection (-1), is left untouched.
            if (selectionStart != -1 && selectionEnd != -1 && selectionStart == selectionEnd) {
                EmojiSpan[] spans = editable.getSpans(selectionStart, selectionEnd, EmojiSpan.class);
                if (spans != null && spans.length > 0) {
                    for (EmojiSpan span : spans) {
                        int spanStart = editable.getSpanStart(span);
                        int spanEnd = editable.getSpanEnd(span);
                        if (forwardDelete && spanStart == selectionStart || !forwardDelete && spanEnd == selectionStart
                                || selectionStart > spanStart && selectionStart < spanEnd) {
                            editable.delete(spanStart, spanEnd);
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }

    /**
     * For each occluder, finds the first candidate whose pinpoint is the same Point2 object
     * (identity, not equals) and marks that candidate's VisibilityInfo for the occluder's variant
     * as occluded. The break means later candidates with the same pinpoint are not marked.
     */
    public static void markOccluded(VisibilityInfo visibilityInfo, ArrayList candidates) {
        for (Occluder occluder : (ArrayList<Occluder>) visibilityInfo.occluders) {
            Point2 pinpoint = occluder.pinpoint;
            for (Pair pair : (ArrayList<Pair>) candidates) {
                LabelCandidate labelCandidate = (LabelCandidate) pair.first;
                Map map = (Map) pair.second;
                if (labelCandidate.pinpoint == pinpoint) {
                    VisibilityInfo variantInfo = (VisibilityInfo) map.get(occluder.variant);
                    // A candidate matched by pinpoint must hold an entry for the occluder's
                    // variant, or checkNotNull throws NullPointerException.
                    Intrinsics.checkNotNull(variantInfo);
                    variantInfo.isOccluded = true;
                    break;
                }
            }
        }
    }

    /**
     * Kind 6: looks the time up in the sorted boundary times through B_2.a and returns the index,
     * or -1 when that index is not below times.length.
     */
    @Override
    public int a(long time) {
        long[] times = (long[]) this.target;
        int index = B_2.a(times, time, false);
        if (index < times.length) {
            return index;
        }
        return -1;
    }

    /**
     * Kind 6: returns the boundary time at index from the sorted copy. The index is passed through
     * the two range checks before the array is read.
     */
    @Override
    public long b(int index) {
        M2.b_2.c(index >= 0);
        long[] times = (long[]) this.target;
        M2.b_2.c(index < times.length);
        return times[index];
    }

    /**
     * Kind 0 install path. Builds a PluginBuilder from the scope's key and config and runs the
     * scope's callback on it so the callback can register handlers. It then stores the builder's
     * handlerScope as the scope's disposable and installs every registered entry into the client.
     */
    @Override
    public void c(Object instance, HttpClient scope) {
        PluginScope plugin = (PluginScope) instance;
        Intrinsics.checkNotNullParameter(plugin, "plugin");
        Intrinsics.checkNotNullParameter(scope, "scope");
        PluginBuilder builder = new PluginBuilder(plugin.key, scope, plugin.config);
        plugin.onClose.invoke(builder);
        // From here on, PluginScope.close() runs this function.
        plugin.disposable = builder.handlerScope;
        // Installation starts only after the callback returns, so every entry it added is seen, in
        // the order added.
        for (PluginEntry entry : (ArrayList<PluginEntry>) builder.handlers) {
            entry.installer.install(scope, entry.plugin);
        }
    }

    /**
     * Kind 6: collects the entries active at time, meaning source[2i] <= time < source[2i+1] for
     * entry i. Positioned cues are added in list order. Cues whose e equals -Float.MAX_VALUE are
     * sorted with the Cb.b_2(5) comparator and rebuilt with e = -1 - i and f = 1, so they follow
     * the positioned ones with e values -1, -2 and so on. For example, entries [0,10) and [5,15)
     * are both active at time 7, but at time 10 only the second is.
     */
    @Override
    public List d(long time) {
        ArrayList result = new ArrayList<>();
        ArrayList unpositioned = new ArrayList<>();
        int i = 0;
        int index = 0;
        while (true) {
            List entries = (List) this.provider;
            if (index >= entries.size()) {
                break;
            }
            int timeIndex = index * 2;
            long[] times = (long[]) this.source;
            // The start bound is inclusive and the end bound exclusive.
            if (times[timeIndex] <= time) {
                timeIndex++;
                if (time < times[timeIndex]) {
                    O3.d_2 entry = (O3.d_2) entries.get(index);
                    L2.b_2 cue = entry.a;
                    if (cue.e == -3.4028235E38F) {
                        unpositioned.add(entry);
                    } else {
                        result.add(cue);
                    }
                }
            }
            index++;
        }
        Collections.sort(unpositioned, new Cb.b_2(5));
        for (; i < unpositioned.size(); i++) {
            L2.a_2 builder = ((O3.d_2) unpositioned.get(i)).a.a();
            // The first unpositioned cue gets -1, the second -2, and so on, matching their sorted
            // order.
            builder.e = -1 - i;
            builder.f = 1;
            result.add(builder.a());
        }
        return result;
    }

    /**
     * Kind 0: each call creates a fresh config from the factory in provider and lets configure
     * mutate it. It then wraps the config, the stored body and the key in a new PluginScope, so
     * scopes never share a config.
     */
    @Override
    public Object e(Function1 configure) {
        Object config = ((Function0) this.provider).invoke();
        configure.invoke(config);
        Function1 body = (Function1) this.source;
        AttributeKey key = (AttributeKey) this.target;
        return new PluginScope(key, config, body);
    }

    /**
     * Kind 6: the count of boundary times, twice the entry count because each entry contributes a
     * start and an end.
     */
    @Override
    public int f() {
        return ((long[]) this.target).length;
    }

    /**
     * Target must be a HashMap. The first value under a key is stored bare, and a second turns it
     * into a LinkedList of both. Later values are appended to that list. For example, adding 1, 2,
     * 3 under "a" stores 1, then [1, 2], then [1, 2, 3].
     */
    public void addValue(String str, Integer num) {
        HashMap hashMap = (HashMap) this.target;
        Object obj = hashMap.get(str);
        if (obj == null) {
            hashMap.put(str, num);
            return;
        }
        if (obj instanceof List) {
            ((List) obj).add(num);
            return;
        }
        LinkedList linkedList = new LinkedList<>();
        linkedList.add(obj);
        linkedList.add(num);
        hashMap.put(str, linkedList);
    }

    /**
     * Builds a q_2 from two newly created objects and three values drawn from the providers held
     * in provider, source and target. Each call draws from them again.
     */
    @Override
    public Object get() {
        Wg.d_2 timeSource = new Wg.d_2();
        Mb.f_2 uptimeSource = new Mb.f_2();
        h6.b_2 backends = (h6.b_2) ((Bb.c_2) this.provider).get();
        i6.i_2 scheduler = (i6.i_2) ((f2_2) this.source).get();
        i6.j_2 store = (i6.j_2) ((F4.i_2) this.target).get();
        return new q_2(timeSource, uptimeSource, backends, scheduler, store);
    }

    /**
     * Kind 0: the key built in the constructor; every PluginScope from e carries this same
     * instance.
     */
    @Override
    public AttributeKey getKey() {
        return (AttributeKey) this.target;
    }

    /**
     * Prefers the Dp in provider, then the symbol in source. With neither, it logs an error naming
     * target and falls back to the symbol "wrap".
     */
    public L1.c_2 getDimension() {
        androidx.compose.ui.unit.Dp value = (androidx.compose.ui.unit.Dp) this.provider;
        if (value != null) {
            return new L1.e_2(value.v);
        }
        String symbol = (String) this.source;
        if (symbol != null) {
            return L1.i_2.l(symbol);
        }
        Log.e("CCL", "DimensionDescription: Null value & symbol for " + ((String) this.target) + ". Using WrapContent.");
        return L1.i_2.l("wrap");
    }

    public p_2 getPadding() {
        return ((R0.b_2) this.target).v.c;
    }

    /**
     * Kind 11: the current input's y field. Returns -1 before extract has created an input, or
     * after reset.
     */
    public long getStartTime() {
        i3.j_2 input = (i3.j_2) this.target;
        if (input != null) {
            return input.y;
        }
        return -1L;
    }

    /**
     * Reads the same v.d field that setDuration writes, although the names differ.
     */
    public long getEndTime() {
        return ((R0.b_2) this.target).v.d;
    }

    /**
     * Looks the string up through the activity in provider and passes it, with a single space, to
     * UiUtils.concatStrings.
     */
    public String getStringResource(int resId) {
        return UiUtils.concatStrings(((AndroidAutoActivity) this.provider).getResources().getString(resId), " ");
    }

    /**
     * Passes the result of getStringResource, str and a newline to TextJoiner.concat.
     */
    public String getFormattedString(int resId, String str) {
        return TextJoiner.concat(getStringResource(resId), str, "\n");
    }

    /**
     * Asks the Paint in target's glyph checker whether it can draw charSequence[start, end) as one
     * glyph. The answer is computed only on the first call for a given metadata; later calls just
     * read the cached bits. Returns true only when the cached state says a glyph is present.
     */
    public boolean checkGlyph(CharSequence charSequence, int start, int end, s_2 metadata) {
        // The two low bits cache the result: 0 = not checked yet, 1 = no glyph, 2 = glyph present.
        if ((metadata.c & 3) == 0) {
            u2.b_2 glyphChecker = (u2.b_2) this.target;
            Gf.e_2 item = metadata.b();
            int offset = item.a(8);
            if (offset != 0) {
                ((ByteBuffer) item.y).getShort(offset + item.v);
            }
            ThreadLocal builderHolder = u2.b_2.b;
            if (builderHolder.get() == null) {
                builderHolder.set(new StringBuilder());
            }
            // A per-thread StringBuilder, cleared before each use, avoids allocating a new one for
            // every check.
            StringBuilder sb = (StringBuilder) builderHolder.get();
            sb.setLength(0);
            for (; start < end; start++) {
                sb.append(charSequence.charAt(start));
            }
            Paint paint = glyphChecker.a;
            String sequence = sb.toString();
            int paintSupport = Y1.c_2.a;
            boolean hasGlyph = paint.hasGlyph(sequence);
            // Bit value 4 of c is kept and the low two bits are overwritten. For example, c = 4
            // with a glyph becomes 6, and without one becomes 5.
            int keptFlags = metadata.c & 4;
            metadata.c = hasGlyph ? keptFlags | 2 : keptFlags | 1;
        }
        return (metadata.c & 3) == 2;
    }

    /**
     * Kind 11: wraps dataReader at position and length as the current input. If no extractor has
     * been chosen yet, it sniffs each candidate the factory offers for uri and map, keeps the
     * first whose d returns true, and hands it output via f. A single candidate is taken without
     * sniffing. Later calls reuse the chosen extractor and return right after replacing the input.
     * If no candidate matches, an e0_2 whose message lists the candidates is thrown.
     */
    public void extract(P2.h_2 dataReader, Uri uri, Map map, long position, long length, P_2 output) {
        try {
            i3.j_2 input = new i3.j_2(dataReader, position, length);
            // Stored before the early return, so getStartTime reflects the newest region even when
            // the extractor is reused.
            this.target = input;
            if ((Extractor) this.source != null) {
                return;
            }
            Extractor[] extractors = ((i3.q_2) this.provider).c(uri, map);
            int count = extractors.length;
            H_2 sharedIterator = K_2.w;
            Z6.t_2.c(count, "expectedSize");
            G_2 sniffFailures = new G_2(count);
            if (extractors.length != 1) {
                // Try each extractor in turn; the first one that recognizes the stream is kept.
                for (Extractor extractor : extractors) {
                    boolean positionValid;
                    // An EOFException while sniffing counts as a non-match. Any other throwable
                    // propagates after the same position check.
                    try {
                        if (extractor.d(input)) {
                            this.source = extractor;
                            input.A = 0;
                            break;
                        }
                        sniffFailures.d(extractor.h());
                        positionValid = (Extractor) this.source != null || input.y == position;
                    } catch (EOFException e) {
                        positionValid = (Extractor) this.source != null || input.y == position;
                    } catch (Throwable e) {
                        M2.b_2.i((Extractor) this.source != null || input.y == position);
                        input.A = 0;
                        throw e;
                    }
                    M2.b_2.i(positionValid);
                    input.A = 0;
                }
                if ((Extractor) this.source == null) {
                    Ih.g_2 joiner = new Ih.g_2(", ", 4);
                    Iterator iterator = Z6.t_2.s(K_2.q(extractors), new z_2(1)).iterator();
                    StringBuilder builder = new StringBuilder();
                    joiner.a(builder, iterator);
                    String message = "None of the available extractors (" + builder.toString() + ") could read the stream.";
                    uri.getClass();
                    f0_2 failures = sniffFailures.g();
                    e0_2 exception = new e0_2(message, null, false, 1);
                    K_2.m(failures);
                    throw exception;
                }
            } else {
                this.source = extractors[0];
            }
            ((Extractor) this.source).f(output);
        } catch (Throwable thrown) {
            // Rethrows everything unchanged, including checked exceptions, although extract
            // declares none.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Kind 17: walks code points from start to end through the trie rooted in source's y. It calls
     * callback.O for each complete sequence, at most maxCount times, and stops once O returns
     * false; the result is callback.N(). When processAll is false, a sequence that checkGlyph says
     * the Paint already draws as one glyph is skipped: it gets no callback and is not counted.
     */
    public Object segment(CharSequence charSequence, int start, int end, int maxCount, boolean processAll, u2.k_2 callback) {
        m state = new m((u2.p_2) ((F4.i_2) this.source).y);
        int codePoint = Character.codePointAt(charSequence, start);
        boolean keepGoing = true;
        int count = 0;
        // Each pass of outer begins a new candidate sequence at the current start.
        outer: while (true) {
            int sequenceStart = start;
            while (start < end && count < maxCount && keepGoing) {
                SparseArray children = state.c.a;
                u2.p_2 node;
                if (children == null) {
                    node = null;
                } else {
                    node = (u2.p_2) children.get(codePoint);
                }
                // 1 = no match, restart after the sequence start; 2 = keep reading; 3 = a sequence was completed
                int action;
                if (state.a != 2) {
                    if (node == null) {
                        state.a();
                        action = 1;
                    } else {
                        // The first matching code point enters state 2 with depth f = 1.
                        state.a = 2;
                        state.c = node;
                        state.f = 1;
                        action = 2;
                    }
                } else if (node != null) {
                    state.c = node;
                    state.f++;
                    action = 2;
                } else if (codePoint == 65038) {
                    state.a();
                    action = 1;
                } else if (codePoint != 65039) {
                    u2.p_2 current = state.c;
                    if (current.b != null) {
                        // A one-code-point match counts only if state.b() accepts it; longer
                        // matches count whenever the node carries metadata b.
                        if (state.f == 1) {
                            if (!state.b()) {
                                state.a();
                                action = 1;
                            } else {
                                state.d = state.c;
                                state.a();
                                action = 3;
                            }
                        } else {
                            state.d = current;
                            state.a();
                            action = 3;
                        }
                    } else {
                        state.a();
                        action = 1;
                    }
                } else {
                    action = 2;
                }
                state.e = codePoint;
                if (action != 1) {
                    if (action != 2) {
                        if (action != 3) {
                            continue;
                        }
                        if (!processAll && checkGlyph(charSequence, sequenceStart, start, state.d.b)) {
                            continue outer;
                        }
                        // Start is not advanced after a completed match, so the code point that
                        // ended it begins the next sequence.
                        keepGoing = callback.O(charSequence, sequenceStart, start, state.d.b);
                        count++;
                        continue outer;
                    }
                    start = Character.charCount(codePoint) + start;
                    if (start < end) {
                        codePoint = Character.codePointAt(charSequence, start);
                    }
                    continue;
                }
                // On a miss, scanning resumes one code point after where the sequence began, so a
                // failed partial match skips nothing. For example, a sequence begun at 2 that
                // fails at 4 resumes at 3 for a BMP character.
                start = Character.charCount(Character.codePointAt(charSequence, sequenceStart)) + sequenceStart;
                if (start < end) {
                    codePoint = Character.codePointAt(charSequence, start);
                }
                continue outer;
            }
            // At end of input, a sequence still in progress is reported if it would have completed
            // by the same rules.
            if (state.a == 2 && state.c.b != null && (state.f > 1 || state.b()) && count < maxCount && keepGoing
                    && (processAll || !checkGlyph(charSequence, sequenceStart, start, state.c.b))) {
                callback.O(charSequence, sequenceStart, start, state.c.b);
            }
            return callback.N();
        }
    }

    public void setPadding(p_2 canvas) {
        ((R0.b_2) this.target).v.c = canvas;
    }

    public void setBorder(androidx.compose.ui.unit.Density density) {
        ((R0.b_2) this.target).v.a = density;
    }

    /**
     * Only kind 4 has a custom form: "mR: ", the route description and a newline, then the source
     * list joined by newlines through StepDispatcher(10) with no limit (-1), so "..." is never
     * added.
     */
    @Override // java.lang.Object
    public String toString() {
        switch (this.kind) {
            case 4:
                {
                    String routeDescription = AppHelpers.describeTypeMismatch((ActiveRoute) this.provider);
                    StepDispatcher stepDispatcher = new StepDispatcher(10);
                    return UiUtils.concat("mR: ", routeDescription, "\n", kotlin.collections.CollectionsKt.joinToString((ArrayList) this.source, "\n", "", "", -1, "...", stepDispatcher));
                }
            default:
                return super.toString();
        }
    }

    public void setShape(B1.k_2 layoutDirection) {
        ((R0.b_2) this.target).v.b = layoutDirection;
    }

    public void setDuration(long j) {
        ((R0.b_2) this.target).v.d = j;
    }

    /**
     * No other constructor here fills the slots the way get or getDimension read them, so those
     * roles go through this one.
     */
    public SummaryViewModel(Object provider, Object source, Object target, int i) {
        this.kind = i;
        this.provider = provider;
        this.source = source;
        this.target = target;
    }

    /**
     * Kind 19: each resource id becomes its own ObservableInt, so binding code can observe and
     * change it separately.
     */
    public SummaryViewModel(NewFeatureData newFeatureData) {
        this.kind = 19;
        ObservableInt image = new ObservableInt(newFeatureData.imageResource);
        ObservableInt title = new ObservableInt(newFeatureData.titleResource);
        ObservableInt description = new ObservableInt(newFeatureData.descriptionResource);
        this.provider = image;
        this.source = title;
        this.target = description;
    }

    public SummaryViewModel() {
        this.kind = 14;
        this.provider = new B1_2(18);
        this.source = new B1_2(19);
        this.target = new B1_2(17);
    }

    /**
     * Kind 4: only the route and the bounding-box index are null-checked; the list is what
     * toString joins.
     */
    public SummaryViewModel(ActiveRoute activeRoute, ArrayList arrayList, BoundingBoxIndex boundingBoxIndex) {
        this.kind = 4;
        Intrinsics.checkNotNullParameter(activeRoute, "mainRoute");
        Intrinsics.checkNotNullParameter(boundingBoxIndex, "routeBoundingBoxes");
        this.provider = activeRoute;
        this.source = arrayList;
        this.target = boundingBoxIndex;
    }

    /**
     * Kind 1: the activity in provider is what getStringResource and getFormattedString read.
     */
    public SummaryViewModel(AndroidAutoActivity androidAutoActivity, CarSession carSession, ContextHolder contextHolder) {
        this.kind = 1;
        Intrinsics.checkNotNullParameter(carSession, "registrationManager");
        Intrinsics.checkNotNullParameter(contextHolder, "androidAutoVersionChecker");
        this.provider = androidAutoActivity;
        this.source = carSession;
        this.target = contextHolder;
    }

    /**
     * Kind 9: the Canvas draws into the given bitmap, with a Paint and a Matrix kept for reuse.
     */
    public SummaryViewModel(Bitmap bitmap) {
        this.kind = 9;
        this.source = new Paint();
        this.target = new Matrix();
        this.provider = new Canvas(bitmap);
    }

    /**
     * Kind 6: copies the list and records each entry's b and c in source as interleaved start and
     * end pairs. A sorted copy of all those times goes into target. For example, entries (0,10)
     * and (5,8) give source [0,10,5,8] and target [0,5,8,10].
     */
    public SummaryViewModel(ArrayList arrayList) {
        this.kind = 6;
        this.provider = Collections.unmodifiableList(new ArrayList<>(arrayList));
        this.source = new long[arrayList.size() * 2];
        for (int i = 0; i < arrayList.size(); i++) {
            O3.d_2 entry = (O3.d_2) arrayList.get(i);
            int timeIndex = i * 2;
            long[] times = (long[]) this.source;
            times[timeIndex] = entry.b;
            times[timeIndex + 1] = entry.c;
        }
        long[] times = (long[]) this.source;
        long[] copyOf = Arrays.copyOf(times, times.length);
        this.target = copyOf;
        Arrays.sort(copyOf);
    }

    /**
     * Kind 11: starts with no extractor and no input; extract fills both.
     */
    public SummaryViewModel(i3.q_2 extractorsFactory) {
        this.kind = 11;
        this.provider = extractorsFactory;
    }

    /**
     * Kind 18: source is computed on first access without synchronization
     * (LazyThreadSafetyMode.NONE), so it should only be read from one thread.
     */
    public SummaryViewModel(View view) {
        this.kind = 18;
        this.provider = view;
        this.source = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.NONE, new i0.d_2(this, 15));
        this.target = new androidx.core.view.SoftwareKeyboardControllerCompat(view);
    }

    /**
     * Kind 0: stores the config factory that e calls and the body that each PluginScope receives.
     * It also builds, from name and type information for PluginScope, the key that getKey returns.
     */
    public SummaryViewModel(String name, Function0 createConfiguration, Function1 body) {
        this.kind = 0;
        Intrinsics.checkNotNullParameter(createConfiguration, "createConfiguration");
        this.provider = createConfiguration;
        this.source = body;
        A_2 factory = Uf.z_2.a;
        kotlin.reflect.KClass scopeClass = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(PluginScope.class);
        v_2 scopeType = null;
        try {
            kotlin.reflect.KTypeProjection projection = kotlin.reflect.KTypeProjection.star;
            kotlin.reflect.KClass ownerClass = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(SummaryViewModel.class);
            kotlin.reflect.KVariance variance = kotlin.reflect.KVariance.INVARIANT;
            w_2 parameter = factory.n(ownerClass);
            factory.l(parameter, Collections.singletonList(Uf.z_2.c(Object.class)));
            scopeType = Uf.z_2.d(PluginScope.class, qi.a_2.x(factory.m(parameter, Collections.EMPTY_LIST, false)));
        } catch (Throwable e) {
            // Without the full type the key is created with the class alone.
        }
        xf.a_2 typeInfo = new xf.a_2(scopeClass, scopeType);
        this.target = new AttributeKey(name, typeInfo);
    }

    /**
     * Kind 7: drawParams is the R0.b_2 that getPadding, getEndTime and the four setters reach
     * through its v field.
     */
    public SummaryViewModel(R0.b_2 drawParams) {
        this.kind = 7;
        this.target = drawParams;
        this.provider = new M9.h_2(this, 9);
    }

    public SummaryViewModel(Context context, LocationManager locationManager) {
        this.kind = 15;
        this.target = new l.H_2();
        this.provider = context;
        this.source = locationManager;
    }

    /**
     * Kind 17: source and target are assigned before the loop because segment reads source. Each
     * code-point array in set is then run through segment with maxCount 1 and processAll true, so
     * each string gets at most one callback, to an Ih.g_2 built for it.
     */
    public SummaryViewModel(F4.i_2 repository, E9.d_2 factory, u2.b_2 glyphChecker, Set set) {
        this.kind = 17;
        this.provider = factory;
        this.source = repository;
        this.target = glyphChecker;
        if (!set.isEmpty()) {
            for (int[] codePoints : (Set<int[]>) set) {
                String str = new String(codePoints, 0, codePoints.length);
                Ih.g_2 callback = new Ih.g_2(str, 11, false);
                segment(str, 0, str.length(), 1, true, callback);
            }
        }
    }

    public SummaryViewModel(s4.b_2 handle, Fragment host, FrameLayout frameLayout) {
        this.kind = 16;
        this.target = handle;
        this.provider = host;
        this.source = frameLayout;
    }

    /**
     * Kind 2: addValue works on the HashMap in target.
     */
    public SummaryViewModel(B5.j_2 config) {
        this.kind = 2;
        this.source = new ArrayList<>();
        this.target = new HashMap<>();
        this.provider = config;
    }

    /**
     * Kind 8: must be built on a thread that has a Looper, because routing callbacks are delivered
     * through a Handler on Looper.myLooper().
     */
    public SummaryViewModel(AudioTrack audioTrack, U2.e_2 listener) {
        this.kind = 8;
        this.provider = audioTrack;
        this.source = listener;
        this.target = new U2.s_2(this);
        Handler handler = new Handler(Looper.myLooper());
        audioTrack.addOnRoutingChangedListener((U2.s_2) this.target, handler);
    }

    /**
     * The playback controller of this holder. For kind 11 the holder itself drives the chosen
     * extractor, so it is returned as is.
     */
    public SummaryViewModel controller() {
        return this;
    }

    /**
     * Requires kind 11. Drops the current input, so getStartTime answers -1 until extract wraps
     * the next region; the chosen extractor is kept.
     */
    public void reset() {
        this.target = null;
    }

    /**
     * Requires kind 11. Seeks the chosen extractor to the byte position, restarting at time 0;
     * before any extractor has been chosen there is nothing to seek.
     */
    public void seekTo(long position) {
        Extractor extractor = (Extractor) this.source;
        if (extractor != null) {
            extractor.seek(position, 0L);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable propagates unchanged. The return type
        // exists only so callers can write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
