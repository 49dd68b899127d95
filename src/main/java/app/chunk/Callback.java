/*
 * Each instance is a multi-purpose adapter that implements many unrelated callback interfaces and
 * forwards every call to the single object held in target. The integer kind is fixed by the
 * constructor and selects the role where one interface method serves several roles, as in handle
 * and onChange. Each method casts target to the type its role needs, so calling a method that does
 * not belong to the instance's role fails with a ClassCastException. The roles include canvas
 * transforms on a draw context, track and language labels built from Resources, fling-curve
 * arithmetic, sensor and accelerometer dispatch into a data collector, Kotlin class-descriptor
 * lookup, and window-inset handling for a CoordinatorLayout.
 */
package app.chunk;

import app.model.DataDecoder;
import app.model.ResultHandler;

import androidx.media3.common.Format;
import androidx.media3.common.MimeTypes;

import androidx.media3.common.util.Log;
import androidx.media3.common.util.ParsableByteArray;
import androidx.media3.common.util.Util;

import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.geometry.Size;

import androidx.media3.exoplayer.audio.MediaCodecAudioRenderer;

import app.ui.binding2.RegistrationFormBinding3;
import app.ui.binding2.RegistrationFormBinding4;
import app.ui.binding2.SearchBinding;

import kotlin.jvm.internal.Intrinsics;

import android.bluetooth.BluetoothClass;
import android.content.res.Resources;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.InverseBindingListener;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import U1.LayoutParams;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.BitSet;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;
import java.util.WeakHashMap;

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassifierDescriptor;

import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope;
import kotlin.reflect.jvm.internal.impl.incremental.components.NoLookupLocation;

import kotlin.reflect.jvm.internal.impl.name.ClassId;
import kotlin.reflect.jvm.internal.impl.name.FqName;

import kotlin.reflect.jvm.internal.impl.serialization.deserialization.ClassData;
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.ClassDataFinder;

import qg.ReflectJavaClass;

import org.lighthousegames.logging.KmLog;

import app.map.cbmenu.OptionsMenuView;
import report.ReportType;
import app.menu.MenuListener;
import app.shared.Condition2;
import app.presenter.ViewPresenter;
import app.compose.helpers.FeatureFlag;
import app.forwarding.SensorEventForwarder;
import gps.GpsSample;
import collector.DataCollector;
import accelerometer.AccelerationPackager;
import accident.detection.AccidentDetection;
import accident.detection.AccidentDetector;
import accident.detection.AccidentService;
import app.util.BitmapPool;
import app.util.PacketSink;
import sensors.AccelerationSample;
import app.telemetry.AppStatus;
import app.telemetry.InstantTimestamp;
import app.belvador.distraction.DistractionDetector;
import belvador.BelvaDorDetector;
import app.sensor.SensorCallback;
import queue.GpsTracker;
import notifications.NavigationNotifications;

public final class Callback implements ResultHandler, MenuListener, Condition2, S6.c_2, S3.I_2, S4.g_2, OnApplyWindowInsetsListener, InverseBindingListener, SensorCallback, ClassDataFinder, X.E_2, W2.c_2 {

    /**
     * Set once by each constructor. The density, Resources and converter constructors fix it to
     * 28, 11 and 23, and handle and onChange branch on it.
     */
    public final int kind;
    /**
     * Untyped holder for the object this instance forwards to. It is assigned only in
     * constructors, and each method casts it to the type its role requires.
     */
    public Object target;
    /** The target under the name the voice players use: for kind 4 it is the announcement queue (playback.AudioQueue). */
    public Object queue;

    /**
     * Only kind is set here, so target and queue stay null and any method that dereferences target
     * would throw.
     */
    public Callback(int kind, boolean z) {
        this.kind = kind;
    }

    /**
     * Builds the path filesDir/voices/<voiceId>/ANDROID_AUTO and returns it only if that path
     * exists, otherwise null. Null arguments are rejected by the Kotlin intrinsics checks before
     * any file access.
     */
    public static File getAndroidAutoVoiceFile(File filesDir, String voiceId) {
        Intrinsics.checkNotNullParameter(filesDir, "filesDir");
        Intrinsics.checkNotNullParameter(voiceId, "voiceId");
        File file = new File(new File(new File(filesDir, "voices"), voiceId), "ANDROID_AUTO");
        if (file.exists()) {
            return file;
        }
        return null;
    }

