/*
 * One class serving many unrelated roles, chosen by the kind number a constructor sets and the
 * object held in value. Each interface method casts value to the type its role needs: a spring or
 * vectorized float animation spec, a ReentrantLock, a ProfileInstallReceiver, a descriptor for the
 * copy builder, a nullable Boolean property, a content type, a barcode writer or per-key history.
 * Only get and toString switch on kind; other methods rely on the caller having built the matching
 * role, and a value of another type fails the cast with ClassCastException.
 */
package app.hints;

import android.util.Log;

import androidx.profileinstaller.ProfileInstallReceiver;

import androidx.profileinstaller.ProfileInstaller;
import kotlin.reflect.jvm.internal.impl.descriptors.CallableDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.DescriptorVisibility;
import kotlin.reflect.jvm.internal.impl.descriptors.FunctionDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.FunctionDescriptor.CopyBuilder;
import kotlin.reflect.jvm.internal.impl.descriptors.Modality;
import kotlin.reflect.jvm.internal.impl.descriptors.ReceiverParameterDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations;
import kotlin.reflect.jvm.internal.impl.name.Name;
import kotlin.reflect.jvm.internal.impl.storage.SimpleLock;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;
import kotlin.reflect.jvm.internal.impl.types.TypeSubstitution;
import app.core.MultiDelegate;
import app.dispatch2.MapInteractionHelper;
import app.poi2.GeoMath;
import app.media.SubtitleDecoderFactory;
import app.navigation.SegmentResult;
import app.support.DateFormatter;
import app.ui.AdapterMarker;
import app.ui.UiUtils;

import androidx.compose.animation.core.*;

import geo.Point2;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.EnumMap;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.ReentrantLock;

import barcode.writer.UiElement;

public class TaggedWrapper implements AdapterMarker, Animations, VectorizedFiniteAnimationSpec, ProfileInstaller.DiagnosticsCallback, SimpleLock, CopyBuilder, kotlin.properties.ReadOnlyProperty, UiElement, io.ktor.http.ContentTypeMatcher {
    /**
     * Role tag: 1, 2, 4, 19 and 28 come from their constructors, 23, 25 and 29 pick the byte
     * constructor's payload, and the general constructor stores any number.
     */
    public final int kind;
    /**
     * Role payload; most methods cast it, so it must hold the type that role expects.
     */
    public Object value;
    /** Kind 28: the thread pool itself, the same object as value. */
    public Object executor;

    /**
     * Sets only the kind; value stays null unless assigned later, so methods that cast value need
     * it set first.
     */
    public TaggedWrapper(char c, int i) {
        this.kind = i;
    }

    /**
     * Kind 28: no core threads, no practical thread limit, idle threads dropped after 60 seconds,
     * and a SynchronousQueue so each task goes straight to an idle or new thread instead of
     * waiting in a queue.
     */
    public TaggedWrapper(java.util.concurrent.ThreadFactory threadFactory) {
        this.kind = 28;
        this.value = new ThreadPoolExecutor(0, Integer.MAX_VALUE, 60L, TimeUnit.SECONDS, new SynchronousQueue(), threadFactory);
        this.executor = this.value;
    }

    /**
     * Kind 4: with a destination vector the spring becomes SpringAnimations, otherwise a kind 2
     * wrapper whose get returns its FloatSpringSpec; either is wrapped in a
     * VectorizedFloatAnimationSpec.
     */
    public TaggedWrapper(float dampingRatio, float stiffness, AnimationVector destination) {
        this.kind = 4;
        Animations delegate;
        if (destination != null) {
            delegate = new SpringAnimations(dampingRatio, stiffness, destination);
        } else {
            delegate = new TaggedWrapper(dampingRatio, stiffness);
        }
        this.value = new VectorizedFloatAnimationSpec(delegate);
    }

    /**
     * Kind 2: a FloatSpringSpec with visibility threshold 0.01.
     */
    public TaggedWrapper(float dampingRatio, float stiffness) {
        this.kind = 2;
        this.value = new FloatSpringSpec(dampingRatio, stiffness, 0.01f);
    }

    @Override
    public CopyBuilder setSignatureChange() {
        return this;
    }

    @Override
    public CopyBuilder setOwner(DeclarationDescriptor owner) {
        // Only the null check has an effect: a null owner throws before anything is returned.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(owner, "owner");
        return this;
    }

