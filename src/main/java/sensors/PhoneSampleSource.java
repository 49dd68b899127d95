package sensors;

import sampling.SamplingRate;

/**
 * The phone's own acceleration sensors: linear acceleration (gravity removed) and gravity.
 */
public enum PhoneSampleSource implements SampleSource {
    PHONE_RAW_LINEAR,
    PHONE_GRAVITY;

    /** This sensor's samples averaged to the given rate, e.g. "10HZ". */
    public final SamplingRate samplingRate(String rate) {
        return new SamplingRate(this, rate);
    }
}