    /**
     * Bits 4 and 8 of i mark f and f2 as omitted, which Kotlin default-argument bridges do. In
     * that case the draw context's current size components are used instead, so the rectangle
     * covers the whole context from the origin. For example, i = 12 ignores both f and f2.
     */
    public static void transformRectDefault(Callback $this, float f, float f2, int i) {
        float f3;
        float f4;
        cf.c_2 drawContext = (cf.c_2) $this.target;
        if ((i & 4) != 0) {
            f3 = Size.d(drawContext.l());
        } else {
            f3 = f;
        }
        if ((i & 8) != 0) {
            f4 = Size.b(drawContext.l());
        } else {
            f4 = f2;
        }
        $this.transformRect(0.0f, 0.0f, f3, f4, 1);
    }

    /**
     * Returns 1, which media3 uses as the audio track type.
     */
    public int getTrackType() {
        return 1;
    }

    /**
     * Produces a user-facing track name: a video label built from role, resolution and bitrate, an
     * audio label built from language, role, channel layout and bitrate, or a language label for
     * other types. When all of those parts are empty, it falls back to a language-only string,
     * then to a generic string.
     */
    public String buildTrackLabel(Format format) {
        int trackType = MimeTypes.getTrackType(format.sampleMimeType);
        int channelCount = format.channelCount;
        int height = format.height;
        int width = format.width;
        // Without a known MIME type the track type is inferred from the codecs, then from the format's fields.
        if (trackType == -1) {
            String codecs = format.codecs;
            String videoMimeType = null;
            if (codecs != null) {
                for (String codec : Util.splitCodecs(codecs)) {
                    String mediaMimeType = MimeTypes.getMediaMimeType(codec);
                    if (mediaMimeType != null && MimeTypes.isVideo(mediaMimeType)) {
                        videoMimeType = mediaMimeType;
                        break;
                    }
                }
            }
            if (videoMimeType == null) {
                String audioMimeType = null;
                if (codecs != null) {
                    for (String codec : Util.splitCodecs(codecs)) {
                        String mediaMimeType = MimeTypes.getMediaMimeType(codec);
                        if (mediaMimeType != null && MimeTypes.isAudio(mediaMimeType)) {
                            audioMimeType = mediaMimeType;
                            break;
                        }
                    }
                }
                if (audioMimeType == null) {
                    // With no usable codec, any known width or height means video. Otherwise a
                    // known channel count or sample rate means audio, and with neither the type
                    // stays unknown.
                    if (width != -1 || height != -1) {
                        trackType = 2;
                    } else if (channelCount == -1 && format.sampleRate == -1) {
                        trackType = -1;
                    } else {
                        trackType = 1;
                    }
                } else {
                    trackType = 1;
                }
            } else {
                trackType = 2;
            }
        }
        Resources resources = (Resources) this.target;
        int bitrate = format.bitrate;
        String strJoinNonEmpty;
        if (trackType == 2) {
            // The bitrate is shown in megabits. For example, 2,500,000 is passed as 2.5.
            // Resolution is included only when both width and height are known.
            strJoinNonEmpty = joinNonEmpty(getRoleLabel(format), width != -1 && height != -1 ? resources.getString(2131952134, Integer.valueOf(width), Integer.valueOf(height)) : "", bitrate != -1 ? resources.getString(2131952132, Float.valueOf(bitrate / 1000000.0f)) : "");
        } else if (trackType == 1) {
            // Channel counts map to distinct strings: 1, 2, 6 or 7, 8, and one shared string for
            // all other positive counts such as 3 to 5 or more than 8. Counts below 1 add nothing.
            strJoinNonEmpty = joinNonEmpty(getLanguageLabel(format), channelCount < 1 ? "" : (channelCount == 1 ? resources.getString(2131952133) : channelCount == 2 ? resources.getString(2131952142) : (channelCount == 6 || channelCount == 7) ? resources.getString(2131952144) : channelCount != 8 ? resources.getString(2131952143) : resources.getString(2131952145)), bitrate != -1 ? resources.getString(2131952132, Float.valueOf(bitrate / 1000000.0f)) : "");
        } else {
            strJoinNonEmpty = getLanguageLabel(format);
        }
        if (strJoinNonEmpty.length() != 0) {
            return strJoinNonEmpty;
        }
        String language = format.language;
        if (language != null && !language.trim().isEmpty()) {
            // Reached only when every computed part was empty. A language tag that is not blank is
            // shown raw through a format string.
            return resources.getString(2131952147, language);
        }
        return resources.getString(2131952146);
    }

