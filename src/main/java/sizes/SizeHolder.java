package sizes;

/** Holds the source a size is sampled from. */
public final class SizeHolder {
    public interface Source { Object sample(); }

    public final Source source;

    public SizeHolder(Source source) { this.source = source; }
}
