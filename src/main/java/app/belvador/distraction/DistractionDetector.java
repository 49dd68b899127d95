/*
 * Detects driver distraction by smoothing gravity samples and watching the length of the averaged
 * vector. onGravitySample routes each sample to the OrientationDetector and, at 10 Hz, to
 * detectDistraction. detectDistraction buffers the sample, averages the last smoothing window and
 * compares the magnitude to a threshold. A drop to or below the threshold starts a CurrentEvent
 * and publishes it as in progress, and the next sample above the threshold finishes it and
 * publishes the final event. publish filters by speed and, before forwarding, hands the buffered
 * samples to the UI handler.
 */
package app.belvador.distraction;

import interceptors.ApiInterceptor;

import com.welrira.ubi.belvador.DrivingEventForwarder;
import com.welrira.ubi.belvador.protocol.ODAParametersDTO;

import bribeto.DistractionEvent;
import bribeto.EventStatus;
import bribeto.PhoneOrientation;

import datetime.Moment;
import gps.GpsSample;

import handlers.ParametersFunction;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import org.lighthousegames.logging.KmLogging;

import sensors.AccelerationSample;
import sensors.SampleSource;
import sensors.PhoneSampleSource;

import app.telemetry.AccelerationAggregator;
import app.telemetry.InstantTimestamp;
import app.telemetry.MaxSpeedTracker;
import app.telemetry.TimePoint;

import app.ui.UiEventHandler;

import app.util.PacketSink;

import java.util.Iterator;
import java.util.List;

import org.lighthousegames.logging.KmLog;
import org.lighthousegames.logging.KmLogKt;

public final class DistractionDetector extends DetectorBase {
    /**
     * The target stream for distraction checks: raw gravity is resampled into it, and samples
     * already at this rate skip resampling.
     */
    public static final SampleSource GRAVITY_SOURCE = PhoneSampleSource.PHONE_GRAVITY.samplingRate("10HZ");

    public final KmLog log = KmLogKt.logging(null);
    public final PacketSink sampleBuffer;
    public final int bufferTime = 5000;
    public final AccelerationAggregator resampler;
    /**
     * Non-null only between a start and a finish, which is what makes each distraction publish
     * once when it starts and once when it ends.
     */
    public CurrentEvent currentEvent;
    /**
     * Updated only while the ratio is above the threshold, so a new event records the orientation
     * from before the distraction; it is null until the first steady sample.
     */
    public PhoneOrientation lastStableOrientation;
    public final OrientationDetector orientationDetector;

    public DistractionDetector(DrivingEventForwarder publisher, ODAParametersDTO parameters, UiEventHandler context) {
        super(publisher, parameters, context);

        ParametersFunction mixedCallback = new ParametersFunction(19, parameters, this);
        ApiInterceptor filter = new ApiInterceptor(10);
        this.sampleBuffer = new PacketSink(mixedCallback, filter);
        this.resampler = new AccelerationAggregator(GRAVITY_SOURCE, 100L);
        // The orientation detector shares the publisher, parameters and UI handler, but it has its
        // own speed history and resampler.
        this.orientationDetector = new OrientationDetector(publisher, parameters, context);
    }

    /**
     * The status depends on speed: with a minimum speed of 20 and a velocity of 15, the event is
     * FILTERED and is dropped unless distractionPublishInvalid is set; at a velocity of 20 or more
     * it is ACTUAL.
     */
    public final void publish(DistractionEvent event) {
        double minSpeed = this.parameters.distractionMinSpeed();
        int state = event.velocity >= minSpeed ? 1 : 0;
        EventStatus targetStatus = (state != 0) ? EventStatus.ACTUAL : EventStatus.FILTERED;

        if (state == 0) {
            boolean publishInvalid = this.parameters.distractionPublishInvalid();
            if (!publishInvalid) {
                return;
            }
        }

        boolean isInProgress = event.inProgress;
        // A finished event asks the buffer for samples since its start, while an in-progress event
        // passes null.
        Long timeCutOff = !isInProgress ? event.from : null;

        List samples = this.sampleBuffer.samplesSince(timeCutOff);
        this.context.invoke(samples);

        // targetStatus is passed into the copy that goes to the forwarder.
        DistractionEvent derivedEvent = DistractionEvent.copy(event, 0, null, null, targetStatus, 2047);
        this.publisher.onDistraction(derivedEvent);
    }

