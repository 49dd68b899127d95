package l7;

/** The choices of a warning report shown in the map buttons' details panel. */
public final class WarningConfig {
    private WarningConfig() {
    }

    /**
     * One choice: the views of its icon and label, the icon and label shown, and its state (0 off,
     * 1 on) with the state it starts in each time the warning is shown.
     */
    public static final class WarningEntry {
        public final int iconViewId;
        public final int iconResId;
        public final int labelViewId;
        public final CharSequence label;
        public final int initialState;
        public int state;

        public WarningEntry(int iconViewId, int iconResId, int labelViewId, CharSequence label, int initialState) {
            this.iconViewId = iconViewId;
            this.iconResId = iconResId;
            this.labelViewId = labelViewId;
            this.label = label;
            this.initialState = initialState;
            this.state = initialState;
        }
    }
}
