package app.visibility;

/**
 * The visibility flag of a rendered element, behind one interface so it can be held by an
 * observable or a plain implementation.
 */
public interface VisibilityState {
    boolean isVisible();

    void setVisible(boolean visible);

    /** A visibility that is hidden and stays hidden (setVisible is ignored). */
    VisibilityState HIDDEN = new VisibilityState() {
        @Override
        public boolean isVisible() {
            return false;
        }

        @Override
        public void setVisible(boolean visible) {
        }
    };
}
