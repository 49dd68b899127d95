/*
 * Holds the views of a route row as a ViewBinding with a FrameLayout as its root, storing eight of
 * those views under two sets of field names each.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.welrira.view.NaviTextView;

import androidx.viewbinding.ViewBinding;

public final class RouteItemBinding implements ViewBinding {
    public final ImageView arrowDown;
    public final NaviTextView badgeNew;
    public final ImageView bus;
    public final NaviTextView connectionSummary;
    public final LinearLayoutCompat container;
    public final NaviTextView departureText;
    public final FrameLayout rootView;
    public final LinearLayout routeDetails;
    public final NaviTextView routeSummary;
    public final NaviTextView routeWarning;
    /*
     * The location menu's views (LocationMenuView builds this binding) under the names
     * LocationMenuBindingAction uses: the coordinates and address lines with their secondary
     * lines, the point icon, and the share row with its icon and label.
     */
    public final NaviTextView titleText;
    public final NaviTextView subtitleText;
    public final NaviTextView distanceText;
    public final NaviTextView labelText;
    public final ImageView iconView;
    public final LinearLayout extraRow;
    public final ImageView arrowView;
    public final NaviTextView badgeText;

    /**
     * Parameters are positional, and frameLayout is the root. naviTextView to naviTextView4,
     * imageView2, linearLayout, imageView3 and naviTextView9 are each stored in two fields; for
     * example, naviTextView becomes both departureText and titleText. Both names therefore refer
     * to one view, so a change made through either one shows in the other.
     */
    public RouteItemBinding(FrameLayout frameLayout, ImageView imageView, FrameLayout frameLayout2, LinearLayoutCompat linearLayoutCompat, NaviTextView naviTextView, NaviTextView naviTextView2, NaviTextView naviTextView3, NaviTextView naviTextView4, NaviTextView naviTextView5, NaviTextView naviTextView6, NaviTextView naviTextView7, NaviTextView naviTextView8, ImageView imageView2, LinearLayout linearLayout, ImageView imageView3, NaviTextView naviTextView9) {
        this.rootView = frameLayout;
        this.container = linearLayoutCompat;
        this.departureText = naviTextView;
        this.routeSummary = naviTextView2;
        this.routeWarning = naviTextView3;
        this.connectionSummary = naviTextView4;
        this.bus = imageView2;
        this.routeDetails = linearLayout;
        this.arrowDown = imageView3;
        this.badgeNew = naviTextView9;
        this.titleText = naviTextView;
        this.subtitleText = naviTextView2;
        this.distanceText = naviTextView3;
        this.labelText = naviTextView4;
        this.iconView = imageView2;
        this.extraRow = linearLayout;
        this.arrowView = imageView3;
        this.badgeText = naviTextView9;
    }

    @Override
    public final View getRoot() {
        // Returns the first constructor argument, the FrameLayout, not container.
        return this.rootView;
    }
}
