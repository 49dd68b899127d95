package trip;

/** A trip screen view that redraws from its model. */
public abstract class ScreenView {
    /** Redraws the view. */
    public abstract void refresh();

    /** Static form used by posted tasks. */
    public static void refresh(ScreenView view) {
        view.refresh();
    }
}
