package bytes;

/**
 * Immutable byte string as produced by BarcodeWriter's base64/hex/UTF-8 decoders: an okio
 * ByteString that may carry the text it was made from.
 */
public class ByteSequence extends okio.ByteString {
    /** The empty byte string. */
    public static final ByteSequence EMPTY = new ByteSequence(new byte[0]);

    /** The UTF-8 text this was encoded from, when known; utf8() returns it without decoding. */
    public String text;

    public ByteSequence(byte[] data) {
        super(data);
    }

    @Override
    public String utf8() {
        String cached = this.text;
        if (cached == null) {
            cached = super.utf8();
            this.text = cached;
        }
        return cached;
    }
}
