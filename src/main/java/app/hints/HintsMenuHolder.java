package app.hints;

import android.app.Activity;

import androidx.drawerlayout.widget.DrawerLayout;

/**
 * The side menu of a screen (SliderMenuHelper): the listener its entries are forwarded to (the
 * screen itself) and the drawer layout it lives in, null on screens without one.
 */
public class HintsMenuHolder {
    public final MenuItemListener listener;
    public final DrawerLayout drawer;

    public HintsMenuHolder(Activity activity) {
        this.listener = (MenuItemListener) activity;
        this.drawer = activity.findViewById(pl.welrira.market.R.id.drawer_layout);
    }
}
