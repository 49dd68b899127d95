package app.service.callbacks;

/**
 * Single boolean switch queried on demand.
 */
public interface FlagSource {
   boolean isEnabled();
}
