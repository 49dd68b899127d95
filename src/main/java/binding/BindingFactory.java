package binding;

import barcode.writer.UiElement;
import barcode.writer.WriterException;

import com.google.zxing.common.BitMatrix;
import com.google.zxing.pdf417.PDF417Writer;

import java.util.EnumMap;

/**
 * Writer for PDF417 (the BarcodeWriter format switch picks it for PDF_417).
 */
public final class BindingFactory implements UiElement {
    @Override
    public BitMatrix encode(String contents, int format, EnumMap hints) throws WriterException {
        return writers.ZxingWriters.encode(new PDF417Writer(), contents, format, hints);
    }
}
