/*
 * ToggleBase subclass whose change callback does nothing, so flipping it triggers no extra action
 * here.
 */
package app.navigation;

import toggles.ToggleBase;

public final class QuietToggle extends ToggleBase {
    public QuietToggle(boolean active) {
        super(active);
    }

    @Override
    public final void onChanged() {
    }
}
