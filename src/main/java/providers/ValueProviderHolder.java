package providers;

/** Holds a delegate whose source gives the value. */
public final class ValueProviderHolder {
    public interface Source { Object read(); }

    public static final class Delegate {
        public final Source source;
        public Delegate(Source source) { this.source = source; }
    }

    public final Delegate delegate;

    public ValueProviderHolder(Delegate delegate) { this.delegate = delegate; }
}
