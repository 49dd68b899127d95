package activity;

/**
 * One sample of the physical activity recognition: what the phone's activity detection
 * reported at one moment. Converted to a PhysicalActivityDTO for the driving-style server.
 */
public final class PhysicalActivitySample {
}
