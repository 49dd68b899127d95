/*
 * A plain holder for the four views of one search-result row, each set once in the constructor.
 */
package app.search.view;

import android.widget.ImageView;

import com.welrira.view.NaviTextView;

public final class SearchResultViewHolder {
    public final ImageView iconView;
    public final NaviTextView titleView;
    public final NaviTextView subtitleView;
    public final NaviTextView detailView;

    /**
     * Arguments come in the order title, subtitle, icon, detail, which is not the field order.
     */
    public SearchResultViewHolder(NaviTextView naviTextView, NaviTextView naviTextView2, ImageView imageView, NaviTextView naviTextView3) {
        this.titleView = naviTextView;
        this.subtitleView = naviTextView2;
        this.iconView = imageView;
        this.detailView = naviTextView3;
    }
}
