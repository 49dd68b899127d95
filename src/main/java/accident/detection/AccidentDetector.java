/*
 * Turns a time-ordered stream of acceleration samples into accident detections. Each sample is
 * exponentially smoothed against the previous smoothed one, and its magnitude is compared with
 * minForce. A burst over the threshold stays pending until it has lasted minDuration, then becomes
 * active. While active, only a rise in force is reported again, until maxDuration after the
 * burst's start. The smoother and both accident fields carry state from one call to the next.
 */
package accident.detection;

import app.telemetry.InstantTimestamp;
import app.telemetry.TimePoint;

import com.welrira.telematics_data_collector.protocol.AutoDetectionConfig;

import kotlin.jvm.internal.Intrinsics;

import org.lighthousegames.logging.KmLogging;

import org.lighthousegames.logging.KmLog;
import org.lighthousegames.logging.KmLogKt;

import sensors.AccelerationSample;
import sensors.SampleSource;

import smoothing.ExponentialSmoother;

public final class AccidentDetector {

    /**
     * The accident already reported that is still within maxDuration of its start, or null.
     */
    public AccidentDetection activeAccident;
    /**
     * A burst that is not yet minDuration long, holding its first timestamp and its highest force.
     */
    public AccidentDetection pendingAccident;

    public final AutoDetectionConfig config;
    public final long maxDuration;
    public final KmLog logger;
    public final ExponentialSmoother smoother;

    public AccidentDetector(AutoDetectionConfig config, long maxDuration) {
        Intrinsics.checkNotNullParameter(config, "config");
        this.config = config;
        this.maxDuration = maxDuration;
        this.logger = KmLogKt.logging(null);
        this.smoother = new ExponentialSmoother(config.getSmoothingAlpha());
    }

    /**
     * Returns a detection only when a burst first reaches minDuration or an active accident's
     * force rises, and null otherwise. Timestamps are cast to InstantTimestamp to read their
     * millis.
     */
    public final AccidentDetection processSample(AccelerationSample sample) {
        AccidentDetection result;
        // exponential smoothing against the previously smoothed sample
        ExponentialSmoother smoother = this.smoother;
        AccelerationSample previous = (AccelerationSample) smoother.previous;
        if (previous == null) {
            previous = sample;
        }
        double alpha = smoother.alpha;
        // Each axis becomes previous*(1-alpha) + sample*alpha. For example, alpha 0.2 with
        // previous 10 and new 20 gives 12. The first sample smooths to itself.
        double inverse = 1 - alpha;
        SampleSource source = sample.source;
        Intrinsics.checkNotNullParameter(source, "source");
        AccelerationSample smoothed = new AccelerationSample(
                previous.accX * inverse + sample.accX * alpha,
                previous.accY * inverse + sample.accY * alpha,
                inverse * previous.accZ + alpha * sample.accZ,
                sample.timestamp,
                source
        );
        smoother.previous = smoothed;
        AutoDetectionConfig config = this.config;
        double minForce = config.getMinForce();
        // Comparing squared magnitudes avoids a square root. With minForce 3 and a vector of
        // (1,2,2), the test is 9 > 9, which is false, so a force of exactly minForce does not
        // count.
        boolean exceeded = smoothed.accZ * smoothed.accZ + (smoothed.accY * smoothed.accY + smoothed.accX * smoothed.accX)
                > minForce * minForce;
        TimePoint now = smoothed.timestamp;

        // A sample at or under the threshold drops any pending burst and leaves the active
        // accident untouched.
        if (!exceeded) {
            AccidentDetection pending = pendingAccident;
            if (pending != null && KmLogging.INSTANCE.isLoggingDebug()) {
                long len = ((InstantTimestamp) now).millis - ((InstantTimestamp) pending.timestamp).millis;
                logger.debugApi(logger.getTagName(), String.valueOf("Finished accident without detection: " + pending + ", length: " + len));
            }
            pendingAccident = null;
            return null;
        }

        AccidentDetection active = activeAccident;
        if (active == null) {
            activeAccident = null;
        } else if (((InstantTimestamp) now).millis > ((InstantTimestamp) active.timestamp).millis + maxDuration) {
            activeAccident = null;
            active = null;
        }

        double force = Math.sqrt(smoothed.accZ * smoothed.accZ + (smoothed.accY * smoothed.accY + smoothed.accX * smoothed.accX));
        AccidentDetection candidate = new AccidentDetection(force, now, "AUTODETECTED_" + smoothed.source);

        // While an accident is active, an equal or weaker force is ignored. A stronger one is
        // reported, keeping the active accident's start time and source.
        if (active != null) {
            if (active.triggerForce >= candidate.triggerForce) {
                return null;
            }
            AccidentDetection accidentDetection = activeAccident = new AccidentDetection(
                    Math.max(active.triggerForce, candidate.triggerForce),
                    active.timestamp,
                    active.triggerSource
            );
            result = accidentDetection;
        } else {
            AccidentDetection pending = pendingAccident;
            if (pending != null) {
                candidate = new AccidentDetection(
                        Math.max(pending.triggerForce, candidate.triggerForce),
                        pending.timestamp,
                        pending.triggerSource
                );
            }
            // The first over-threshold sample has a duration of 0. With minDuration 100, a burst
            // starting at 1000 is reported by a sample at 1100 or later.
            long duration = ((InstantTimestamp) now).millis - ((InstantTimestamp) candidate.timestamp).millis;
            if (duration < config.getMinDuration()) {
                pendingAccident = candidate;
                result = null;
            } else {
                activeAccident = candidate;
                result = candidate;
            }
        }
        return result;
    }

}
