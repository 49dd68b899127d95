package titleactions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import titlebar.TitleBarActions;

/** The click of a title bar button: kind 1 opens the settings, kind 2 the help. */
public final class TitleActionLambda implements Function0 {
    public final TitleBarActions actions;
    public final int kind;

    public TitleActionLambda(TitleBarActions actions, int kind) {
        this.actions = actions;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (this.kind == 1) {
            this.actions.onSettingsClicked();
        } else {
            this.actions.onHelpClicked();
        }
        return Unit.INSTANCE;
    }
}
