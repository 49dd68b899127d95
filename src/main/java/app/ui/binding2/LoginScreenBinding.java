/*
 * Holds the views of one screen layout as final fields, so callers reach each view directly
 * without looking it up by id. The class reads no data and attaches no listeners; it only stores
 * what its constructor receives and hands back the FrameLayout root from getRoot.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.constraintlayout.widget.Group;

import com.welrira.view.LinkifiedTextView;
import com.welrira.view.NaviButton;
import com.welrira.view.NaviTextView;
import com.welrira.view.NonScrollableListView;
import com.welrira.view.ProgressButton;

import androidx.viewbinding.ViewBinding;

public final class LoginScreenBinding implements ViewBinding {
    public final Group group;
    public final LinearLayout contentLayout;
    public final NaviTextView firstTextView;
    public final NaviTextView fourthTextView;
    public final ImageView imageView;
    public final LinkifiedTextView linkTextView;
    public final NonScrollableListView listView;
    public final NaviButton nextButton;
    public final ProgressButton progressButton;
    public final FrameLayout rootLayout;
    public final NonScrollableListView secondListView;
    public final ScrollView secondScrollView;
    public final NaviTextView secondTextView;
    public final ScrollView scrollView;
    public final View separatorView;
    public final View spacerView;
    public final NaviTextView thirdTextView;
    public final NaviTextView titleView;

    /**
     * Arguments do not follow field order, and several share a type: the five NaviTextViews, two
     * list views, two scroll views and two plain views would still compile if swapped, so callers
     * must keep this exact order.
     */
    public LoginScreenBinding(FrameLayout rootLayout, View separatorView, View spacerView, NaviTextView titleView, ScrollView scrollView, ImageView imageView, Group group, LinearLayout contentLayout, NonScrollableListView listView, NaviTextView firstTextView, NaviTextView secondTextView, ProgressButton progressButton, NaviTextView thirdTextView, NonScrollableListView secondListView, ScrollView secondScrollView, NaviTextView fourthTextView, LinkifiedTextView linkTextView, NaviButton nextButton) {
        this.rootLayout = rootLayout;
        this.separatorView = separatorView;
        this.spacerView = spacerView;
        this.titleView = titleView;
        this.scrollView = scrollView;
        this.imageView = imageView;
        this.group = group;
        this.contentLayout = contentLayout;
        this.listView = listView;
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
        this.progressButton = progressButton;
        this.thirdTextView = thirdTextView;
        this.secondListView = secondListView;
        this.secondScrollView = secondScrollView;
        this.fourthTextView = fourthTextView;
        this.linkTextView = linkTextView;
        this.nextButton = nextButton;
    }

    @Override
    public final View getRoot() {
        // Returns the FrameLayout passed first to the constructor; this is the view to add to a
        // window or parent.
        return rootLayout;
    }
}
