package b6;

import androidx.databinding.ObservableBoolean;

/**
 * View model of the map's user-location options menu (map_user_location_menu_layout). Like
 * {@link MessageViewModel} it follows its panel's view: the fragment calls onViewCreated when the
 * menu's view is built, and viewActive then stays true (the fragment never reports the view gone).
 */
public class UserLocationViewModel {
    /** True once the menu's view has been created. */
    public final ObservableBoolean viewActive = new ObservableBoolean(false);

    public void onViewCreated() {
        viewActive.set(true);
    }

    public void onViewDestroyed() {
        viewActive.set(false);
    }
}
