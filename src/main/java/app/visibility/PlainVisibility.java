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

    /** The values a plain visibility can hold: hidden, then shown. */
    public static final java.util.List<Boolean> ENTRIES = java.util.Collections.unmodifiableList(java.util.Arrays.asList(Boolean.FALSE, Boolean.TRUE));
}
