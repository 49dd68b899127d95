package app.extract;

/** The extractor picked for a media stream (a StreamParser) and the input it reads, once known. */
public class ExtractorHolder {
    public Object extractor;
    public Object input;
}
