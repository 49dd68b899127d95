package app.visibility;

/**
 * A bare field with no observation, so changes here cause no recomposition.
 */
public final class PlainVisibility implements VisibilityState {
    public boolean visible;

    @Override // app.visibility.VisibilityState
    public final boolean isVisible() {
        return this.visible;
    }

    @Override // app.visibility.VisibilityState
    public final void setVisible(boolean visible) {
        this.visible = visible;
    }
}
