package observable;

/**
 * An observer that can be disposed.
 */
public interface Observer extends Disposable {

    /**
     * A link in a text this observer stands behind was clicked (the regulatory consent texts).
     * Observers with no link to follow leave it as it is.
     */
    default void onLinkClicked() {
    }
}
