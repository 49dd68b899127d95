package app.parse;

/** Parses a media stream; release frees what it holds. */
public interface StreamParser {
    void release();
}
