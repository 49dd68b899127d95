/*
 * Chooses a ZXing retail writer from kind anew on each encode and passes it, with contents, format
 * ordinal and hints, to ZxingWriters, which builds the smallest matrix.
 */
package writers;

import barcode.writer.UiElement;
import barcode.writer.WriterException;

import com.google.zxing.Writer;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.oned.EAN13Writer;
import com.google.zxing.oned.EAN8Writer;
import com.google.zxing.oned.UPCEWriter;

import java.util.EnumMap;

/**
 * Writer for the retail product codes; kind 0 EAN-13, 1 EAN-8, 2 UPC-E.
 */
public final class ProductCodeWriter implements UiElement {
    public final int kind;

    public ProductCodeWriter(int kind) {
        this.kind = kind;
    }

    @Override
    public BitMatrix encode(String contents, int format, EnumMap hints) throws WriterException {
        Writer writer;
        switch (this.kind) {
            case 0:
                writer = new EAN13Writer();
                break;
            case 1:
                writer = new EAN8Writer();
                break;
            // Any kind but 0 or 1 falls through to UPC-E, so kind 2 and an out-of-range 5 both
            // encode UPC-E.
            default:
                writer = new UPCEWriter();
                break;
        }
        return ZxingWriters.encode(writer, contents, format, hints);
    }
}