    public final void onGravitySample(AccelerationSample sample) {
        OrientationDetector orientation = this.orientationDetector;
        SampleSource source = sample.source;

        // The orientation detector takes its own 1 Hz source directly, raw or 10 Hz gravity after resampling
        if (Intrinsics.areEqual(source, orientation.orientationSource)) {
            orientation.updateOrientation(sample);
        } else if (source == PhoneSampleSource.PHONE_GRAVITY) {
            AccelerationSample resampledOrientation = orientation.resampler.addSample(sample);
            if (resampledOrientation != null) {
                orientation.updateOrientation(resampledOrientation);
            }
        } else if (Intrinsics.areEqual(source, GRAVITY_SOURCE)) {
            AccelerationSample resampledOrientation = orientation.resampler.addSample(sample);
            if (resampledOrientation != null) {
                orientation.updateOrientation(resampledOrientation);
            }
        }

        // On the distraction path, raw gravity must pass through this detector's resampler, and
        // only the samples it returns are checked. 10 Hz gravity goes straight to
        // detectDistraction, and any other source is ignored here.
        PhoneSampleSource targetSource = PhoneSampleSource.PHONE_GRAVITY;

        if (source == targetSource) {
            AccelerationSample resampled = this.resampler.addSample(sample);
            if (resampled != null) {
                this.detectDistraction(resampled);
                return;
            }
        } else if (Intrinsics.areEqual(source, GRAVITY_SOURCE)) {
            this.detectDistraction(sample);
        }
    }

