package app.net.body;

import java.nio.charset.Charset;

/**
 * The JSON array punctuation, encoded once in one charset: the opening bracket, the separator
 * between items, and the closing bracket. ResponseDecoder writes a stream of items as one array
 * with them (as Ktor's JsonArraySymbols does).
 */
public final class HazeCalculator {
    public final byte[] opening;
    public final byte[] delimiter;
    public final byte[] closing;

    public HazeCalculator(Charset charset) {
        this.opening = "[".getBytes(charset);
        this.delimiter = ",".getBytes(charset);
        this.closing = "]".getBytes(charset);
    }
}
