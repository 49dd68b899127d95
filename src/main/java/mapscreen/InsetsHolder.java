package mapscreen;

import mapview.Insets;

/** Scoped holder of the current map insets; the Koin definition sets it to zero insets before first use. */
public class InsetsHolder {
    public Insets insets;

    public InsetsHolder() {
    }
}
