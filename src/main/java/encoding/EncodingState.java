package encoding;

import com.google.zxing.datamatrix.encoder.SymbolInfo;

/**
 * State of a Data Matrix high-level encoding run shared by the encodation modes: the message, the
 * read position, the codewords written so far, the mode to switch to and the symbol size chosen
 * for the current codeword count.
 */
public class EncodingState {
    public final String message;
    public int position;
    public final StringBuilder codewords;
    /** Mode to switch to next, or -1 while the current mode goes on. */
    public int newEncoding = -1;
    /** Smallest symbol holding the codewords so far; null until updateSymbolInfo runs. */
    public SymbolSize symbolInfo;
    /** Characters at the end of the message that are not encoded (macro trailers). */
    public int skipAtEnd;

    public EncodingState(String message) {
        this.message = message;
        this.codewords = new StringBuilder(message.length());
    }

    public char currentChar() {
        return this.message.charAt(this.position);
    }

    public boolean hasMoreCharacters() {
        return this.position < this.message.length() - this.skipAtEnd;
    }

    public int remainingCharacters() {
        return this.message.length() - this.skipAtEnd - this.position;
    }

    public void writeCodeword(char codeword) {
        this.codewords.append(codeword);
    }

    public void writeCodewords(String codewords) {
        this.codewords.append(codewords);
    }

    /** Picks a larger symbol when len codewords no longer fit the current one. */
    public void updateSymbolInfo(int len) {
        if (this.symbolInfo == null || len > this.symbolInfo.dataCapacity) {
            this.symbolInfo = new SymbolSize(SymbolInfo.lookup(len));
        }
    }

    public void updateSymbolInfo() {
        updateSymbolInfo(this.codewords.length());
    }

    /** The capacities of one Data Matrix symbol size. */
    public static final class SymbolSize {
        public final SymbolInfo info;
        public final int dataCapacity;
        public final int errorCodewords;
        /** Same as dataCapacity: the codewords the symbol still holds. */
        public final int remaining;

        public SymbolSize(SymbolInfo info) {
            this.info = info;
            this.dataCapacity = info.getDataCapacity();
            this.errorCodewords = info.getErrorCodewords();
            this.remaining = this.dataCapacity;
        }
    }
}
