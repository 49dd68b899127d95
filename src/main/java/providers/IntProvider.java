package providers;

/** Hands out sample integers (ids), one per call. */
public interface IntProvider {
    Integer next();
}