    @Override
    public void onSensorState(AppStatus appStatus) {
        // The status goes to the collector's log, then to the position sender's distraction
        // detector log, then to the event forwarder. Each of the last two steps is skipped when
        // its object is null. Logging happens only while Qi.a_2.b is set.
        DataCollector dataCollector = (DataCollector) this.target;
        dataCollector.getClass();
        KmLog kmLog = DataCollector.log;
        if (Qi.a_2.b) {
            KmLog.a(kmLog.a, String.valueOf(appStatus));
        }
        BelvaDorDetector belvaDorDetector = dataCollector.positionsSender;
        if (belvaDorDetector != null) {
            DistractionDetector distractionDetector = belvaDorDetector.gpsProcessor;
            distractionDetector.getClass();
            if (Qi.a_2.b) {
                KmLog.a(distractionDetector.log.a, String.valueOf("Received " + appStatus));
            }
        }
        SensorEventForwarder sensorEventForwarder = dataCollector.executor;
        if (sensorEventForwarder != null) {
            sensorEventForwarder.onSensorState(appStatus);
        }
    }

    /**
     * Insets the draw context by f and f2 on the leading side and f3 and f4 on the trailing side,
     * then applies the same canvas call that translate uses to shift by (f, f2). For example, a
     * 100 by 80 size with insets 10, 5, 10, 5 becomes 80 by 70.
     */
    public void resizeBounds(float f, float f2, float f3, float f4) {
        cf.c_2 drawContext = (cf.c_2) this.target;
        P0.p_2 canvas = drawContext.j();
        long newSize = R.a_2.h(Size.d(drawContext.l()) - (f3 + f), Size.b(drawContext.l()) - (f4 + f2));
        // The size is validated before anything is changed, so a negative result leaves both the
        // draw context and the canvas untouched.
        if (!(Size.d(newSize) >= 0.0f) || !(Size.b(newSize) >= 0.0f)) {
            throw new IllegalArgumentException("Width and height must be greater than or equal to zero");
        }
        drawContext.v(newSize);
        canvas.m(f, f2);
    }

    public boolean supportsFeature(FeatureFlag feature) {
        Intrinsics.checkNotNullParameter(feature, "feature");
        // True when at least one bit of the feature's mask is also set in the target bit set, so a
        // multi-bit mask needs only one match.
        return ((BitSet) this.target).intersects(feature.mask);
    }

    /**
     * Skips empty parts. The first non-empty part is taken as is, and each later one is merged
     * with the running result through a two-argument format resource. With no non-empty parts the
     * result is the empty string. A null element throws on length().
     */
    public String joinNonEmpty(String... strings) {
        Object[] objArr;
        String str = "";
        for (String str2 : strings) {
            if (str2.length() > 0) {
                if (TextUtils.isEmpty(str)) {
                    str = str2;
                } else {
                    objArr = new Object[]{str, str2};
                    str = ((Resources) this.target).getString(2131952131, objArr);
                }
            }
        }
        return str;
    }

    /**
     * The error is logged at once, and delivery to listeners is posted to the dispatcher's handler
     * thread. When no handler is set, only the log entry is made.
     */
    public void onAudioSinkError(Exception exc) {
        Log.e("MediaCodecAudioRenderer", "Audio sink error", exc);
        BitmapPool bitmapPool = ((MediaCodecAudioRenderer) this.target).eventDispatcher;
        Handler handler = (Handler) bitmapPool.handler;
        if (handler != null) {
            handler.post(new U2.g_2(bitmapPool, exc, 8));
        }
    }

    public void onInputBuffer(V2.e_2 buffer) {
    }

    public boolean isSupported(String str) {
        return false;
    }

