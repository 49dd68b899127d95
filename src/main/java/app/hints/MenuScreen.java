/*
 * Maps each menu screen to the activity class that shows it and gives the constant name as its
 * NamedItem name.
 */
package app.hints;

import com.welrira.ui.activity.menus.MainMenuActivity;
import com.welrira.ui.activity.menus.fragments.TripPlannerActivity;

public enum MenuScreen implements NamedItem {
    MAIN_MENU(MainMenuActivity.class),
    TRIP_PLANNER(TripPlannerActivity.class);

    public final Class activityClass;

    MenuScreen(Class activityClass) {
        this.activityClass = activityClass;
    }

    @Override
    public final String getName() {
        return this.name();
    }
}
