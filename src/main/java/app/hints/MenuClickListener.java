/*
 * Handles clicks in a SliderMenuHelper's menu, with action picking the behaviour. Action 0 opens
 * the main menu drawer, or closes all drawers if it is already open; action 1 closes the drawer if
 * open; any other value logs an analytics event, reports the recommend-to-friends item to the
 * helper's host, then closes the drawer.
 */
package app.hints;

import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

import app.analytics2.FirebaseEvent;
import com.welrira.R;

public final class MenuClickListener implements View.OnClickListener {
    public final int action;
    public final SliderMenuHelper owner;

    public MenuClickListener(
            SliderMenuHelper poiListController,
            int action
    ) {
        this.action = action;
        this.owner = poiListController;
    }

    @Override
    public final void onClick(View v) {
        switch(this.action) {
            case 0: {  // toggles the main menu drawer
                androidx.drawerlayout.widget.DrawerLayout dl = this.owner.drawerLayout;
                // The drawer view is looked up by id on every click instead of being cached.
                View drawerContainer = this.owner.activity.findViewById(R.id.main_menu_drawer);

                if (dl.isDrawerOpen(drawerContainer)) {
                    dl.closeDrawers();
                } else {
                    dl.openDrawer(this.owner.activity.findViewById(R.id.main_menu_drawer));
                }
                break;
            }
            case 1: {
                this.owner.closeDrawerIfOpen();
                break;
            }
            default: {
                // The event is dispatched before the host is told about the item, so it is logged
                // even if the host's handling fails.
                FirebaseEvent event = new FirebaseEvent("slider_menu_recommend_button", null, null, 28);
                this.owner.activity.dispatchEvent(event);
                MainMenuItem item = MainMenuItem.MAIN_MENU_RECOMMEND_TO_FRIENDS;
                this.owner.host.onItemSelected(item);
                this.owner.closeDrawerIfOpen();
                break;
            }
        }
    }
}