    /**
     * A nested class is resolved recursively: its outer class's descriptor is looked up first,
     * then the inner name is searched in that descriptor's member scope. A top-level class is
     * looked up in the package fragment found for fqName.b(). The method returns null when the
     * outer class cannot be resolved or when the name resolves to something that is not a
     * ClassDescriptor.
     */
    public ClassDescriptor findClassDescriptor(ReflectJavaClass javaClass) {
        Intrinsics.checkNotNullParameter(javaClass, "javaClass");
        FqName fqName = javaClass.c();
        Class declaringClass = javaClass.a.getDeclaringClass();
        ReflectJavaClass outerClass = declaringClass != null ? new ReflectJavaClass(declaringClass) : null;
        if (outerClass != null) {
            ClassDescriptor classDescriptor = findClassDescriptor(outerClass);
            MemberScope memberScope = classDescriptor != null ? classDescriptor.L0() : null;
            ClassifierDescriptor classifierDescriptor = null;
            if (memberScope != null) {
                classifierDescriptor = memberScope.f(javaClass.f(), NoLookupLocation.FROM_JAVA_LOADER);
            }
            if (classifierDescriptor instanceof ClassDescriptor) {
                return (ClassDescriptor) classifierDescriptor;
            }
        } else if (fqName != null) {
            FqName parentFqName = fqName.b();
            xg.q_2 packageFragment = (xg.q_2) kotlin.collections.CollectionsKt.firstOrNull(java.util.Collections.singletonList(((wg.d_2) this.target).c(parentFqName)));
            if (packageFragment != null) {
                xg.w_2 packageScope = packageFragment.E.d;
                packageScope.getClass();
                return packageScope.v(javaClass.f(), javaClass);
            }
        }
        return null;
    }

    /**
     * Shifts the canvas by the pivot offset, applies b with the angle, then shifts back, so the
     * operation is centred on the pivot instead of the origin. The shift order matters because
     * reversing it would pivot around the mirrored point.
     */
    public void rotateAround(float f, long j) {
        P0.p_2 canvas = ((cf.c_2) this.target).j();
        canvas.m(Offset.d(j), Offset.e(j));
        canvas.b(f);
        canvas.m(-Offset.d(j), -Offset.e(j));
    }

    /**
     * Uses the same shift, operate, unshift sequence as rotateAround, with a taking the two scale
     * factors, so scaling keeps the pivot point fixed.
     */
    public void scaleAround(float f, float f2, long j) {
        P0.p_2 canvas = ((cf.c_2) this.target).j();
        canvas.m(Offset.d(j), Offset.e(j));
        canvas.a(f, f2);
        canvas.m(-Offset.d(j), -Offset.e(j));
    }

    /**
     * Non-image formats get 0 as the first argument. Image types decodable on this SDK get 4: AVIF
     * from SDK 34, HEIC and HEIF from SDK 26, and JPEG, WebP, BMP and PNG always. Every other
     * image type, including AVIF or HEIF on older SDKs, falls through to 1.
     */
    public int getImageSupportFlags(Format format) {
        String mimeType = format.sampleMimeType;
        if (mimeType != null && MimeTypes.isImage(mimeType)) {
            int sdkInt = Util.SDK_INT;
            switch (mimeType) {
                case "image/avif":
                    if (sdkInt >= 34) {
                        return S2.e_2.f(4, 0, 0, 0);
                    }
                    break;
                case "image/heic":
                case "image/heif":
                    if (sdkInt >= 26) {
                        return S2.e_2.f(4, 0, 0, 0);
                    }
                    break;
                case "image/jpeg":
                case "image/webp":
                case "image/bmp":
                case "image/png":
                    return S2.e_2.f(4, 0, 0, 0);
                default:
                    break;
            }
            return S2.e_2.f(1, 0, 0, 0);
        }
        return S2.e_2.f(0, 0, 0, 0);
    }

    public void translate(float f, float f2) {
        ((cf.c_2) this.target).j().m(f, f2);
    }

    @Override
    public void handle(String str, DataDecoder dataDecoder) {
        // Kind 0 stores into a DataChunk, and every other kind stores into a CatalogSet's items
        // map. A duplicate key therefore follows whatever put does on those targets.
        switch (this.kind) {
            case 0:
                ((DataChunk) this.target).put(str, dataDecoder);
                break;
            default:
                ((CatalogSet) this.target).items.put(str, dataDecoder);
                break;
        }
    }

    @Override
    public float b() {
        return 0.0f;
    }

    @Override
    public long c() {
        return 0L;
    }

    @Override
    public void clear() {
    }

