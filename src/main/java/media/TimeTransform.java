package media;

/**
 * Maps a time value to another time value in the same unit. PlainCodec returns its argument
 * unchanged.
 */
public interface TimeTransform {
    long transform(long time);
}
