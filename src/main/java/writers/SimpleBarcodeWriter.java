/*
 * Builds a new ZXing Codabar writer on each call and leaves the format lookup, minimum sizing and
 * exception wrapping to ZxingWriters.
 */
package writers;

import barcode.writer.UiElement;
import barcode.writer.WriterException;

import com.google.zxing.common.BitMatrix;
import com.google.zxing.oned.CodaBarWriter;

import java.util.EnumMap;

/**
 * Writer for Codabar.
 */
public final class SimpleBarcodeWriter implements UiElement {
    @Override
    public BitMatrix encode(String contents, int format, EnumMap hints) throws WriterException {
        return ZxingWriters.encode(new CodaBarWriter(), contents, format, hints);
    }
}
