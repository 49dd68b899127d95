package app.service.callbacks;

/**
 * Single boolean switch queried on demand: whether the fragment consumes the back press itself.
 */
public interface FlagSource {
   boolean consumesBackPress();
}