    @Override
    public void onChange() {
        switch (this.kind) {
            case 19:
                // Copies the current search field text into the presenter's binding holder.
                // Nothing is copied when the presenter or its holder is null.
                SearchBinding searchBinding = (SearchBinding) this.target;
                String textString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(searchBinding.mSearchInput);
                ViewPresenter viewPresenter = searchBinding.presenter;
                if (viewPresenter != null) {
                    androidx.databinding.ObservableField bindingHolder = viewPresenter.getBindingHolder();
                    if (bindingHolder != null) {
                        bindingHolder.set(textString);
                    }
                }
                break;
            case 20:
                RegistrationFormBinding3 registrationFormBinding3 = (RegistrationFormBinding3) this.target;
                androidx.databinding.adapters.TextViewBindingAdapter.getTextString(registrationFormBinding3.emailInput);
                registrationFormBinding3.getClass();
                break;
            default:
                RegistrationFormBinding4 registrationFormBinding4 = (RegistrationFormBinding4) this.target;
                androidx.databinding.adapters.TextViewBindingAdapter.getTextString(registrationFormBinding4.emailInput);
                registrationFormBinding4.getClass();
                break;
        }
    }

    @Override
    public boolean isSatisfied() {
        // Compares against 1024, the value BluetoothClass.Device.Major defines as AUDIO_VIDEO, so
        // only audio and video devices satisfy the condition.
        return ((BluetoothClass) this.target).getMajorDeviceClass() == 1024;
    }

    @Override
    public void onMenuItem(ReportType cbMenuItem) {
        OptionsMenuView.peekViewModel((OptionsMenuView) this.target).add(cbMenuItem);
    }

    /**
     * The elapsed time j is converted from nanoseconds to milliseconds and divided by segment.c to
     * give a fraction. The fraction is 1.0 when c is not positive, which avoids dividing by zero
     * there. For example, 150,000,000 ns gives 150 ms, and with c = 300 the fraction is 0.5. The
     * spline's b value is scaled by the segment's b over c and multiplied by 1000, taking its sign
     * from segment.a.
     */
    @Override
    public float g(float f, long j) {
        long j2 = j / 1000000;
        W.S_2 segment = ((W.T_2) this.target).a(f);
        long j3 = segment.c;
        W.a_2 splineResult = W.b_2.a(j3 > 0 ? (float) j2 / j3 : 1.0f);
        return Math.signum(segment.a) * splineResult.b * segment.b / j3 * 1000.0f;
    }

    @Override
    public float h(float f, float f2, long j) {
        float f3;
        long j2 = j / 1000000;
        W.T_2 curve = (W.T_2) this.target;
        W.S_2 segment = curve.a(f2);
        long j3 = segment.c;
        if (j3 > 0) {
            f3 = (float) j2 / j3;
        } else {
            f3 = 1.0f;
        }
        return ((Math.signum(segment.a) * segment.b) * W.b_2.a(f3).a) + f;
    }

    @Override
    public void onSensorReading(AccelerationSample accelerationSample) {
        // Fan-out order per sample: every GpsTracker first, then accident detection, then the
        // acceleration packager's flush check.
        DataCollector dataCollector = (DataCollector) this.target;
        dataCollector.getClass();
        for (GpsTracker gpsTracker : (ArrayList<GpsTracker>) dataCollector.sensorAnalysers) {
            gpsTracker.onSample(accelerationSample);
        }
        AccidentService accidentService2 = dataCollector.accidentsManager;
        if (accidentService2 != null) {
            // The whole detection step runs under the service lock. The service is started on the
            // first sample if needed, and the sample is recorded before detection, so the history
            // already contains the triggering sample.
            synchronized (accidentService2.lock) {
                if (!accidentService2.running) {
                    accidentService2.startService();
                }
                accidentService2.accelerationHistory.record(accelerationSample);
                // The detector is chosen by the sample source's string form. Sources with no
                // configured detector are recorded but never evaluated.
                AccidentDetector accidentDetector = (AccidentDetector) accidentService2.detectorsByConfig.get(accelerationSample.source.toString());
                if (accidentDetector != null) {
                    AccidentDetection accidentDetectionProcessSample = accidentDetector.processSample(accelerationSample);
                    if (accidentDetectionProcessSample != null) {
                        PacketSink packetSink = accidentService2.gpsHistory;
                        GpsSample gpsSample = (GpsSample) kotlin.collections.CollectionsKt.lastOrNull(packetSink.getLatest(null));
                        // speed converted to km/h
                        double d = gpsSample != null ? gpsSample.speed * 3.6d : 0.0d;
                        if (d >= accidentService2.config.minAccidentSpeed()) {
                            KmLog kmLog = accidentService2.logger;
                            if (Qi.a_2.b) {
                                KmLog.a(kmLog.a, String.valueOf("Autodetected accident: " + accidentDetectionProcessSample));
                            }
                            AccidentService.onAccidentTrigger(accidentService2, accidentDetectionProcessSample.triggerForce, accidentDetectionProcessSample.triggerSource, accidentDetectionProcessSample.timestamp);
                        } else {
                            KmLog kmLog2 = accidentService2.logger;
                            if (Qi.a_2.b) {
                                KmLog.a(kmLog2.a, String.valueOf("Skipping too slow (" + d + ") autodetected accident: " + accidentDetectionProcessSample));
                            }
                        }
                    }
                }
            }
        }
        long epochMillis = ((InstantTimestamp) accelerationSample.timestamp).epochMillis;
        AccelerationPackager accelerationPackager = dataCollector.storage;
        if (accelerationPackager != null) {
            synchronized (accelerationPackager.buffer) {
                Object bufferedSample = kotlin.collections.CollectionsKt.lastOrNull(accelerationPackager.buffer);
                // flush once the buffered sample is more than 60 s older than the current one
                if (bufferedSample != null && accelerationPackager.getTimestamp(bufferedSample) + 60000L < epochMillis) {
                    accelerationPackager.flush();
                }
            }
        }
        SensorEventForwarder sensorEventForwarder = ((DataCollector) this.target).executor;
    }

