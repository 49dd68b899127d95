package slidingpanel;

/**
 * Source of the photo data of the sliding panel. The panel currently ignores it, so it declares
 * no methods.
 */
public interface PanelDataProvider {
}
