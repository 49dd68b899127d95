package menucontrol;

/**
 * Switches of the bottom menu: whether the multi-stop (MDS) trip planner is offered, in which the
 * planner opens in its "action.plan.route.mds" mode. Off until the app turns it on.
 */
public final class BottomMenuController {
    private static volatile boolean mdsEnabled;

    private BottomMenuController() {
    }

    public static boolean isMdsEnabled() {
        return mdsEnabled;
    }

    public static void setMdsEnabled(boolean enabled) {
        mdsEnabled = enabled;
    }
}
