package app.dashboard;

import com.welrira.variant.link4.Link4DashboardActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Click actions of the dashboard's top bar, picked by {@code kind}. Kind 2 is the help icon: it
 * shows the help and services screen (GUESS: the screen the help icon leads to).
 */
public final class DashboardAction implements Function0<Unit> {
    public final Link4DashboardActivity activity;
    public final int kind;

    public DashboardAction(Link4DashboardActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        if (kind == 2) {
            activity.getViewModel().showScreen(DashboardDestination.HELP_AND_SERVICES);
            return Unit.INSTANCE;
        }
        throw new IllegalStateException("Unknown dashboard action " + kind);
    }
}
