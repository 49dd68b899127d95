package overlay;

/** An overlay with no content: it only keeps its shown flag. */
public class DefaultOverlay implements Overlay {
    private boolean shown;

    @Override
    public boolean isShown() {
        return shown;
    }

    @Override
    public void show() {
        shown = true;
    }

    @Override
    public void dismiss() {
        shown = false;
    }
}
