package app.core.ui.lists;

import android.view.View;

import entries.ListEntry;

/**
 * One row of the debug settings list: a title, an optional subtitle and the click action, as an
 * entries.ListEntry. The list ignores taps on a row that is not {@link #enabled} or has no
 * {@link #listener}.
 */
public class MenuItem extends ListEntry {
    /** The row's click action (the same as {@link #onClickListener}). */
    public final View.OnClickListener listener;
    /** Whether taps on the row run its action. */
    public boolean enabled = true;

    public MenuItem(String title, String subtitle, View.OnClickListener listener, int flags) {
        super(title, subtitle, listener, flags);
        this.listener = listener;
    }

    public MenuItem(String title, String subtitle, View.OnClickListener listener) {
        this(title, subtitle, listener, 0);
    }
}
