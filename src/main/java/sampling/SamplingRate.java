package sampling;

import sensors.SampleSource;

/**
 * A source resampled at a fixed rate such as "10HZ"; two of them are equal when source and rate
 * are, so detectors can recognise the stream they set up.
 */
public final class SamplingRate implements SampleSource {
    public final SampleSource source;
    public final String rate;

    public SamplingRate(SampleSource source, String rate) {
        if (source == null || rate == null) {
            throw new NullPointerException("source and rate must not be null");
        }
        this.source = source;
        this.rate = rate;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SamplingRate)) {
            return false;
        }
        SamplingRate that = (SamplingRate) other;
        return this.source.equals(that.source) && this.rate.equals(that.rate);
    }

    @Override
    public int hashCode() {
        return this.source.hashCode() * 31 + this.rate.hashCode();
    }

    /** The source's name and the rate, e.g. "PHONE_GRAVITY_10HZ". */
    @Override
    public String toString() {
        return this.source + "_" + this.rate;
    }
}
