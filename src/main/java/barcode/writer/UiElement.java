/*
 * Encodes text into a BitMatrix of the given size, shaped by a hints map, and fails with
 * WriterException.
 */
package barcode.writer;

import com.google.zxing.common.BitMatrix;

import java.util.EnumMap;

public interface UiElement {
BitMatrix encode(String contents, int size, EnumMap hints) throws WriterException;
}
