package providers;

/** Hands out sample boolean flags, one per call. */
public interface BoolProvider {
    boolean next();
}