    @Override
    public void j(S4.a_2 a_2, J4.j_2 j_2, Map map, long j) {
        ((A3.f_2) this.target).k(a_2, j_2, map, j);
    }

    /**
     * Searches the package fragments that kg.x_2.i returns for classId.a. Only Wg.c_2 fragments
     * are asked, and the first non-null ClassData wins, so fragment order decides between
     * duplicates.
     */
    @Override
    public ClassData findClassData(ClassId classId) {
        Intrinsics.checkNotNullParameter(classId, "classId");
        for (kg.F_2 packageFragment : (ArrayList<kg.F_2>) kg.x_2.i((kg.I_2) this.target, classId.a)) {
            if (packageFragment instanceof Wg.c_2) {
                ClassData classData = ((Wg.c_2) packageFragment).D.findClassData(classId);
                if (classData != null) {
                    return classData;
                }
            }
        }
        return null;
    }

    @Override
    public long l(float f) {
        // The total duration in milliseconds is exp(c(f) / (a − 1)) × 1000. It is truncated to
        // whole milliseconds and then scaled to nanoseconds, matching the nanosecond inputs of g
        // and h.
        double durationMillis = Math.exp(((W.T_2) this.target).c(f) / (W.U_2.a - 1.0d)) * 1000;
        return ((long) durationMillis) * 1000000;
    }

    @Override
    public void m(long j) {
    }

    /**
     * The target is the start f plus exp(a / (a − 1) × c(f2)) × v × w, with the sign of f2 setting
     * the direction. A velocity f2 of 0 therefore gives a target equal to f.
     */
    @Override
    public float n(float f, float f2) {
        W.T_2 curve = (W.T_2) this.target;
        double splineDeceleration = curve.c(f2);
        double d = W.U_2.a;
        double d2 = curve.v * curve.w;
        float distance = (float) (Math.exp((d / (d - 1.0d)) * splineDeceleration) * d2);
        return (Math.signum(f2) * distance) + f;
    }

    @Override
    public boolean o(S4.a_2 a_2) {
        return false;
    }

    @Override
    public S4.b_2 p(S4.a_2 a_2) {
        return null;
    }

    public void onOutputBuffer(V2.e_2 buffer) {
    }

