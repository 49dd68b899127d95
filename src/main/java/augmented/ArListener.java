package augmented;

/**
 * Listener that an AugmentedRealityView (the camera view showing places as ArPoints) is given
 * through setListener.
 */
public interface ArListener {
}
