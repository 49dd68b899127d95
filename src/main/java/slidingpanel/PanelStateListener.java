package slidingpanel;

/**
 * Listener that can be set on the sliding panel for its state changes. The panel currently
 * ignores it, so it declares no callbacks.
 */
public interface PanelStateListener {
}