    /**
     * The tag "und" is treated like an absent language. Otherwise the tag's display name is shown
     * in the device display locale, which is only available from SDK 24, with its first code point
     * upper-cased. The result is joined with the role label and, if still empty, replaced by the
     * format's own label or the empty string.
     */
    public String getLanguageLabel(Format format) {
        String locale;
        String string = format.language;
        if (!TextUtils.isEmpty(string) && !"und".equals(string)) {
            Locale localeForLanguageTag = Locale.forLanguageTag(string);
            Locale displayLocale;
            if (Util.SDK_INT >= 24) {
                displayLocale = Locale.getDefault(Locale.Category.DISPLAY);
            } else {
                displayLocale = Locale.getDefault();
            }
            locale = localeForLanguageTag.getDisplayName(displayLocale);
            if (TextUtils.isEmpty(locale)) {
                locale = "";
            } else {
                try {
                    int iOffsetByCodePoints = locale.offsetByCodePoints(0, 1);
                    // Upper-cases only the first code point, so a name starting with a surrogate
                    // pair is handled as one character. For example, "français" becomes
                    // "Français".
                    locale = locale.substring(0, iOffsetByCodePoints).toUpperCase(displayLocale) + locale.substring(iOffsetByCodePoints);
                } catch (IndexOutOfBoundsException unused) {
                    // the name is kept without capitalization
                }
            }
        } else {
            locale = "";
        }
        String strJoinNonEmpty = joinNonEmpty(locale, getRoleLabel(format));
        if (TextUtils.isEmpty(strJoinNonEmpty)) {
            String label = format.label;
            strJoinNonEmpty = !TextUtils.isEmpty(label) ? label : "";
        }
        return strJoinNonEmpty;
    }

    /**
     * Role strings are added in a fixed order for bits 2, 4 and 8, then for bits 64 or 1024
     * together, each joined through joinNonEmpty. With none of these bits set, the result is
     * empty.
     */
    public String getRoleLabel(Format format) {
        String strJoinNonEmpty = "";
        if ((2 & format.roleFlags) != 0) {
            strJoinNonEmpty = ((Resources) this.target).getString(2131952135);
        }
        int i = format.roleFlags;
        if ((i & 4) != 0) {
            strJoinNonEmpty = joinNonEmpty(strJoinNonEmpty, ((Resources) this.target).getString(2131952138));
        }
        if ((i & 8) != 0) {
            strJoinNonEmpty = joinNonEmpty(strJoinNonEmpty, ((Resources) this.target).getString(2131952137));
        }
        return (i & 1088) != 0 ? joinNonEmpty(strJoinNonEmpty, ((Resources) this.target).getString(2131952136)) : strJoinNonEmpty;
    }

    public void transformRect(float f, float f2, float f3, float f4, int i) {
        ((cf.c_2) this.target).j().k(f, f2, f3, f4, i);
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        CoordinatorLayout coordinatorLayout = (CoordinatorLayout) this.target;
        // Nothing changes, and no layout is requested, when the same insets arrive again. When d()
        // is positive the flag is set, and the view is marked as not drawing only when there are
        // no such insets and no background.
        if (!Objects.equals(coordinatorLayout.I, windowInsetsCompat)) {
            coordinatorLayout.I = windowInsetsCompat;
            boolean z = windowInsetsCompat.d() > 0;
            coordinatorLayout.J = z;
            coordinatorLayout.setWillNotDraw(!z && coordinatorLayout.getBackground() == null);
            i2.p0 insetsImpl = windowInsetsCompat.a;
            if (!insetsImpl.n()) {
                int childCount = coordinatorLayout.getChildCount();
                for (int i = 0; i < childCount; i++) {
                    View childAt = coordinatorLayout.getChildAt(i);
                    WeakHashMap viewMap = ViewCompat.a;
                    if (childAt.getFitsSystemWindows() && ((LayoutParams) childAt.getLayoutParams()).a != null && insetsImpl.n()) {
                        break;
                    }
                }
            }
            coordinatorLayout.requestLayout();
        }
        return windowInsetsCompat;
    }

    public R2.a_2 getDrmSessionRef() {
        return null;
    }

    /**
     * Releases this DRM session for the given event dispatcher. In this role the session holds no
     * keys or resources (getDrmSessionRef gives none), so, as for media3's error-state session,
     * there is nothing to free.
     */
    public void release(Object eventDispatcher) {
        // Nothing is held, so there is nothing to release.
    }

