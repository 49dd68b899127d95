package launch;

import kotlin.jvm.functions.Function0;

/**
 * One dialog button: the string resource of its label and the action run when it is pressed.
 * {@link #action} holds a {@link Function0}; the dialog content reads it on every click, so a
 * later replacement takes effect.
 */
public final class ActivityLauncher {
    public final int labelRes;
    public Object action;

    public ActivityLauncher(int labelRes, Function0 action) {
        this.labelRes = labelRes;
        this.action = action;
    }
}
