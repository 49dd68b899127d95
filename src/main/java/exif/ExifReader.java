package exif;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteOrder;

import androidx.exifinterface.media.ExifInterface;

/**
 * Reads the EXIF tags of an image stream through AndroidX ExifInterface. Tags are looked up by
 * their EXIF name, for example "Orientation".
 */
public final class ExifReader {
    /** Byte order the tag values are read in; ExifInterface hands back decoded values. */
    public final ByteOrder byteOrder = ByteOrder.BIG_ENDIAN;

    private final ExifInterface exif;

    public ExifReader(InputStream stream) throws IOException {
        this.exif = new ExifInterface(stream);
    }

    /** The tag's value, or null when the image does not carry it. */
    public ExifValue getAttribute(String tag) {
        String value = this.exif.getAttribute(tag);
        return value == null ? null : new ExifValue(value);
    }
}
