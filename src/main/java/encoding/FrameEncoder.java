package encoding;

/**
 * A Data Matrix encodation mode working on a FrameWriter (the Base 256 encoder in
 * app.route5.LocationHelper is one).
 */
public interface FrameEncoder {
    void encode(FrameWriter writer);
}
