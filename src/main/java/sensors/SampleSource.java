package sensors;

/**
 * Where an acceleration sample comes from: a phone sensor, or a sensor resampled at a fixed rate.
 * Detectors compare sources to pick the samples they handle.
 */
public interface SampleSource {
}