    /**
     * Scans descriptor records as tag, length and body. Only tag 134 is parsed, and each body adds
     * one Format per service. After every record the position jumps to the record's end, so
     * unknown tags and unread trailing bytes are skipped.
     */
    public List parseCea608Tracks(B7.b_2 dataChunk) {
        ParsableByteArray parsableByteArray = new ParsableByteArray((byte[]) dataChunk.y);
        // Without any tag 134 record, the default list held in target is returned. Each tag 134
        // record starts a fresh list, so with several such records only the last one's services
        // are kept.
        List list = (com.google.common.collect.ImmutableList) this.target;
        while (parsableByteArray.bytesLeft() > 0) {
            int unsignedByte = parsableByteArray.readUnsignedByte();
            int unsignedByte2 = parsableByteArray.readUnsignedByte();
            int i = parsableByteArray.position + unsignedByte2;
            // caption service descriptor
            if (unsignedByte == 134) {
                list = new ArrayList();
                // The low 5 bits give the service count. For example, 0xE2 gives 2 services.
                int unsignedByte3 = parsableByteArray.readUnsignedByte() & 31;
                for (int i2 = 0; i2 < unsignedByte3; i2++) {
                    String string = parsableByteArray.readString(3, StandardCharsets.UTF_8);
                    int unsignedByte4 = parsableByteArray.readUnsignedByte();
                    boolean z = (unsignedByte4 & 128) != 0;
                    int i3 = 1;
                    String strCeaTypeOf = "application/cea-608";
                    // When bit 7 of the service byte is set, the service is CEA-708 and its number
                    // comes from the low 6 bits; for example, 0x85 gives 5. Otherwise it is
                    // CEA-608 on channel 1.
                    if (z) {
                        strCeaTypeOf = "application/cea-708";
                        i3 = unsignedByte4 & 63;
                    }
                    // Bit 6 of the next byte becomes the one-byte initialization data, which is
                    // attached only to CEA-708 formats.
                    boolean z2 = (parsableByteArray.readUnsignedByte() & 64) != 0;
                    parsableByteArray.skipBytes(1);
                    List listSingletonList = null;
                    if (z) {
                        byte[] bArr = M2.c_2.a;
                        listSingletonList = Collections.singletonList(new byte[]{(byte) (z2 ? 1 : 0)});
                    }
                    J2.p_2 formatBuilder = new J2.p_2();
                    formatBuilder.m = MimeTypes.normalizeMimeType(strCeaTypeOf);
                    formatBuilder.d = string;
                    formatBuilder.H = i3;
                    formatBuilder.p = listSingletonList;
                    list.add(new Format(formatBuilder));
                }
            }
            parsableByteArray.setPosition(i);
        }
        return list;
    }

    public V2.c_2 getVideoSink() {
        return (V2.c_2) this.target;
    }

    public UUID getUuid() {
        return J2.g_2.a;
    }

    /**
     * Returns the context held by the NavigationNotifications target.
     */
    @Override
    public Object zza() {
        return ((NavigationNotifications) this.target).context;
    }

    /**
     * Stores the same object as both target and queue, so the two fields always refer to one
     * instance.
     */
    public Callback(Object obj, int i) {
        this.kind = i;
        this.target = obj;
        this.queue = obj;
    }

    /**
     * The scale w grows linearly with density. For example, density 2 gives 2 × 386.0878 × 160 ×
     * 0.84 ≈ 103,780.4, and this value multiplies every distance that n computes.
     */
    public Callback(androidx.compose.ui.unit.Density density) {
        this.kind = 28;
        float friction = W.Y_2.a;
        W.T_2 curve = new W.T_2(0);
        curve.v = friction;
        float f = density.a();
        float f2 = W.U_2.a;
        curve.w = f * 386.0878f * 160.0f * 0.84f;
        this.target = curve;
    }

    public Callback(Resources resources) {
        this.kind = 11;
        // getClass() makes a null Resources throw here rather than later inside the label methods.
        resources.getClass();
        this.target = resources;
    }

    public Callback(int i) {
        this.kind = i;
        // Kind 25 holds a 32-bit BitSet for supportsFeature, kind 29 holds a w.c_2, and every
        // other kind gets a P0.b_2.
        switch (i) {
            case 25:
                FeatureFlag.Companion.getClass();
                Ff.e_2 allFlags = FeatureFlag.ALL;
                BitSet bitSet = new BitSet(32);
                for (FeatureFlag featureFlag : (Iterable<FeatureFlag>) allFlags) {
                    featureFlag.getClass();
                }
                this.target = bitSet;
                break;
            case 29:
                this.target = new w.c_2(29);
                break;
            default:
                this.target = new P0.b_2();
                break;
        }
    }

    /**
     * Kind 23 wraps the converter factory together with the UTF-8 charset.
     */
    public Callback(Af.b_2 converterFactory) {
        this.kind = 23;
        this.target = new Uh.g_2(converterFactory, kotlin.text.Charsets.UTF_8);
    }
}
