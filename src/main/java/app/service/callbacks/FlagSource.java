package app.service.callbacks;

/**
 * A map screen fragment that may ask to be rebuilt: on a configuration change MapActivity detaches
 * and re-attaches each one whose shouldRecreate() is true.
 */
public interface FlagSource {
   boolean shouldRecreate();
}
