package barcode.writer;

import bitset.HazeConfig;

import java.util.EnumMap;

public interface UiElement {
/**
 * Encodes contents at the given size and reports failure as WriterException.
 */
HazeConfig encode(String contents, int size, EnumMap hints) throws WriterException;
}
