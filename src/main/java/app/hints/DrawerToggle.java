package app.hints;

import android.app.Activity;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.welrira.R;

/**
 * The slider menu's drawer toggle: the appcompat toggle bound to the map screen's drawer and
 * toolbar. The map activity asks it whether the indicator shows and toggles the drawer from the
 * home button.
 */
public class DrawerToggle extends ActionBarDrawerToggle implements BadgeIcon {
    public final DrawerLayout drawer;
    /** The slider menu that built this toggle. */
    public final Object owner;

    public DrawerToggle(Activity activity, DrawerLayout drawer, Toolbar toolbar, Object owner) {
        super(activity, drawer, toolbar, R.string.drawer_open, R.string.close);
        this.drawer = drawer;
        this.owner = owner;
    }

    /** Whether the drawer indicator (the hamburger) is shown; kept in step with setDrawerIndicatorEnabled. */
    public boolean drawerIndicatorEnabled = true;

    @Override
    public void setDrawerIndicatorEnabled(boolean enable) {
        super.setDrawerIndicatorEnabled(enable);
        this.drawerIndicatorEnabled = enable;
    }

    /** Opens or closes the drawer (same as {@link #toggleDrawer()}). */
    public final void toggle() {
        toggleDrawer();
    }

    /** Shows {@code iconRes} as the toolbar's menu button (the home-as-up indicator). */
    @Override
    public final void setIcon(int iconRes) {
        setHomeAsUpIndicator(iconRes);
    }

    /** Whether the drawer indicator (the hamburger) is shown instead of the up arrow. */
    public final boolean getIndicatorEnabled() {
        return isDrawerIndicatorEnabled();
    }

    /**
     * Closes the start drawer when it is visible and opens it otherwise; a drawer locked in its
     * current state is left alone.
     */
    public final void toggleDrawer() {
        int lockMode = drawer.getDrawerLockMode(GravityCompat.START);
        if (drawer.isDrawerVisible(GravityCompat.START) && lockMode != DrawerLayout.LOCK_MODE_LOCKED_OPEN) {
            drawer.closeDrawer(GravityCompat.START);
        } else if (lockMode != DrawerLayout.LOCK_MODE_LOCKED_CLOSED) {
            drawer.openDrawer(GravityCompat.START);
        }
    }
}
