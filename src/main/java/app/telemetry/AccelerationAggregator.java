package app.telemetry;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;

import sensors.AccelerationSample;
import sensors.SampleSource;

import kotlin.jvm.internal.Intrinsics;

/**
 * Averages acceleration samples over fixed time windows; not thread-safe, since window and
 * lastTimestamp are read and written without locking.
 */
public final class AccelerationAggregator {
	public Object source;
	public final long windowMillis;
	public Object window;
	public Object lastTimestamp;
	/**
	 * Feedback parts collected when the aggregator is used as a feedback builder (see
	 * FeedbackClickListener): the LocationDTO, the FeedbackType and the FeedbackDataDTO.
	 */
	public Object location;
	public Object type;
	public Object data;

	public AccelerationAggregator(SampleSource source, long windowMillis) {
		Intrinsics.checkNotNullParameter(source, "source");
		this.source = source;
		this.windowMillis = windowMillis;
	}
	public AccelerationAggregator(long windowMillis) {
		this.windowMillis = windowMillis;
	}

	/**
	 * Returns the average of the finished window when a sample arrives more than windowMillis
	 * after the window start, otherwise null. Timestamps must be InstantTimestamp or the cast
	 * throws.
	 */
	public AccelerationSample addSample(AccelerationSample sample) {
		AccelerationForceData current = (AccelerationForceData)window;
		Long last = (Long)lastTimestamp;
		TimePoint timestamp = sample.timestamp;
		if (last == null) {
			// first sample seen: remember its time and start accumulating
			lastTimestamp = ((InstantTimestamp)timestamp).epochMillis;
		} else {
			long delta = ((InstantTimestamp)timestamp).epochMillis - last;
			// Strictly greater: with windowMillis 1000, a sample at exactly +1000 ms still joins
			// the current window.
			if (delta > windowMillis && current != null) {
				// window elapsed: start a new window with this sample
				window = new AccelerationForceData(timestamp, CollectionsKt.arrayListOf(new AccelerationSample[]{sample}));
				lastTimestamp = ((InstantTimestamp)timestamp).epochMillis;

				// emit the average of the previous window's samples
				Intrinsics.checkNotNullParameter(current, "data");
				ArrayList samples = current.forces;
				AccelerationSample out;
				// Never empty in practice, since every window is created with one sample.
				if (samples.isEmpty()) {
					out = null;
				} else {
					double sumX = 0.0;
					for (AccelerationSample s : (ArrayList<AccelerationSample>) samples) {
						sumX += s.accX;
					}
					double avgX = sumX / samples.size();
					double sumY = 0.0;
					for (AccelerationSample s : (ArrayList<AccelerationSample>) samples) {
						sumY += s.accY;
					}
					double avgY = sumY / samples.size();
					double sumZ = 0.0;
					for (AccelerationSample s : (ArrayList<AccelerationSample>) samples) {
						sumZ += s.accZ;
					}
					double avgZ = sumZ / samples.size();
					out = new AccelerationSample(avgX, avgY, avgZ, timestamp, (SampleSource)source);
				}
				return out;
			}
		}

		// within the window: add the sample to the current window, creating it if needed
		if (current != null) {
			current.forces.add(sample);
		} else {
			current = new AccelerationForceData(timestamp, CollectionsKt.arrayListOf(new AccelerationSample[]{sample}));
		}
		window = current;
		return null;
	}
}
