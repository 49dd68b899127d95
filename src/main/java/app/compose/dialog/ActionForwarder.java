package app.compose.dialog;

import Ef.D_2;
import launch.ActivityLauncher;

/**
 * Reads the holder's action each time it runs rather than capturing it, so a later replacement on
 * the holder takes effect.
 */
public final class ActionForwarder implements Tf.a_2 {

    public final int kind;
    public final ActivityLauncher holder;

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ((Tf.a_2) this.holder.action).invoke();
                return D_2.a;
            default:
                ((Tf.a_2) this.holder.action).invoke();
                return D_2.a;
        }
    }

    public ActionForwarder(ActivityLauncher activityLauncher, int i) {
        this.kind = i;
        this.holder = activityLauncher;
    }
}
