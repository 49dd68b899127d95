/*
 * Holds one open acceleration event for AccelerometerDetector, with its first sample, start and
 * last times, samples and peak accZ, and turns it into an AccelerationEvent on demand. Speeds at
 * both ends are looked up in the detector's secondaryFilter.
 */
package accelerometer;

import collections.ListUtils;

import org.lighthousegames.logging.KmLogging;

import app.telemetry.InstantTimestamp;

import bribeto.AccelerationEvent;

import sensors.AccelerationSample;

import com.welrira.telematics_data_collector.protocol.GpsPositionDTO;

import java.util.ArrayList;

import org.lighthousegames.logging.KmLog;

public final class EventData {
    public final AccelerometerDetector detector;
    public final AccelerationSample firstSample;
    public final long startTime;
    public double maxAcc;
    public long lastTime;
    public final ArrayList<AccelerationSample> samples;

    public EventData(AccelerometerDetector detector, AccelerationSample from) {
        this.detector = detector;
        firstSample = from;
        // The timestamp must be an InstantTimestamp; lastTime starts equal to startTime, so a
        // one-sample event has zero duration.
        startTime = ((InstantTimestamp) from.timestamp).epochMillis;
        maxAcc = from.accZ;
        lastTime = startTime;
        samples = ListUtils.arrayListOf(new AccelerationSample[]{from});
    }

    public final AccelerationEvent buildEvent(boolean continueProcessing) {
        KmLog logger = AccelerometerDetector.logger;
        if (KmLogging.INSTANCE.isLoggingDebug()) {
            KmLogging.INSTANCE.debug(logger.getTagName(), String.valueOf("Returning " + this));
        }
        AccelerometerDetector detector = this.detector;
        // A missing entry at either time gives a speed of 0 instead of failing.
        GpsPositionDTO startSpeed1 = (GpsPositionDTO) detector.secondaryFilter.getAt(startTime);
        double startSpeed = startSpeed1 != null ? startSpeed1.getSpeedMps() : 0;
        GpsPositionDTO endSpeed1 = (GpsPositionDTO) detector.secondaryFilter.getAt(lastTime);
        double endSpeed = endSpeed1 != null ? endSpeed1.getSpeedMps() : 0;
        // Speeds go from m/s to km/h, e.g. 10 m/s becomes 36; maxAcc is negated and scaled, so 0.3
        // becomes -2.943.
        return new AccelerationEvent(
                startSpeed * 3.6,
                endSpeed * 3.6,
                -maxAcc * 9.81,
                startTime,
                lastTime,
                continueProcessing,
                "ACC",
                null,
                null,
                896);
    }

    @Override
    public final String toString() {
        return "EventData(from=" + firstSample + ", startTime=" + startTime + ", maxAcc=" + maxAcc + ", lastTime=" + lastTime + ", samples=" + samples + ')';
    }
}
