/*
 * Picks a ZXing one-dimensional writer from kind on each encode call and passes it to
 * ZxingWriters, which reads format as a BarcodeFormat ordinal, draws at the smallest size and
 * rethrows ZXing's WriterException as the app's own.
 */
package writers;

import barcode.writer.UiElement;
import barcode.writer.WriterException;

import com.google.zxing.Writer;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.oned.Code128Writer;
import com.google.zxing.oned.Code39Writer;
import com.google.zxing.oned.Code93Writer;
import com.google.zxing.oned.ITFWriter;

import java.util.EnumMap;

/**
 * Writer for the linear (non-retail) symbologies; kind 0 ITF, 1 Code 128, 2 Code 39, 3 Code 93.
 */
public final class LinearCodeWriter implements UiElement {
    public final int kind;

    public LinearCodeWriter(int kind) {
        this.kind = kind;
    }

    @Override
    public BitMatrix encode(String contents, int format, EnumMap hints) throws WriterException {
        Writer writer;
        switch (this.kind) {
            case 0:
                writer = new ITFWriter();
                break;
            case 1:
                writer = new Code128Writer();
                break;
            case 2:
                writer = new Code39Writer();
                break;
            // Every kind other than 0, 1 or 2 lands here, so kind 3 and also, say, 7 or -1 produce
            // Code 93.
            default:
                writer = new Code93Writer();
                break;
        }
        return ZxingWriters.encode(writer, contents, format, hints);
    }
}
