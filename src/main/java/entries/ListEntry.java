package entries;

import android.content.Context;
import android.view.View;

/**
 * One row of the simple settings lists (voices menu, account menu, Google account screen): a
 * title, given as a string resource or as text, an optional subtitle and the click action of the
 * row. A row without an action is not clickable.
 *
 * <p>Lists read the public fields; ItemClickHandler calls {@link #onClick} only when
 * {@link #clickable} is set.
 */
public class ListEntry {
    /** The title as a string resource, or 0 when {@link #title} is given as text. */
    public final int titleRes;
    /** The title as text, or null when {@link #titleRes} is used. */
    public final String title;
    /** The second line, or null for a one-line row. */
    public final String subtitle;
    public final View.OnClickListener onClickListener;
    /** Extra display flags of the row (0 for the plain row). */
    public final int flags;
    public final boolean clickable;

    public ListEntry(int titleRes, View.OnClickListener onClickListener) {
        this(titleRes, null, null, onClickListener, 0);
    }

    public ListEntry(String title, View.OnClickListener onClickListener) {
        this(0, title, null, onClickListener, 0);
    }

    public ListEntry(String title, String subtitle, View.OnClickListener onClickListener) {
        this(0, title, subtitle, onClickListener, 0);
    }

    public ListEntry(String title, String subtitle, View.OnClickListener onClickListener, int flags) {
        this(0, title, subtitle, onClickListener, flags);
    }

    private ListEntry(int titleRes, String title, String subtitle, View.OnClickListener onClickListener,
            int flags) {
        this.titleRes = titleRes;
        this.title = title;
        this.subtitle = subtitle;
        this.onClickListener = onClickListener;
        this.flags = flags;
        this.clickable = onClickListener != null;
    }

    /** The title text, resolving {@link #titleRes} when the title was given as a resource. */
    public String getTitle(Context context) {
        return title != null ? title : (titleRes != 0 ? context.getString(titleRes) : "");
    }

    /** Runs the row's action, if it has one. */
    public void onClick(View view) {
        if (onClickListener != null) {
            onClickListener.onClick(view);
        }
    }

    @Override
    public String toString() {
        return title != null ? title : String.valueOf(titleRes);
    }
}
