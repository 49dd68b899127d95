package app.content;

/** Content that writes out what it holds when the matching broadcast arrives. */
public interface ContentType {
    void flush();
}
