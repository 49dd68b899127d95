package encoding;

/**
 * Data Matrix encoding state under the names the frame encoders use: data is the message,
 * buffer the codewords written so far, target the symbol size reserved for them, status the mode
 * to switch to (-1 while the current mode goes on).
 */
public final class FrameWriter extends EncodingState {
    public final String data;
    public final StringBuilder buffer;
    public EncodingState.SymbolSize target;
    public int status = -1;

    public FrameWriter(String message) {
        super(message);
        this.data = this.message;
        this.buffer = this.codewords;
    }

    public boolean hasMore() {
        return hasMoreCharacters();
    }

    /** The character at the current position. */
    public char next() {
        return currentChar();
    }

    public void writeChar(char codeword) {
        writeCodeword(codeword);
    }

    /** Makes sure the symbol holds capacity codewords, growing it when needed. */
    public void reserve(int capacity) {
        updateSymbolInfo(capacity);
        this.target = this.symbolInfo;
    }

    /** The mode to switch to, whichever name set it; -1 to keep the current one. */
    public int requestedMode() {
        return this.status != -1 ? this.status : this.newEncoding;
    }
}
