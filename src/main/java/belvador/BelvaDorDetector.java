/*
 * Detects accelerations from GPS positions and accelerometer samples and reports them to a
 * DrivingEventForwarder, merging a GPS event with a sensor event when both are pending. Each GPS
 * position is fanned out to the sensor detector's filter, the distraction detector's histories and
 * the acceleration tracker's windows. Each sensor sample goes to the distraction detector and to
 * sensor event detection. The behaviourPair holds the latest GPS event (provider), the latest
 * sensor event (source) and a sensor event paired with the GPS one (target), and publishDetection
 * picks from these. Both entry points run under one lock, so the two streams never update that
 * pair at the same time.
 */
package belvador;

import app.acceleration.AccelerationTracker;

import accelerometer.AccelerometerDetector;

import app.belvador.distraction.DistractionDetector;

import app.plugins.SummaryViewModel;

import app.telemetry.InstantTimestamp;

import app.ui.UiEventHandler;

import com.welrira.telematics_data_collector.protocol.GpsPositionDTO;
import com.welrira.telematics_data_collector.protocol.LocationDTOsKt;
import com.welrira.ubi.belvador.DrivingEventForwarder;
import com.welrira.ubi.belvador.protocol.ODAParametersDTO;

import bribeto.AccelerationEvent;

import gps.GpsSample;

import app.behaviour.BehaviourQueue;
import app.behaviour.BehaviourWindow;
import app.behaviour.DrivingBehaviour;

import queue.GpsTracker;

import sensors.AccelerationSample;

import java.util.ArrayList;
import java.util.Iterator;

import org.lighthousegames.logging.KmLog;
import org.lighthousegames.logging.KmLogKt;

import org.lighthousegames.logging.KmLogging;

public final class BelvaDorDetector implements GpsTracker {
    public static final KmLog LOG = KmLogKt.logging(null);
    public final DrivingEventForwarder reporter;
    public final ODAParametersDTO parameters;
    public final UiEventHandler detectionCallback;
    public final AccelerationTracker gpsTracker;
    public final AccelerometerDetector sensorBuffer;
    public final DistractionDetector gpsProcessor;
    public final SummaryViewModel behaviourPair;
    public final Object lock;

    public BelvaDorDetector(DrivingEventForwarder drivingEventForwarder, ODAParametersDTO oDAParametersDTO, UiEventHandler uiEventHandler) {
        this.reporter = drivingEventForwarder;
        this.parameters = oDAParametersDTO;
        this.detectionCallback = uiEventHandler;
        this.gpsTracker = new AccelerationTracker(oDAParametersDTO);
        this.sensorBuffer = new AccelerometerDetector();
        this.gpsProcessor = new DistractionDetector(drivingEventForwarder, oDAParametersDTO, uiEventHandler);
        this.behaviourPair = new SummaryViewModel(10);
        this.lock = new Object();
    }

    /**
     * Builds a GPS-only event: window speeds are multiplied by 3.6, the m/s to km/h factor, so 10
     * becomes 36; the source label is "GPS" and the sensor force is null.
     */
    public static AccelerationEvent toAcceleration(BehaviourWindow behaviourWindow) {
        return new AccelerationEvent(behaviourWindow.start.speed * 3.6d, behaviourWindow.end.speed * 3.6d, behaviourWindow.acceleration, behaviourWindow.start.timestamp.epochMillis, behaviourWindow.end.timestamp.epochMillis, behaviourWindow.confirmed, "GPS", null, behaviourWindow.previousBehaviour, behaviourWindow.followingBehaviour);
    }

    @Override // queue.GpsTracker
    public void start() {
    }

    @Override // queue.GpsTracker
    public void stop() {
    }

    @Override // queue.GpsTracker
    public void onGpsPosition(GpsPositionDTO gpsPositionDTO) {
        boolean detected = false;
        synchronized (this.lock) {
            AccelerometerDetector accelerometerDetector = this.sensorBuffer;
            // The position enters the sensor detector's filter under that detector's own lock,
            // nested inside this class's lock.
            synchronized (accelerometerDetector.lock) {
                accelerometerDetector.secondaryFilter.add(gpsPositionDTO);
            }
            GpsSample position = LocationDTOsKt.toPosition(gpsPositionDTO);
            DistractionDetector distractionDetector = this.gpsProcessor;
            distractionDetector.orientationDetector.history.add(position);
            distractionDetector.history.add(position);
            AccelerationTracker accelerationTracker = this.gpsTracker;
            BehaviourWindow behaviourWindow = null;
            synchronized (accelerationTracker.lock) {
                // Every position is offered to both window queues; each offer may return a window
                // or null, and only a non-null acceleration window is checked for an acceleration.
                BehaviourWindow accelerationWindow = ((BehaviourQueue) accelerationTracker.accelerationWindows).offer(position);
                BehaviourWindow behaviourUpdate = ((BehaviourQueue) accelerationTracker.behaviourWindows).offer(position);
                if (accelerationWindow != null) {
                    behaviourWindow = accelerationTracker.detectAcceleration(accelerationWindow);
                }
                if (behaviourUpdate != null) {
                    accelerationTracker.updateBehaviour(behaviourUpdate);
                }
            }
            // A GPS event exists only when GPS accelerations are enabled and detectAcceleration
            // returned a window.
            AccelerationEvent acceleration = this.parameters.enableAccelerationsFromGps() && behaviourWindow != null ? toAcceleration(behaviourWindow) : null;
            SummaryViewModel summaryViewModel = this.behaviourPair;
            summaryViewModel.provider = acceleration;
            // A null GPS event drops any pairing. A new GPS event with no partner yet takes the
            // pending sensor event as its partner; for example, with source holding a sensor event
            // and target null, target becomes that sensor event. An existing partner is kept.
            if (acceleration == null) {
                summaryViewModel.target = null;
            } else if (((AccelerationEvent) summaryViewModel.source) != null && ((AccelerationEvent) summaryViewModel.target) == null) {
                summaryViewModel.target = (AccelerationEvent) summaryViewModel.source;
            }
            if (acceleration != null) {
                detected = true;
            }
            if (detected) {
                publishDetection();
            }
        }
    }

