/*
 * Bundles several unrelated helpers into one class whose three untyped fields change meaning with
 * the kind number each constructor stores. There are stream wrappers that encrypt and decrypt over
 * a delegate Transport, RecyclerView child bookkeeping that maps visible indices past hidden
 * children (kind 10), a lock-guarded weak listener set (kind 12), a lazily built value (kind 18),
 * caption track setup (kind 7) and a listener handle (kind 2). Static helpers open and close Koin
 * scopes named after a MapType. Methods cast the fields without checking kind, so an instance must
 * only get the calls its constructor prepared for.
 */
package app.util;

import javax.inject.Provider;

import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;

import registry.ListenerHandle;
import registry.ListenerRegistry;

import androidx.media3.common.Format;
import androidx.media3.common.MimeTypes;
import androidx.media3.common.util.Assertions;

import androidx.media3.extractor.ts.TsPayloadReader.TrackIdGenerator;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import debug.DebugLog;

import sentinel.Sentinel;

import org.koin.core.registry.ScopeRegistry;

import org.koin.core.scope.Scope;

import org.koin.core.context.GlobalContext;

import androidx.media3.container.ReorderingSeiMessageQueue;

import bucket.ChildIndex;

import app.activity.jobs.SwitchLambda;
import app.cleanup.Cleanable;
import app.cleanup.CleanupTask;
import app.collections.WeakHashSet;
import app.di2.MapType;
import app.di2.TelematicsCallback;
import app.map3.MapModuleInitializer;
import app.media.SettingsStore;
import app.net.transport.DecryptingInputStream;
import app.net.transport.EncryptingOutputStream;
import app.net.transport.Transport;
import recycler.DispatcherState;
import androidx.recyclerview.widget.RecyclerViewInternals;
import app.permission.ServiceBoundActivity;
import app.service.callbacks.DefaultContextAndroidXFragment;
import app.service.callbacks.FlagSource;
import app.dialogs.ServiceEventListener;
import app.service.callbacks.ServiceStateListener;
import app.stats.MultiplexCallback;
import pending.PendingList;
import qualifiers.CarrierQualifiers;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.SchedulerConfig;
import values.ValueHolder;
import androidx.media3.extractor.ExtractorOutput;
import androidx.media3.extractor.TrackOutput;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoScheduler;
import strings.StringUtils;
import registration.RegistrationLambda;
import org.koin.core.Koin;

import org.koin.java.KoinJavaComponent;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.work.impl.WorkDatabase_Impl;

import android.content.Context;
import android.media.LoudnessCodecController;
import android.media.MediaCodec;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.welrira.services.context.ContextService;
import com.welrira.ui.activity.map.MapActivity;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.locks.ReentrantLock;

import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Multi-purpose holder; what the three fields hold depends on {@code kind}.
 */
public final class ContextTag implements Transport, ListenerHandle, ValueHolder {
	/**
	 * Set once by a constructor. Only toString branches on it; every other method casts the fields
	 * to the types its kind expects, so calling a method meant for another kind fails with
	 * ClassCastException.
	 */
	public final int kind;
    /**
     * Not final because attachContext and getOrCreate assign them after construction.
     */
    public Object first, second, third;

    /**
     * Stores the values unchecked under a kind the caller chooses; toString's kind 1 branch, for
     * example, expects a Transport in first.
     */
    public ContextTag(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Creates a Koin scope whose id is the enum constant's name. For MAP it then asks the scope
     * with the literal id "MAP", the same string MapType.MAP.name() yields, for a
     * MapModuleInitializer right away instead of waiting for a first lookup elsewhere.
     */
    public static void openScope(final MapType mapType) {
        DebugLog.debug("SCI cDS "+mapType);
        KoinJavaComponent.getKoin().createScope(mapType.name(), CarrierQualifiers.qualifierOf(mapType), null);
        if (mapType== MapType.MAP) {
            Koin koin = GlobalContext.INSTANCE.getOrNull();
            if (koin == null) {
                throw new IllegalStateException("KoinApplication has not been started");
            }
            koin.getScope("MAP").get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(MapModuleInitializer.class), null, null);
        }
    }

