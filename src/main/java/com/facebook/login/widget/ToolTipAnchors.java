package com.facebook.login.widget;

import java.lang.reflect.Method;

/**
 * Anchor updates for the SDK's {@link ToolTipPopup}. The popup's own scroll listener only calls its
 * private updateArrows() (top arrow while the popup sits above its anchor, bottom arrow
 * otherwise); the SDK has no public member for it, so it is looked up once by name.
 */
public final class ToolTipAnchors {
    private static volatile Method updateArrows;

    private ToolTipAnchors() {
    }

    /** Redraws the popup's arrow for its current side of the anchor; does nothing if that fails. */
    public static void updateAnchorPosition(ToolTipPopup popup) {
        if (popup == null) {
            return;
        }
        try {
            Method method = updateArrows;
            if (method == null) {
                method = ToolTipPopup.class.getDeclaredMethod("updateArrows");
                method.setAccessible(true);
                updateArrows = method;
            }
            method.invoke(popup);
        } catch (ReflectiveOperationException | RuntimeException e) {
            // The SDK renamed or removed the method: the arrow keeps its side until the next show().
        }
    }
}
