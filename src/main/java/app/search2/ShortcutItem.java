/*
 * Value type pairing a Shortcut with an optional icon; ShortcutAdapter casts its list entries to
 * this type. equals and hashCode both use the two fields, so equal items hash alike.
 */
package app.search2;

import android.graphics.drawable.Drawable;

import app.search4.Shortcut;

public final class ShortcutItem {
    public final Shortcut shortcut;
    public final Drawable icon;

    public ShortcutItem(Shortcut shortcut, Drawable icon) {
        this.shortcut = shortcut;
        this.icon = icon;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ShortcutItem)) {
            return false;
        } else {
            ShortcutItem item = (ShortcutItem)other;
            if (!kotlin.jvm.internal.Intrinsics.areEqual(this.shortcut, item.shortcut)) {
                return false;
            } else {
                // areEqual is null-safe, so two items with equal shortcuts and null icons are
                // equal.
                return kotlin.jvm.internal.Intrinsics.areEqual(this.icon, item.icon);
            }
        }
    }

    @Override
    public final int hashCode() {
        // shortcut must be non-null here; for example, a shortcut hash of 5 with a null icon gives
        // 5 * 31 + 0 = 155.
        int result = this.shortcut.hashCode() * 31;
        Drawable icon = this.icon;
        int iconHash;
        if (icon == null) {
            iconHash = 0;
        } else {
            iconHash = icon.hashCode();
        }

        return result + iconHash;
    }

    @Override
    public final String toString() {
        return "Shortcut(shortcut=" + this.shortcut + ", icon=" + this.icon + ")";
    }
}
