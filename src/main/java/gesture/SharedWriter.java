/*
 * Encodes contents as a two-dimensional matrix symbol, picking the ZXing writer by kind and
 * leaving the actual encoding to ZxingWriters.
 */
package gesture;

import barcode.writer.UiElement;
import barcode.writer.WriterException;

import com.google.zxing.Writer;
import com.google.zxing.aztec.AztecWriter;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.datamatrix.DataMatrixWriter;

import java.util.EnumMap;

/**
 * Writer for the two-dimensional matrix symbologies BarcodeWriter creates by kind: 7 Aztec,
 * 9 Data Matrix.
 */
public final class SharedWriter implements UiElement {
    public final int kind;

    public SharedWriter(int kind) {
        this.kind = kind;
    }

    @Override
    public BitMatrix encode(String contents, int format, EnumMap hints) throws WriterException {
        // Kind 9 selects Data Matrix; every other kind, including 7, falls back to Aztec.
        Writer writer = this.kind == 9 ? new DataMatrixWriter() : new AztecWriter();
        return writers.ZxingWriters.encode(writer, contents, format, hints);
    }
}