    public final void detectDistraction(AccelerationSample sample) {
        // Buffering first means the current sample is included in the window averaged below.
        this.sampleBuffer.add(sample);

        TimePoint refTime = sample.timestamp;

        ODAParametersDTO odaParams = this.parameters;
        long smoothingTime = odaParams.distractionGravitySmoothingTime();
        // The window covers the smoothing time before this sample, for example from 800 to 1000
        // when the smoothing time is 200 and the sample is at 1000.
        List samplesRange = this.sampleBuffer.samplesSince(((InstantTimestamp) refTime).epochMillis - smoothingTime);

        AccelerationSample averageSample = null;
        if (!samplesRange.isEmpty()) {
            double avgAccX = 0.0;
            Iterator iter = samplesRange.iterator();
            while (iter.hasNext()) {
                avgAccX += ((AccelerationSample)iter.next()).accX;
            }
            avgAccX /= samplesRange.size();

            double avgAccY = 0.0;
            iter = samplesRange.iterator();
            while (iter.hasNext()) {
                avgAccY += ((AccelerationSample)iter.next()).accY;
            }
            avgAccY /= samplesRange.size();

            double avgAccZ = 0.0;
            iter = samplesRange.iterator();
            while (iter.hasNext()) {
                avgAccZ += ((AccelerationSample)iter.next()).accZ;
            }
            avgAccZ /= samplesRange.size();

            TimePoint firstTime = ((AccelerationSample) CollectionsKt.first(samplesRange)).timestamp;
            SampleSource firstSource = ((AccelerationSample) CollectionsKt.first(samplesRange)).source;

            // Each axis is averaged separately and the vector length is taken afterwards, so
            // opposite readings on one axis cancel out instead of adding to the magnitude. The
            // averaged sample carries the first sample's time and source.
            averageSample = new AccelerationSample(avgAccX, avgAccY, avgAccZ, firstTime, firstSource);
        }

        // If the window is empty, the ratio stays at 1.0.
        double gravMagRatio = 1.0;
        if (averageSample != null) {
            gravMagRatio = Math.sqrt(
                            averageSample.accX * averageSample.accX +
                            averageSample.accY * averageSample.accY +
                            averageSample.accZ * averageSample.accZ
                    );
        }

        double thresholdRatio = odaParams.distractionGravityRatioThreshold();

        long currentTime = ((InstantTimestamp) refTime).epochMillis;

        // A ratio above the threshold means the phone is steady again, and a ratio equal or lower
        // means distraction. With a threshold of 0.9, an averaged length of 0.95 ends any running
        // event, while 0.8 starts or continues one.
        if (gravMagRatio > thresholdRatio) {
            CurrentOrientation orientData = this.orientationDetector.currentOrientation;
            this.lastStableOrientation = (orientData != null) ? orientData.orientation : PhoneOrientation.UNKNOWN;

            CurrentEvent current = this.currentEvent;
            if (current != null) {
                MaxSpeedTracker speedHistory = this.history;
                // The window length comes from a function held by the tracker, so it is read fresh
                // each time.
                long winFunction = ((Number) ((Function0) speedHistory.windowLength).invoke()).longValue();
                long lookupTime = currentTime - winFunction;
                List speedSamples = speedHistory.samplesSince(lookupTime);

                GpsSample recentGps = (GpsSample) CollectionsKt.firstOrNull(speedSamples);
                Moment recentFix = (recentGps != null) ? recentGps.fix : null;

                // The end time, the first fix in the window and the new steady orientation are
                // passed into a copy of the event built from the stored start state.
                DistractionEvent generatedEvent = DistractionEvent.copy(current.toEvent(), currentTime, recentFix, this.lastStableOrientation, null, 2933);

                if (KmLogging.INSTANCE.isLoggingDebug()) {
                    String rawMessage = "Finished distraction: " + generatedEvent;
                    this.log.debugApi(this.log.getTagName(), String.valueOf(rawMessage));
                }

                // Clearing the event before publishing lets the next low-ratio sample start a new
                // one.
                this.currentEvent = null;
                this.publish(generatedEvent);
            }
            return;
        }

        CurrentEvent existingActive = this.currentEvent;
        if (existingActive != null) {
            // A running distraction keeps the lowest ratio, which toEvent later turns into one
            // minus that value.
            existingActive.gravityRatio = Math.min(existingActive.gravityRatio, gravMagRatio);
        } else {
            MaxSpeedTracker speedHistory = this.history;
            // The speed is the history's maximum at the start time and is not refreshed while the
            // event runs.
            double speedValue = speedHistory.maxSpeedKmh(currentTime);

            long winFunction = ((Number) ((Function0) speedHistory.windowLength).invoke()).longValue();
            long lookupTime = currentTime - winFunction;
            List speedSamples = speedHistory.samplesSince(lookupTime);

            GpsSample recentGps = (GpsSample) CollectionsKt.firstOrNull(speedSamples);
            Moment startFix = (recentGps != null) ? recentGps.fix : null;

            PhoneOrientation fallbackOrientation = this.lastStableOrientation;
            PhoneOrientation s = (fallbackOrientation != null) ? fallbackOrientation : PhoneOrientation.UNKNOWN;

            CurrentEvent nEvRef = new CurrentEvent(currentTime, gravMagRatio, speedValue, startFix, s);
            this.currentEvent = nEvRef;

            if (KmLogging.INSTANCE.isLoggingDebug()) {
                String rawMessage2 = "Started distraction: " + nEvRef;
                this.log.debugApi(this.log.getTagName(), String.valueOf(rawMessage2));
            }

            // The start is announced at once as an in-progress ACTUAL event, and publish then
            // applies the speed filter to it.
            this.publish(nEvRef.toEvent());
        }
    }
}
