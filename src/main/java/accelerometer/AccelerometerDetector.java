/*
 * Turns a stream of phone linear-acceleration samples into acceleration events. detectEvent,
 * holding a shared lock, filters by source and feeds the sample to the AccelerationAggregator. Any
 * sample it returns goes to processSample, which opens, extends or closes the EventData held in
 * current. An event stays open while the absolute accZ is at least 0.1 and closes on the first
 * sample below that. detectEvent reports only events that meet its force and duration limits.
 */
package accelerometer;

import sampling.SamplingRate;

import buffers.PacketBuffer;

import app.places.PlaceHandler;

import app.telemetry.AccelerationAggregator;

import app.telemetry.InstantTimestamp;

import app.util.PacketSink;

import bribeto.AccelerationEvent;

import org.lighthousegames.logging.KmLogging;

import sensors.AccelerationSample;
import sensors.PhoneSampleSource;

import org.lighthousegames.logging.KmLog;
import org.lighthousegames.logging.KmLogKt;

public final class AccelerometerDetector {
    public static final KmLog logger = KmLogKt.logging(null);
    /**
     * Open event, or null between events; processSample reads and replaces it.
     */
    public EventData current;
    public final PacketSink accelFilter;
    public final PacketSink secondaryFilter;
    public final AccelerationAggregator sampleBuffer;
    public final Object lock = new Object();

    public AccelerometerDetector() {
        PlaceHandler accHandler = new PlaceHandler(9);
        PacketBuffer accBuffer = new PacketBuffer(12);
        accelFilter = new PacketSink(accBuffer, accHandler);
        PlaceHandler secondaryHandler = new PlaceHandler(10);
        PacketBuffer secondaryBuffer = new PacketBuffer(12);
        secondaryFilter = new PacketSink(secondaryBuffer, secondaryHandler);
        SamplingRate rate = PhoneSampleSource.PHONE_RAW_LINEAR.samplingRate("10HZ");
        sampleBuffer = new AccelerationAggregator(rate, 100L);
    }

    public final AccelerationEvent detectEvent(AccelerationSample sample) {
        synchronized (lock) {
            if (sample.source != PhoneSampleSource.PHONE_RAW_LINEAR) {
                return null;
            }
            // A null from addSample ends this call with no event.
            AccelerationSample sample2 = sampleBuffer.addSample(sample);
            if (sample2 == null) {
                return null;
            }
            AccelerationEvent event = processSample(sample2);
            // Report only events of at least 2 m/s² that last at least 500 ms
            if (event != null &&
                    !(Math.abs(event.force) < 2) &&
                    event.to - event.from >= 500) {
                return event;
            }
            return null;
        }
    }

    public final AccelerationEvent processSample(AccelerationSample sample) {
        // Every processed sample, including the one that closes an event, is stored in accelFilter
        // before the threshold check.
        accelFilter.put(sample);
        EventData currentEvent = current;
        double accZ = sample.accZ;
        // On a quiet sample, a running event is finished with continueProcessing false and current
        // is cleared, so the next loud sample starts a fresh EventData.
        if (Math.abs(accZ) < 0.1) {
            current = null;
            if (currentEvent != null) {
                return currentEvent.buildEvent(false);
            }
            return null;
        }

        if (KmLogging.INSTANCE.isLoggingDebug()) {
            KmLogging.INSTANCE.debug(logger.getTagName(), String.valueOf(sample + " exceeded 0.2g"));
        }
        EventData eventData;
        if (currentEvent == null) {
            eventData = new EventData(this, sample);
            current = eventData;
        } else {
            eventData = currentEvent;
            eventData.lastTime = ((InstantTimestamp) sample.timestamp).epochMillis;
            eventData.samples.add(sample);
            // maxAcc keeps the signed value of largest magnitude; with maxAcc -0.3, a new 0.25
            // leaves it at -0.3.
            if (Math.abs(accZ) > Math.abs(eventData.maxAcc)) {
                eventData.maxAcc = accZ;
            }
        }

        // An open event is rebuilt and returned on every loud sample, marked to continue, so
        // callers see it grow.
        AccelerationEvent event = eventData.buildEvent(true);
        if (KmLogging.INSTANCE.isLoggingDebug()) {
            KmLogging.INSTANCE.debug(AccelerometerDetector.logger.getTagName(), String.valueOf("Detected from accelerometer: " + event));
        }
        return event;
    }
}
