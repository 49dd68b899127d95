/*
 * Classifies the phone's orientation from 1 Hz gravity samples and reports each change.
 * updateOrientation ignores samples whose vector is too short, derives pitch and in-plane rotation
 * in degrees, and maps them to an orientation. A sample with the same orientation as the stored
 * one is only passed to the route observer. A change flushes the observer's pending sample to the
 * UI handler and builds a DIAGNOSTIC event from the old orientation to the new one, with speed and
 * GPS fix taken from the history. That event is forwarded only when distractionPublishInvalid is
 * set, and the new orientation is then stored.
 */
package app.belvador.distraction;

import com.welrira.ubi.belvador.DrivingEventForwarder;
import com.welrira.ubi.belvador.protocol.ODAParametersDTO;

import bribeto.DistractionEvent;
import bribeto.DistractionType;
import bribeto.EventStatus;
import bribeto.PhoneOrientation;

import datetime.Moment;
import gps.GpsSample;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

import org.lighthousegames.logging.KmLogging;

import app.adid.RouteObserver;

import sensors.AccelerationSample;
import sensors.SampleSource;
import sensors.PhoneSampleSource;

import app.telemetry.AccelerationAggregator;
import app.telemetry.InstantTimestamp;
import app.telemetry.MaxSpeedTracker;
import app.telemetry.TimePoint;

import app.ui.UiEventHandler;

import java.util.List;

import org.lighthousegames.logging.KmLog;
import org.lighthousegames.logging.KmLogKt;

public final class OrientationDetector extends DetectorBase {
    public final KmLog log = KmLogKt.logging(null);
    public final RouteObserver orientationTracker;
    public final SampleSource orientationSource;
    public final AccelerationAggregator resampler;
    /**
     * Null until the first accepted sample, which counts as a change from UNKNOWN unless it is
     * itself classed as UNKNOWN.
     */
    public CurrentOrientation currentOrientation;

    public OrientationDetector(DrivingEventForwarder publisher, ODAParametersDTO parameters, UiEventHandler context) {
        super(publisher, parameters, context);
        RouteObserver tracker = new RouteObserver();
        tracker.listener = context;
        this.orientationTracker = tracker;
        this.orientationSource = PhoneSampleSource.PHONE_GRAVITY.samplingRate("1HZ");
        this.resampler = new AccelerationAggregator(orientationSource, 1000L);
    }

