package writers;

import barcode.writer.WriterException;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.Writer;
import com.google.zxing.common.BitMatrix;

import java.util.EnumMap;
import java.util.Map;

/**
 * Runs a ZXing writer for the barcode writers of this package: the format comes as its
 * BarcodeFormat ordinal, and the symbol is made at its smallest size (width and height 0).
 */
public final class ZxingWriters {
    private ZxingWriters() {
    }

    @SuppressWarnings("unchecked")
    public static BitMatrix encode(Writer writer, String contents, int format, EnumMap hints) throws WriterException {
        try {
            return writer.encode(contents, BarcodeFormat.values()[format], 0, 0, (Map<EncodeHintType, ?>) hints);
        } catch (com.google.zxing.WriterException e) {
            throw new WriterException(e);
        }
    }
}