    public final void publishDetection() {
        AccelerationEvent accelerationEvent;
        SummaryViewModel summaryViewModel = this.behaviourPair;
        AccelerationEvent accelerationEvent2 = (AccelerationEvent) summaryViewModel.provider;
        AccelerationEvent accelerationEvent3 = (AccelerationEvent) summaryViewModel.target;
        // With both a GPS event and a paired sensor event, the report keeps the GPS speeds, force,
        // times, progress flag and behaviours, labels the source "BOTH" and adds the sensor
        // event's force.
        if (!(accelerationEvent2 == null || accelerationEvent3 == null)) {
            Double sensorAcceleration = accelerationEvent3.force;
            DrivingBehaviour drivingBehaviour = accelerationEvent2.previousBehaviour;
            DrivingBehaviour drivingBehaviour2 = accelerationEvent2.followingBehaviour;
            accelerationEvent = new AccelerationEvent(accelerationEvent2.fromSpeed, accelerationEvent2.toSpeed, accelerationEvent2.force, accelerationEvent2.from, accelerationEvent2.to, accelerationEvent2.inProgress, "BOTH", sensorAcceleration, drivingBehaviour, drivingBehaviour2);
        } else if (accelerationEvent2 != null) {
            accelerationEvent = accelerationEvent2;
        } else {
            // Reached from onSample when no GPS event is pending, so the sensor event is reported
            // alone; if it is null, nothing is reported.
            accelerationEvent = (AccelerationEvent) this.behaviourPair.source;
        }
        if (accelerationEvent != null) {
            KmLog log = LOG;
            if (KmLogging.INSTANCE.isLoggingDebug()) {
                log.debugApi(log.getTagName(), String.valueOf("Detected " + accelerationEvent));
            }
            this.reporter.onAcceleration(accelerationEvent);
            // Raw samples are handed to the callback only for finished events and only when sensor
            // accelerations are enabled.
            if (!accelerationEvent.inProgress && this.parameters.enableAccelerationsFromSensors()) {
                AccelerometerDetector accelerometerDetector = this.sensorBuffer;
                ArrayList arrayList = new ArrayList();
                // Reading starts one millisecond before the event start, and the loop keeps only
                // samples stamped at or before the event end; for from 1000 and to 1500, reading
                // starts at 999 and samples after 1500 are skipped.
                Iterator it = accelerometerDetector.accelFilter.itemsFrom(accelerationEvent.from - 1).iterator();
                while (it.hasNext()) {
                    Object next = it.next();
                    if (((InstantTimestamp) ((AccelerationSample) next).timestamp).epochMillis <= accelerationEvent.to) {
                        arrayList.add(next);
                    }
                }
                this.detectionCallback.invoke(arrayList);
            }
        }
    }

    @Override // queue.GpsTracker
    public void onSample(AccelerationSample accelerationSample) {
        synchronized (this.lock) {
            // The distraction detector sees each sample before event detection runs.
            this.gpsProcessor.onGravitySample(accelerationSample);
            // detectEvent runs on every sample even when sensor accelerations are disabled; its
            // result is then discarded.
            AccelerationEvent detectEvent = this.sensorBuffer.detectEvent(accelerationSample);
            boolean detected = false;
            AccelerationEvent accelerationEvent = this.parameters.enableAccelerationsFromSensors() ? detectEvent : null;
            SummaryViewModel summaryViewModel = this.behaviourPair;
            summaryViewModel.source = accelerationEvent;
            // source is overwritten on every sample, including with null, and a sensor event
            // arriving while a GPS event is pending becomes that event's partner.
            if (!(accelerationEvent == null || ((AccelerationEvent) summaryViewModel.provider) == null)) {
                summaryViewModel.target = accelerationEvent;
            }
            if (accelerationEvent != null) {
                detected = true;
            }
            if (detected) {
                publishDetection();
            }
        }
    }
}
