/*
 * Mutable holder grouping a title with the icon and text views of one item.
 */
package app.settings.prefs;

import android.widget.ImageView;
import android.widget.TextView;

public final class ItemViews {

    public String title;

    public ImageView iconView;

    public TextView textView;
}
