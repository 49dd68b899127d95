package inject;

/** Provides a value on demand (a component provider). */
public interface Result {
    Object get();
}
