package floating;

/**
 * Callback interface with one no-argument onUpdate() hook for implementers.
 */
public interface FloatingUpdateListener {
  void onUpdate();
}
