package encoding;

/**
 * One Data Matrix encodation mode (ASCII, C40, Text, X12, EDIFACT, Base 256): it consumes
 * characters of the message into codewords until another mode is better (ISO/IEC 16022, 5.2).
 */
public interface SymbolEncoder {
    /** The mode number this encoder stands for (0 ASCII, 1 C40, 2 Text, 3 X12, 4 EDIFACT, 5 Base 256). */
    int getShift();

    /** Encodes from the current position and sets newEncoding when it hands over. */
    void encode(EncodingState state);
}
