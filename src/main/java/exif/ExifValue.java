package exif;

import java.nio.ByteOrder;

/** One EXIF tag value as ExifInterface decodes it to text. */
public final class ExifValue {
    public final String value;

    public ExifValue(String value) {
        this.value = value;
    }

    /**
     * The value as an int; the text is already decoded, so the byte order does not change it. A
     * value that is not a whole number throws NumberFormatException.
     */
    public int intValue(ByteOrder byteOrder) {
        return Integer.parseInt(this.value.trim());
    }

    @Override
    public String toString() {
        return this.value;
    }
}
