/*
 * Holds a Shortcut with its icon Drawable, both final and set only by the constructor.
 */
package app.search2;

import android.graphics.drawable.Drawable;

import app.search4.Shortcut;

public final class ShortcutIconPair {
    public final Shortcut shortcut;
    public final Drawable icon;

    public ShortcutIconPair(Shortcut shortcut, Drawable drawable) {
        this.shortcut = shortcut;
        this.icon = drawable;
    }
}
