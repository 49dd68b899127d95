package app.map;

import about.UnauthorizedUserDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import app.core2.RegistrationStore;
import com.welrira.ui.activity.map.MapActivity;

/**
 * Coroutine body that shows or removes the unauthorized-user dialog when the user is not
 * registered; for registered users it does nothing.
 */
public final class UnauthorizedDialogLambda extends Kf.i_2 implements Tf.n_2 {
    public final MapActivity $activity;
    public final MapActivityController this$0;

    public UnauthorizedDialogLambda(MapActivityController mapActivityController, MapActivity mapActivity, If.d_2 continuation) {
        super(2, continuation);
        this.this$0 = mapActivityController;
        this.$activity = mapActivity;
    }

    @Override
    public final If.d_2 r(If.d_2 continuation, Object obj) {
        return new UnauthorizedDialogLambda(this.this$0, this.$activity, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((UnauthorizedDialogLambda) r((If.d_2) continuation, scope)).t(Ef.D_2.a);
    }

    @Override
    public final Object t(Object $result) {
        Jf.a_2 coroutineSingletons = Jf.a_2.COROUTINE_SUSPENDED;
        Wi.k_2.k0($result);
        // An unregistered user toggles the dialog: show it when absent, dismiss it otherwise
        if (!((RegistrationStore) this.this$0.registrationStore).isRegistered()) {
            FragmentActivity activity = this.$activity;
            // The dialog is looked up by tag, so a second run finds the one shown earlier instead
            // of stacking a duplicate.
            DialogFragment dialog = (UnauthorizedUserDialog) activity.getSupportFragmentManager().findFragmentByTag("user_unauthorized_dialog");
            if (dialog == null) {
                new UnauthorizedUserDialog().show(activity.getSupportFragmentManager(), "user_unauthorized_dialog");
            } else {
                // dismissNow removes the dialog synchronously, so a lookup right after this no
                // longer finds it.
                dialog.dismissNow();
            }
        }
        return Ef.D_2.a;
    }
}
