package com.facebook.login.widget;

/**
 * Shows a login button's tool tip with the button's style and display time, as the button does
 * itself once its tool tip settings are fetched.
 */
public final class LoginButtonToolTip {
    private LoginButtonToolTip() {
    }

    public static void showToolTip(String text, LoginButton button) {
        if (text == null || button == null) {
            return;
        }
        ToolTipPopup popup = new ToolTipPopup(text, button);
        popup.setStyle(button.getToolTipStyle());
        popup.setNuxDisplayTime(button.getToolTipDisplayTime());
        popup.show();
    }
}
