package mapscreen;

import com.welrira.ui.activity.core.BaseActivity;

/** The screen hosting the map overlays (search, route, alternatives). */
public interface MapScreenHost {
    /** The hosting screen. */
    BaseActivity getActivity();

    /** An overlay asks the screen to close. */
    void onFinishRequested();

    /** Shows or hides the overlay's bottom panel. */
    void setPanelVisible(boolean visible);

    /** Sets the title shown above the overlay. */
    void updateOverlayTitle(String title);

    /** Lays out the panels again. */
    void refreshPanels();

    /** Follows the route again after the user moved the map away from it. */
    void resumeRouteFollowing();
}
