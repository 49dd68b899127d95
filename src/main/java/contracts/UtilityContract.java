package contracts;

/** Marker for classes that hold stateless UI helper functions. */
public interface UtilityContract {
}