    /**
     * Finds the scope by the same enum-name id openScope used. It runs the Cleanable's CleanupTask
     * first and closes the scope afterwards, because a closed Koin scope no longer hands out its
     * instances.
     */
    public static void closeScope(MapType type) {
        DebugLog.debug("SCI fS " + type);
        Koin scopeComponent = KoinJavaComponent.getKoin();
        String scopeId =type.name();
        Intrinsics.checkNotNullParameter(scopeId,"scopeId");
        ScopeRegistry registry = scopeComponent.getScopeRegistry();
        Scope scopeOrNull = registry.getScopeOrNull(scopeId);
        // A null result means the scope was never opened or is already closed, so a repeated close
        // does nothing.
        if (scopeOrNull!= null) {
            ((CleanupTask) scopeOrNull.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(Cleanable.class), null, null)).run();

            SwitchLambda lambda = new SwitchLambda(scopeOrNull, 1);
            // The scope is closed while holding its own lock.
            synchronized (scopeOrNull) {
                lambda.invoke();
            }
        }
    }

    /**
     * Kind 12. Copies the weak listener set into a new WeakHashMap while the lock is held, then
     * calls every listener without the lock. This lets the live set change during the loop without
     * disturbing it. Each listener receives the key set of the LinkedHashMap in first, re-read
     * under the lock on every pass.
     */
    public void removeAllFrom() {
        WeakHashMap recipients;
        ReentrantLock lockK = (ReentrantLock) this.second;
        lockK.lock();
        try {
            WeakHashSet setW = (WeakHashSet) this.third;
            Intrinsics.checkNotNullParameter(setW, "other");
            WeakHashMap mapW = new WeakHashMap();
            WeakHashMap weakhashmap = new WeakHashMap();
            // Each listener becomes a key with a null value. The copy's keys are weakly held, so a
            // listener that nothing else references may drop out before its turn.
            for (Object object : setW) {
                weakhashmap.put(object, null);
            }
            recipients = weakhashmap;
        } finally {
            lockK.unlock();
        }

        for (TelematicsCallback agent : (Set<TelematicsCallback>) recipients.keySet()) {
            Set keys;
            lockK.lock();
            try {
                keys = ((LinkedHashMap) this.first).keySet();
            } finally {
                lockK.unlock();
            }
            // keySet() returns a live view of the map, not a copy, so the listener reads it after
            // the lock has been released.
            agent.setPermissions(keys);
        }
    }

    /**
     * Kind 17. A ServiceBoundActivity with a non-null ContextService gets a RegistrationLambda
     * stored in third. A ServiceEventListener must also be a MapActivity, and first must be a Fragment,
     * or the casts throw. first then joins the service listeners, and also the fragment listeners
     * when it is a FlagSource.
     */
    public void attachContext(Context context) {
        if (context instanceof ServiceBoundActivity) {
            ContextService service = ((ServiceBoundActivity) context).getContextService();
            if (service != null) {
                this.third = new RegistrationLambda(27, this, service);
            }
        }
        if (context instanceof ServiceEventListener) {
            // Kept so detachContext can undo these same registrations; it is assigned only here.
            second = (ServiceEventListener) context;

            ((LinkedHashSet) ((MapActivity) second).getServiceListeners().listeners).add((Fragment) first);
            if (first instanceof FlagSource) {
                ((MapActivity) second).getFragmentListeners().add((Fragment) first);
            }
        }
    }

    /**
     * This is a no-op unless a ServiceEventListener was attached. second is not cleared, so a repeated
     * call only repeats the removals.
     */
    public void detachContext() {
        if (second != null) {

            ((LinkedHashSet) ((MapActivity) second).getServiceListeners().listeners).remove((Fragment) first);
            if (first instanceof DefaultContextAndroidXFragment) {
                ((MapActivity) second).getFragmentListeners().remove((Fragment) first);
            }
        }
    }

    @Override
    public void close() {
        ((Transport) first).close();
    }

    /**
     * Every call opens a fresh input from the delegate and decrypts it with the key in second and
     * the IV in third. These are the same two values openOutput uses for encryption.
     */
    @Override
    public InputStream openInput() {
        return new DecryptingInputStream(((Transport) first).openInput(), (SecretKeySpec) second, (IvParameterSpec) third);
    }

    /**
     * Delegates straight to the wrapped Transport and adds nothing of its own.
     */
    @Override
	public void flush() throws IOException {
		((Transport) this.first).flush();
	}

    @Override
	public OutputStream openOutput() {
		// Wraps a fresh delegate output in encryption, using the same key and IV as openInput.
		return new EncryptingOutputStream(((Transport) this.first).openOutput(), (SecretKeySpec) this.second, (IvParameterSpec) this.third);
	}

    @Override
    public Object get() {
        // Nothing is cached: each call pulls all three providers again and builds a new
        // JobInfoScheduler.
        return new JobInfoScheduler((Context) ((Provider) this.first).get(), (EventStore) ((Provider) this.second).get(), (SchedulerConfig) ((Provider) this.third).get());
    }

    /**
     * Kind 10. A negative index appends after every raw child. Any other index is a visible
     * position that toPosition turns into a raw offset. The hidden bit is inserted before the
     * RecyclerView gets the child, so ChildIndex stays aligned with the children's raw positions.
     */
    public void addView(View child, int index, boolean suppressLayout) {
        RecyclerView parent = ((DispatcherState) first).recyclerView;
        int offset;
        if (index < 0) {
            offset = parent.getChildCount();
        } else {
            offset = toPosition(index);
        }
        ((ChildIndex)second).insert(offset, suppressLayout);
        if (suppressLayout) {
            hideView(child);
        }
        parent.addView(child, offset);

        // The adapter is told first, then each registered attach-state listener. ViewPager2's
        // listener checks that the child's width and height are both MATCH_PARENT (-1) and throws
        // IllegalStateException "Pages must fill the whole ViewPager2 (use match_parent)" otherwise.
        RecyclerViewInternals.dispatchChildAttached(parent, child);
    }

    /**
     * Takes a raw offset that counts hidden children, unlike viewAt, which takes a visible index.
     */
    public View getChild(int offset) {
        return ((DispatcherState) first).recyclerView.getChildAt(offset);
    }

    public int getChildCount() {
        // Raw count, hidden children included; getVisibleCount subtracts them.
        return ((DispatcherState) first).recyclerView.getChildCount();
    }

    /**
     * Re-attaches a child that detachView left temporarily detached, using the same index mapping
     * and hidden-bit insertion as addView. The holder must be temp-detached or ignored, or
     * IllegalArgumentException is thrown. The child goes back through attachViewToParent with the
     * given layout params rather than addView.
     */
    public void attachView(View child, int index, ViewGroup.LayoutParams layoutParams, boolean suppressLayout) {
        RecyclerView recyclerView = ((DispatcherState) first).recyclerView;
        int offset;
        if (index < 0) {
            offset = recyclerView.getChildCount();
        } else {
            offset = toPosition(index);
        }
        ((ChildIndex)second).insert(offset, suppressLayout);
        if (suppressLayout) {
            hideView(child);
        }
        RecyclerView.ViewHolder vh = RecyclerViewInternals.getChildViewHolderInt(child);
        if (vh != null) {
            if (!RecyclerViewInternals.isTmpDetached(vh) && !RecyclerViewInternals.shouldIgnore(vh)) {
                throw new IllegalArgumentException("Called attach on a child which is not detached: " + vh + RecyclerViewInternals.exceptionLabel(recyclerView));
            }
            // This clears only flag 256, which detachView sets.
            RecyclerViewInternals.clearTmpDetachFlag(vh);
        }
        RecyclerViewInternals.attachViewToParent(recyclerView, child, offset, layoutParams);
    }

    /**
     * A visible index past the end maps to -1, and ViewGroup.getChildAt returns null for an
     * out-of-range position, so this returns null.
     */
    public View viewAt(int index) {
        return ((DispatcherState) first).recyclerView.getChildAt(toPosition(index));
    }

    public int getVisibleCount() {
        // Counts one hidden child for each entry in the hidden list, so each entry must be a
        // current child for the result to be right.
        return ((DispatcherState) first).recyclerView.getChildCount() - ((ArrayList)third).size();
    }

    /**
     * Converts a visible index into a raw child offset by skipping hidden children. It guesses
     * offset = index, compares index with the number of visible children before that offset, and
     * jumps ahead by the shortfall until they match. It then steps past any hidden children
     * sitting at that offset. Negative input, or an index at or past the visible count, yields -1.
     */
    public final int toPosition(int index) {
        if (index < 0) {
            return -1;
        } else {
            RecyclerView parent = ((DispatcherState) first).recyclerView;
            int viewCount = parent.getChildCount();

            int offset = index;
            while (offset < viewCount) {
                // Example: five children with 1 and 2 hidden. For index 2: offset 2 shows 1
                // (difference 1), offset 3 shows 1 (difference 1), offset 4 shows 2 (difference
                // 0), and 4 is not hidden, so 4 is returned.
                int shownCount = offset - ((ChildIndex)second).countSetBefore(offset);
                int difference = index - shownCount;
                if (difference == 0) {
                    // Example with the same children for index 1: at offset 1 the difference is
                    // already 0, but offsets 1 and 2 are hidden, so this loop stops at 3, the
                    // second visible child.
                    while(((ChildIndex)second).isSet(offset)) {
                        offset++;
                    }

                    return offset;
                }

                offset += difference;
            }

            return -1;
        }
    }

    /**
     * Takes a visible index. It drops that offset's bit from ChildIndex and marks the holder with
     * flag 256, which attachView checks and clears. It then detaches the view from the
     * RecyclerView without removing it entirely. Detaching a child that is already temp-detached
     * and not ignored throws IllegalArgumentException.
     */
    public void detachView(int index) {
        int offset = toPosition(index);
        ((ChildIndex)second).remove(offset);
        RecyclerView recyclerView = ((DispatcherState) first).recyclerView;
        View child = recyclerView.getChildAt(offset);
        if (child != null) {
            RecyclerView.ViewHolder vh = RecyclerViewInternals.getChildViewHolderInt(child);
            if (vh != null) {
                if (RecyclerViewInternals.isTmpDetached(vh) && !RecyclerViewInternals.shouldIgnore(vh)) {
                    throw new IllegalArgumentException("called detach on an already detached child " + vh + RecyclerViewInternals.exceptionLabel(recyclerView));
                }
                RecyclerViewInternals.addFlags(vh, 256);
            }
        }

        RecyclerViewInternals.detachViewFromParent(recyclerView, offset);
    }

    @Override
    public String toString() {
        // Kind 1 shows the delegate Transport, kind 8 the chain of class frames, and kind 10 the
        // dispatcher state with the hidden count. Every other kind falls back to Object.toString.
        switch (kind) {
            case 1:
                return ((Transport) this.first).toString();
            case 8:
                StringBuilder builder = new StringBuilder();
                builder.append("[ClassStack (self-refs: ");
                if (this.third == null) {
                    builder.append("0");
                } else {
                    builder.append(((ArrayList)this.third).size());
                }

                builder.append(')');

                // Walks from this frame out through each parent in first, innermost type first.
                // Two frames built for class A and then B print "[ClassStack (self-refs: 0) B A]",
                // since the kind 8 constructor leaves third null.
                for (ContextTag frame = this; frame != null; frame = (ContextTag) frame.first) {
                    builder.append(' ');
                    builder.append(((Class)frame.second).getName());
                }

                builder.append(']');
                return builder.toString();
            case 10:
                return second.toString() + ", hidden list:" + ((ArrayList)third).size();
            default:
                return super.toString();
        }
    }

    /**
     * Adds the view to the hidden list without checking for duplicates, then tells the view's
     * holder, if it has one, that it is now hidden. ChildIndex bits are not changed here; addView
     * and attachView set them.
     */
    public void hideView(View child) {
        ((ArrayList)third).add(child);
        DispatcherState dispatcherS = (DispatcherState) first;
        RecyclerView.ViewHolder vh = RecyclerViewInternals.getChildViewHolderInt(child);
        if (vh != null) {
            // A pending value (not -1) is saved in preference to the view's own importance.
            RecyclerViewInternals.onEnteredHiddenState(vh, dispatcherS.recyclerView);
        }
    }

    /**
     * Kind 8 frame linking to its enclosing frame; a null parent ends toString's walk. third stays
     * null, which toString prints as zero self-refs.
     */
    public ContextTag(ContextTag parent, Class type) {
        this.kind = 8;
        this.first = parent;
        this.second = type;
    }

    /**
     * Acts only when the view was actually in the hidden list, so a view that was never hidden
     * gets no onLeftHiddenState call. The view's ChildIndex bit is left untouched.
     */
    public final void showView(View view) {
        if (((ArrayList)third).remove(view)) {
            DispatcherState dispatcherS = (DispatcherState) first;
            RecyclerView.ViewHolder vh = RecyclerViewInternals.getChildViewHolderInt(view);
            if (vh != null) {
                RecyclerViewInternals.onLeftHiddenState(vh, dispatcherS.recyclerView);
            }
        }
    }

    /**
     * Kind 18: first is the factory, and second is a private lock object that only getOrCreate
     * synchronizes on.
     */
    public ContextTag(Function0 fourCCMaker) {
        this.kind = 18;
        this.first = fourCCMaker;
        this.second = new Object();
    }

	/**
	 * The factory runs under the lock, so concurrent first calls build one value and the others
	 * wait for it. If the factory returns null, third stays null, checkNotNull throws, and the
	 * next call runs the factory again.
	 */
	public Object getOrCreate() {
		Object value;
		synchronized (this.second) {
			if (this.third == null) {
				this.third = ((Function0) this.first).invoke();
			}
			value = this.third;
			Intrinsics.checkNotNull(value);
		}
		return value;
	}

    /**
     * Kind 0 keeps the database in first and the two SystemIdInfo delete statements built over it
     * in second (by work spec id and generation) and third (by work spec id only).
     */
    public ContextTag(WorkDatabase_Impl workDatabase_Impl) {
        this.kind = 0;
        this.first = workDatabase_Impl;
        new SystemIdInfoInsertionAdapter(workDatabase_Impl);
        this.second = new SystemIdInfoDeleteStatement(workDatabase_Impl, true);
        this.third = new SystemIdInfoDeleteStatement(workDatabase_Impl, false);
    }

    public ContextTag(Koin _koin) {
        // Kind 6: stores the Koin instance next to two empty ConcurrentHashMaps that can be read
        // and written from several threads.
        this.kind = 6;
        Intrinsics.checkNotNullParameter(_koin, "_koin");
        this.first = _koin;
        this.second = new ConcurrentHashMap<>();
        this.third = new ConcurrentHashMap<>();
    }

    public ContextTag(ServiceStateListener sources) {
        this.kind = 17;
        // The cast makes a listener that is not a Fragment fail at construction instead of later
        // in attachContext.
        this.first = (Fragment) sources;
    }

    /**
     * Kind 2 handle: the observer registered under filter in the registry; removeListener undoes
     * that registration.
     */
    public ContextTag(ListenerRegistry aggregate, String filter, Function0 observer) {
        this.kind = 2;
        this.first = aggregate;
        this.second = filter;
        this.third = observer;
    }

    /**
     * Takes the filter's list out of the map and removes the first occurrence of the observer. The
     * list goes back only if it still holds entries, so the key disappears once its last observer
     * is gone. An observer that was never there leaves a non-empty list unchanged.
     */
    public final void removeListener() {
        ListenerRegistry aggregate = (ListenerRegistry) this.first;
        String filter = (String) this.second;
        List list = (List) aggregate.listenersByKey.remove(filter);
        if (list != null) {
            list.remove(this.third);
        }

        if (list != null && !list.isEmpty()) {
            aggregate.listenersByKey.put(filter, list);
        }
    }

    /**
     * Kind 7: one caption Format per track. second holds one empty output slot per format, which
     * fillClosedCaptions fills. third is a ReorderingSeiMessageQueue built around a callback on
     * this instance.
     */
    public ContextTag(List lines) {
        this.kind = 7;
        this.first = lines;
        this.second = new TrackOutput[lines.size()];
        this.third = new ReorderingSeiMessageQueue(new MultiplexCallback(this, 17));
    }

    /**
     * Each format gets a newly generated track id and its own extractor track, so the
     * TrackIdGenerator must be ready to generate ids. Only CEA-608 and CEA-708 sample types pass
     * the check, and any other type throws IllegalArgumentException. A format without an id takes
     * the generator's format id. The new output is stored at the format's index in second, which
     * getOutputs returns.
     */
    public final void fillClosedCaptions(ExtractorOutput extractorOutput, TrackIdGenerator track) {
        for (int i = 0; i < ((TrackOutput[])this.second).length; i++) {
            track.generateNewId();
            TrackOutput trackOutput = extractorOutput.track(track.getTrackId(), 3);
            Format matchedTrack = (Format) ((List)this.first).get(i);
            String describedTrack = matchedTrack.sampleMimeType;
            Assertions.checkArgument("application/cea-608".equals(describedTrack) || "application/cea-708".equals(describedTrack), "Invalid closed caption MIME type provided: " + describedTrack);
            String selectedTrack = matchedTrack.id;
            if (selectedTrack == null) {
                selectedTrack = track.getFormatId();
            }

            Format.Builder formatFactory = new Format.Builder();
            formatFactory.setId(selectedTrack);
            formatFactory.setContainerMimeType(MimeTypes.normalizeMimeType("video/mp2t"));
            formatFactory.setSampleMimeType(MimeTypes.normalizeMimeType(describedTrack));
            formatFactory.setSelectionFlags(matchedTrack.selectionFlags);
            formatFactory.setRoleFlags(matchedTrack.roleFlags);
            formatFactory.setAccessibilityChannel(matchedTrack.accessibilityChannel);
            formatFactory.setInitializationData(matchedTrack.initializationData);
            // The output receives its format before it is put into the array, so a stored output
            // already has a format.
            trackOutput.format(formatFactory.build());
            ((TrackOutput[])this.second)[i] = trackOutput;
        }
    }

    /**
     * Kind 3. With no PendingList in third, the link goes into second. Otherwise it goes into the
     * items of the last list in third (StringUtils.pick(1, third)).
     */
    public void addPending(Object causingLink) {
        ArrayList pendingLists = (ArrayList) this.third;
        if (pendingLists.isEmpty()) {
            ((Collection) second).add(causingLink);
        } else {
            ((PendingList) StringUtils.pick(1, pendingLists)).items.add(causingLink);
        }
    }

    public ContextTag(DispatcherState dispatcherS) {
        // Kind 10 starts with an empty ChildIndex and an empty hidden list, which matches a
        // RecyclerView with no hidden children.
        this.kind = 10;
        this.first = dispatcherS;
        this.second = new ChildIndex();
        this.third = new ArrayList();
    }

    public ContextTag(Context context, LinearLayout linearLayout) {
        // Kind 4: context and layout, plus an empty LinkedHashMap that keeps insertion order.
        this.kind = 4;
        Intrinsics.checkNotNullParameter(context, "context");
        this.first = context;
        this.second = linearLayout;
        this.third = new LinkedHashMap();
    }

    /**
     * Only a codec that was actually in the set is passed on to the LoudnessCodecController. The
     * default int constructor leaves third null, and in that case the controller step is skipped.
     */
    public void removeCodec(MediaCodec codec) {
        if (((HashSet)first).remove(codec)) {
            LoudnessCodecController controller = (LoudnessCodecController) this.third;
            if (controller != null) {
                controller.removeMediaCodec(codec);
            }
        }
    }

    public ContextTag(Class aggregateType, Collection aggregate) {
        // third starts as an empty list, so addPending puts links into the Collection in second
        // until a PendingList is pushed.
        this.kind = 3;
        this.third = new ArrayList();
        this.first = aggregateType;
        this.second = aggregate;
    }

    public ContextTag(int i) {
        this.kind = i;
        // Kinds 11, 12, 13, 16, 19 and 20 get their containers here. Kind 12 has the
        // LinkedHashMap, lock and weak listener set used by the scope-listener methods. Kind 19
        // sets only third.
        switch (i) {
            case 11:
                this.first = new String[3][];
                this.second = new int[3][];
                this.third = new int[3][];
                return;
            case 12:
                this.first = new LinkedHashMap();
                this.second = new ReentrantLock();
                this.third = new WeakHashSet();
                return;
            case 13:
                this.first = new double[2];
                this.second = new double[2];
                this.third = new double[2];
                return;
            case 16:
                this.first = new HashMap();
                this.second = new HashMap();
                this.third = new HashMap();
                return;
            case 19:
                this.third = new SettingsStore();
                return;
            case 20:
                this.first = new WeakHashMap();
                this.second = new WeakHashMap();
                this.third = new WeakHashMap();
                return;
            // Any other number, including kinds that other constructors handle, gets a HashSet and
            // the Sentinel singleton, and third stays null.
            default:
                Sentinel sentinel = Sentinel.instance;
                this.first = new HashSet();
                this.second = sentinel;
                return;
        }
    }

    /**
     * Kind 12 only. Takes callback out of the weak listener set under the lock, so it gets no
     * later scope events; a callback that was never added is ignored.
     */
    public void removeScopeListener(TelematicsCallback callback) {
        ReentrantLock lockK = (ReentrantLock) this.second;
        lockK.lock();
        try {
            ((WeakHashSet) this.third).remove(callback);
        } finally {
            lockK.unlock();
        }
    }

    /**
     * Kind 12 only. Puts callback into the weak listener set under the lock, so it gets the later
     * scope events (the counterpart of removeScopeListener); adding it twice keeps one entry.
     */
    public void addScopeListener(TelematicsCallback callback) {
        ReentrantLock lockK = (ReentrantLock) this.second;
        lockK.lock();
        try {
            ((WeakHashSet) this.third).add(callback);
        } finally {
            lockK.unlock();
        }
    }

    /**
     * Kind 12, with the same snapshot pattern as removeAllFrom. A listener added during dispatch
     * misses this event, and one removed after the copy is still called. Listeners run outside the
     * lock.
     */
    public void dispatchScopeEvent(MapType scope, Class messageClass, boolean outbound) {
        Map recipients;
        ReentrantLock lockK = (ReentrantLock) this.second;
        lockK.lock();

        try {
            WeakHashSet setK = (WeakHashSet) this.third;
            Intrinsics.checkNotNullParameter(setK, "other");
            WeakHashMap map = new WeakHashMap();
            Map mapK = new WeakHashMap();

            for (Object object : setK) {
                mapK.put(object, null);
            }
            recipients = mapK;
        } finally {
            lockK.unlock();
        }

        for (TelematicsCallback agent : (Set<TelematicsCallback>) recipients.keySet()) {
            agent.onScopeClassChanged(scope, messageClass, outbound);
        }
    }

    /** The caption track outputs SEI messages are written to (held in second). */
    public TrackOutput[] getOutputs() {
        return (TrackOutput[]) this.second;
    }
}
