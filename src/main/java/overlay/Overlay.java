package overlay;

/** Something drawn over the map screen (a dialog-like layer); shown and dismissed as a whole. */
public interface Overlay {
    boolean isShown();

    void show();

    void dismiss();
}