    public final void updateOrientation(AccelerationSample sample) {
        double squareSum = sample.accX * sample.accX + sample.accY * sample.accY + sample.accZ * sample.accZ;
        // The squared length must exceed 0.98 squared, so samples shorter than 0.98 are skipped
        // without touching the tracker or the stored orientation.
        double squareThreshold = 0.9603999999999999;
        if (squareSum > squareThreshold) {
            // Pitch is 90 minus the angle from the z axis: an accZ of 1 gives 90 (flat), 0 gives
            // 0, and 0.6 gives about 36.9, which counts as tilted but not flat.
            double pitch = 90 - (Math.acos(sample.accZ) * 180 / Math.PI);
            // Rotation is measured from the y axis toward x: (0, 1) gives 0 degrees, which is
            // portrait, and (1, 0) gives 90, which is landscape; 45 is neither and falls into the
            // rotated cases.
            double rotation = (Math.atan2(sample.accX, sample.accY) * 180 / Math.PI);
            boolean isFlat = (Math.abs(pitch) > 60);

            boolean isTilted = (Math.abs(pitch) > 30);

            // The choice below checks flat first, so a pitch over 60 ignores rotation entirely. A
            // tilted phone in portrait or landscape becomes TILTED without recording which of the
            // two it was.
            boolean isPortrait = Math.abs(rotation) < 20 || Math.abs(rotation) > 160;
            boolean isLandscape = Math.abs(rotation) > 70 && Math.abs(rotation) < 110;

            // Neither portrait nor landscape means the phone is rotated in its plane
            PhoneOrientation orientation = (isFlat) ? PhoneOrientation.FLAT :
                                            (!isPortrait && !isLandscape) ? (isTilted ? PhoneOrientation.TILTED_ROTATED : PhoneOrientation.ROTATED) :
                                            (isTilted) ? PhoneOrientation.TILTED :
                                            (isLandscape) ? PhoneOrientation.LANDSCAPE :
                                            (isPortrait) ? PhoneOrientation.PORTRAIT :
                                            PhoneOrientation.UNKNOWN;

            CurrentOrientation tempCurvOrientation = this.currentOrientation;
            PhoneOrientation activeOrientation = (tempCurvOrientation != null) ? tempCurvOrientation.orientation : PhoneOrientation.UNKNOWN;

            // A repeated orientation only feeds the tracker with false and publishes nothing.
            if (activeOrientation == orientation) {
                this.orientationTracker.track(sample, false);
                return;
            }

            TimePoint reference = sample.timestamp;

            long defaultTime = ((InstantTimestamp) reference).epochMillis;
            CurrentOrientation activeCurrent = new CurrentOrientation(orientation, defaultTime);

            RouteObserver tracker = this.orientationTracker;
            // A sample still pending in the tracker is sent to the listener on its own, with its
            // time stored as lastTimestamp, before the new sample starts tracking with true.
            AccelerationSample trackSample = (AccelerationSample) tracker.pending;
            if (trackSample != null) {
                TimePoint trackTime = trackSample.timestamp;

                tracker.lastTimestamp = ((InstantTimestamp) trackTime).epochMillis;

                List smallerGroup = java.util.Collections.singletonList(trackSample);
                ((UiEventHandler) tracker.listener).invoke(smallerGroup);
            }

            tracker.track(sample, true);

            MaxSpeedTracker historyTracker = this.history;
            double maxSpeed = historyTracker.maxSpeedKmh(defaultTime);

            long startWindow = defaultTime - ((Number) ((Function0) historyTracker.windowLength).invoke()).longValue();
            List startHistory = historyTracker.samplesSince(startWindow);
            GpsSample startGPS = (GpsSample) CollectionsKt.firstOrNull(startHistory);
            Moment startFix = (startGPS != null) ? startGPS.fix : null;

            // The end fix uses the same window as the start fix, so both are the first GPS sample
            // since defaultTime minus the window length.
            long endWindow = defaultTime - ((Number) ((Function0) historyTracker.windowLength).invoke()).longValue();
            List endHistory = historyTracker.samplesSince(endWindow);
            GpsSample endGPS = (GpsSample) CollectionsKt.firstOrNull(endHistory);
            Moment finalFix = (endGPS != null) ? endGPS.fix : null;

            EventStatus status = EventStatus.DIAGNOSTIC;

            // The start and end are both the change time, the event is not marked in progress, and
            // the value passed after speed is 0.0.
            DistractionEvent generatedEvent = new DistractionEvent(
                    defaultTime,
                    defaultTime,
                    DistractionType.CHANGED_PHONE_ORIENTATION,
                    false,
                    maxSpeed,
                    0.0,
                    startFix,
                    finalFix,
                    kotlin.collections.MapsKt.emptyMap(),
                    activeOrientation,
                    orientation,
                    status
            );

            boolean shouldPublish = this.parameters.distractionPublishInvalid();

            if (KmLogging.INSTANCE.isLoggingDebug()) {
                String logMessage = "Publishing: " + shouldPublish + " event: " + generatedEvent;
                this.log.debugApi(this.log.getTagName(), String.valueOf(logMessage));
            }

            if (shouldPublish) {
                this.publisher.onDistraction(generatedEvent);
            }

            // The new orientation is stored after the event is built, so the event's old
            // orientation is the previous one. It is stored whether or not the event was
            // forwarded.
            this.currentOrientation = activeCurrent;
        }
    }
}