    /**
     * Kind 6 role: value must be a Boolean or null; a stored value is returned, and null throws
     * with the property name, e.g. a property "ready" gives "Property ready should be initialized
     * before get."
     */
    public Object getValue(kotlin.reflect.KProperty property, Object obj) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(property, "property");
        Boolean value = (Boolean) this.value;
        if (value != null) {
            return value;
        }
        throw new IllegalStateException("Property " + property.getName() + " should be initialized before get.");
    }

    // True when the point lies close to any segment of the given route.
    public static boolean isNearRoute(Point2 point, Iterable iterable) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(point, "landmark");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(iterable, "iterable");
        double latitude = point.getLatitude();
        double longitude = point.getLongitude();
        double[] projection = new double[2];
        Iterator iterator = iterable.iterator();
        double minDistance = Double.POSITIVE_INFINITY;
        Point2 previous = null;
        while (iterator.hasNext()) {
            Point2 current = (Point2) iterator.next();
            if (previous != null) {
                // Coordinates are passed longitude first, so projection[0] is longitude and
                // projection[1] latitude, which is why they are swapped for the distance call.
                DateFormatter.projectOntoSegment(projection, longitude, latitude, previous.getLongitude(), previous.getLatitude(), current.getLongitude(), current.getLatitude());
                minDistance = Math.min(minDistance, GeoMath.approxDistanceKm(latitude, longitude, projection[1], projection[0]));
            }
            previous = current;
        }
        // Fewer than two points measure no segment, so the minimum stays infinite and the result
        // is false.
        return minDistance < 0.05d;
    }

    @Override
    public CopyBuilder setOriginal(CallableMemberDescriptor descriptor) {
        return this;
    }

    /**
     * value must hold the per-key history read through b; each element of the primary list gets a
     * change record built from its own fields and that history, and the records go into a
     * SegmentResult together with multiDelegate.
     */
    public SegmentResult buildSegments(MultiDelegate multiDelegate, h1.r_2 converter) {
        ArrayList pointers = (ArrayList) multiDelegate.primary;
        U.m changes = new U.m(pointers.size());
        int size = pointers.size();
        for (int index = 0; index < size; index++) {
            a1.t_2 data = (a1.t_2) pointers.get(index);
            U.m previousData = (U.m) this.value;
            a1.s_2 previous = (a1.s_2) previousData.b(data.a);
            long previousUptime;
            long previousPosition;
            boolean previousDown;
            // With no history for this key, the element's own fields b and d serve as previous
            // time and position and the previous flag is false.
            if (previous == null) {
                previousUptime = data.b;
                previousPosition = data.d;
                previousDown = false;
            } else {
                previousPosition = converter.G(previous.b);
                previousUptime = previous.a;
                previousDown = previous.c;
            }
            changes.g(data.a, new a1.r_2(data.a, data.b, data.d, data.e, data.f, previousUptime, previousPosition, previousDown, data.g, data.i, data.j, data.k));
            if (data.e) {
                previousData.g(data.a, new a1.s_2(data.b, data.c, data.e));
            } else {
                previousData.j(data.a);
            }
        }
        return new SegmentResult(changes, multiDelegate);
    }

    @Override
    public CopyBuilder setReturnType(KotlinType type) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(type, "type");
        return this;
    }

    @Override
    public void onResultReceived(int code, Object data) {
        String message;
        // Code 9 and any code above 11 or below 1 get an empty message.
        switch (code) {
            case 1:
                message = "RESULT_INSTALL_SUCCESS";
                break;
            case 2:
                message = "RESULT_ALREADY_INSTALLED";
                break;
            case 3:
                message = "RESULT_UNSUPPORTED_ART_VERSION";
                break;
            case 4:
                message = "RESULT_NOT_WRITABLE";
                break;
            case 5:
                message = "RESULT_DESIRED_FORMAT_UNSUPPORTED";
                break;
            case 6:
                message = "RESULT_BASELINE_PROFILE_NOT_FOUND";
                break;
            case 7:
                message = "RESULT_IO_EXCEPTION";
                break;
            case 8:
                message = "RESULT_PARSE_EXCEPTION";
                break;
            case 10:
                message = "RESULT_INSTALL_SKIP_FILE_SUCCESS";
                break;
            case 11:
                message = "RESULT_DELETE_SKIP_FILE_SUCCESS";
                break;
            default:
                message = "";
                break;
        }
        // Only codes 6, 7 and 8 are logged, as errors with data cast to Throwable; every code is
        // then passed to the ProfileInstallReceiver held in value.
        if (code == 6 || code == 7 || code == 8) {
            Log.e("ProfileInstaller", message, (Throwable) data);
        }
        ((ProfileInstallReceiver) this.value).setResultCode(code);
    }

    @Override
    public CopyBuilder setValueParameters(List list) {
        return this;
    }

    @Override
    public boolean contains(io.ktor.http.ContentType contentType) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(contentType, "contentType");
        // Matches the given content type against the ContentType held in value.
        return contentType.match((io.ktor.http.ContentType) this.value);
    }

    /**
     * The same spec serves every index i; kind 2 returns its FloatSpringSpec, any other kind casts
     * value directly.
     */
    @Override
    public FloatAnimationSpec get(int i) {
        switch (this.kind) {
            case 2:
                return (FloatSpringSpec) this.value;
            default:
                return (FloatAnimationSpec) this.value;
        }
    }

    @Override
    public CopyBuilder setAdditionalAnnotations(Annotations additionalAnnotations) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(additionalAnnotations, "additionalAnnotations");
        return this;
    }

    // Not part of CopyBuilder (setKind below takes the enum): checks the kind number.
    public CopyBuilder i(int i) {
        UiUtils.requireNonNull(i, "kind");
        return this;
    }

    @Override
    public boolean isInfinite() {
        ((VectorizedFloatAnimationSpec) this.value).getClass();
        // Always false; the line above only checks that value is a VectorizedFloatAnimationSpec.
        return false;
    }

    @Override
    public long getDurationNanos(AnimationVector initialValue, AnimationVector targetValue, AnimationVector initialVelocity) {
        // Kind 4 role: duration, value, velocity and end velocity queries all delegate to the
        // wrapped VectorizedFloatAnimationSpec.
        return ((VectorizedFloatAnimationSpec) this.value).getDurationNanos(initialValue, targetValue, initialVelocity);
    }

    @Override
    public FunctionDescriptor build() {
        // Returns the descriptor held in value unchanged, whatever setters were called before.
        return (FunctionDescriptor) this.value;
    }

    @Override
    public CopyBuilder setSubstitution(TypeSubstitution u) {
        return this;
    }

    @Override
    public AnimationVector getVelocityFromNanos(long time, AnimationVector initialValue, AnimationVector targetValue, AnimationVector initialVelocity) {
        return ((VectorizedFloatAnimationSpec) this.value).getVelocityFromNanos(time, initialValue, targetValue, initialVelocity);
    }

    @Override
    public CopyBuilder setPreserveSourceElement() {
        return this;
    }

    @Override
    public CopyBuilder setDropOriginalInContainingParts() {
        return this;
    }

    @Override
    public CopyBuilder setHiddenToOvercomeSignatureClash() {
        return this;
    }

    @Override
    public CopyBuilder setHiddenForResolutionEverywhereBesideSupercalls() {
        return this;
    }

    /**
     * Lock role: value must be a ReentrantLock and lock and unlock act on it, so unlock from a
     * thread that does not hold it throws IllegalMonitorStateException.
     */
    @Override
    public void unlock() {
        ((ReentrantLock) this.value).unlock();
    }

    // Not part of CopyBuilder: a no-op step that keeps the builder chain.
    public CopyBuilder q() {
        return this;
    }

    @Override
    public void lock() {
        ((ReentrantLock) this.value).lock();
    }

    @Override
    public CopyBuilder setVisibility(DescriptorVisibility visibility) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(visibility, "visibility");
        return this;
    }

    @Override
    public AnimationVector getValueFromNanos(long time, AnimationVector initialValue, AnimationVector targetValue, AnimationVector initialVelocity) {
        return ((VectorizedFloatAnimationSpec) this.value).getValueFromNanos(time, initialValue, targetValue, initialVelocity);
    }

    @Override
    public String toString() {
        // Kind 6 prints NotNullProperty(value=true) or, for a null value, NotNullProperty(value
        // not initialized yet); other kinds use Object's default form.
        switch (this.kind) {
            case 6:
                return appendAndClose(new StringBuilder("NotNullProperty("),
                        (Boolean) this.value != null ? "value=" + (Boolean) this.value : "value not initialized yet", ')');
            default:
                return super.toString();
        }
    }

    // Not part of CopyBuilder: a no-op step that keeps the builder chain.
    public CopyBuilder v() {
        return this;
    }

    @Override
    public AnimationVector getEndVelocity(AnimationVector initialValue, AnimationVector targetValue, AnimationVector initialVelocity) {
        return ((VectorizedFloatAnimationSpec) this.value).getEndVelocity(initialValue, targetValue, initialVelocity);
    }

    @Override
    public com.google.zxing.common.BitMatrix encode(String contents, int format, EnumMap hints) throws barcode.writer.WriterException {
        if (format == 15) {
            // Only format 15 is accepted: a leading "0" is added and the contents go to the
            // ProductCodeWriter as format 8, e.g. "12345678901" becomes "012345678901"; any other
            // format throws with its name.
            return ((writers.ProductCodeWriter) this.value).encode("0" + contents, 8, hints);
        }
        throw new IllegalArgumentException("Can only encode UPC-A, but got " + barcode.writer.HashUtil.barcodeFormatName(format));
    }

    @Override
    public CopyBuilder setName(Name name) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(name, "name");
        return this;
    }

    /**
     * General constructor: stores kind and payload as given; HintsController builds one with kind
     * 0 holding itself.
     */
    public TaggedWrapper(Object obj, int i) {
        this.kind = i;
        this.value = obj;
    }

    /**
     * Kind 19: value is a ConnectionPool built from i.
     */
    public TaggedWrapper(int i) {
        this.kind = 19;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(TimeUnit.MINUTES, "timeUnit");
        this.value = new app.net.pool.ConnectionPool(i);
    }

    /**
     * Picks the payload by kind: 23 a SubtitleDecoderFactory, 25 a ProductCodeWriter used by
     * encode, 29 a CopyOnWriteArrayList, any other a LongSparseArray; the byte only selects this
     * overload.
     */
    public TaggedWrapper(int i, byte b) {
        this.kind = i;
        switch (i) {
            case 23:
                this.value = new SubtitleDecoderFactory();
                return;
            case 25:
                this.value = new writers.ProductCodeWriter(0);
                return;
            case 29:
                this.value = new CopyOnWriteArrayList();
                return;
            default:
                this.value = new androidx.collection.LongSparseArray();
                return;
        }
    }

    /**
     * Kind 1: builds one row of arcs per interval between consecutive times, so n times give n-1
     * rows; modes needs at least n-1 entries and values one array per time.
     */
    public TaggedWrapper(int[] modes, float[] times, float[][] values) {
        this.kind = 1;
        ArcSpline.Arc[][] arcs = new ArcSpline.Arc[times.length - 1][];
        // Mode 3 alternates between the two directions remembered here.
        int lastArcMode = 1;
        int index = 1;
        int arcMode = 1;
        while (index < times.length) {
            int mode = modes[index - 1];
            // Mode 0 gives arc mode 3; 1 and 2 give 1 and 2 and remember that direction; 3 flips
            // the remembered direction between 1 and 2; 4 and 5 pass through; any other mode keeps
            // the previous interval's arc mode, e.g. modes 3, 3, 0, 3 give 2, 1, 3, 2.
            if (mode != 0) {
                if (mode == 1) {
                    lastArcMode = 1;
                    arcMode = lastArcMode;
                } else if (mode != 2) {
                    if (mode == 3) {
                        if (lastArcMode != 1) {
                            lastArcMode = 1;
                        } else {
                            lastArcMode = 2;
                        }
                        arcMode = lastArcMode;
                    } else if (mode != 4) {
                        if (mode == 5) {
                            arcMode = 5;
                        }
                    } else {
                        arcMode = 4;
                    }
                } else {
                    lastArcMode = 2;
                    arcMode = lastArcMode;
                }
            } else {
                arcMode = 3;
            }
            // One arc per coordinate pair, e.g. a row of four values gives two arcs.
            int length = values[index + -1].length / 2;
            int count = (values[index + -1].length % 2) + length;
            ArcSpline.Arc[] row = new ArcSpline.Arc[count];
            for (int position = 0; position < count; position++) {
                int offset = position * 2;
                // Each arc spans times[index-1] to times[index] and joins the pair at offset in
                // the start row to the same pair in the end row.
                row[position] = new ArcSpline.Arc(arcMode, times[index - 1], times[index], values[index - 1][offset], values[index - 1][offset + 1], values[index][offset], values[index][offset + 1]);
            }
            arcs[index - 1] = row;
            index++;
        }
        this.value = arcs;
    }

    // The rest of the CopyBuilder role: like the setters above, the wrapper ignores the change and
    // build() hands back the descriptor held in value.
    @Override
    public CopyBuilder setModality(Modality modality) {
        return this;
    }

    @Override
    public CopyBuilder setKind(CallableMemberDescriptor.Kind kind) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(kind, "kind");
        return this;
    }

    @Override
    public CopyBuilder setCopyOverrides(boolean copyOverrides) {
        return this;
    }

    @Override
    public CopyBuilder setTypeParameters(List parameters) {
        return this;
    }

    @Override
    public CopyBuilder setExtensionReceiverParameter(ReceiverParameterDescriptor parameter) {
        return this;
    }

    @Override
    public CopyBuilder setDispatchReceiverParameter(ReceiverParameterDescriptor parameter) {
        return this;
    }

    @Override
    public CopyBuilder putUserData(CallableDescriptor.UserDataKey key, Object value) {
        return this;
    }

    /** ProfileInstaller diagnostics are only logged; results go to onResultReceived. */
    @Override
    public void onDiagnosticReceived(int code, Object data) {
        Log.d("ProfileInstaller", "diagnostic " + code + (data != null ? ": " + data : ""));
    }

    /** ReadOnlyProperty order (thisRef, property) of the kind 6 getValue. */
    @Override
    public Object getValue(Object thisRef, kotlin.reflect.KProperty property) {
        return getValue(property, thisRef);
    }

    /**
     * Appends text and the closing char, e.g. "NotNullProperty(" then "value=true" then ')'.
     */
    private static String appendAndClose(StringBuilder builder, String text, char end) {
        builder.append(text);
        builder.append(end);
        return builder.toString();
    }
}
