/*
 * Coroutine body that manages the unauthorized-user dialog on the map activity, based on the
 * controller's registration store. Registered users cause no change. For other users, the
 * activity's fragment manager is searched by the dialog tag. If nothing is found, a new dialog is
 * shown under that tag; if a dialog is found, it is dismissed. Because lookup and show use the
 * same tag string, a later run can find the dialog an earlier run showed.
 */
package app.map;

import about.UnauthorizedUserDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import app.core2.RegistrationStore;
import com.welrira.ui.activity.map.MapActivity;

public final class UnauthorizedDialogLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final MapActivity $activity;
    public final MapActivityController this$0;

    public UnauthorizedDialogLambda(MapActivityController mapActivityController, MapActivity mapActivity, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.this$0 = mapActivityController;
        this.$activity = mapActivity;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new UnauthorizedDialogLambda(this.this$0, this.$activity, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((UnauthorizedDialogLambda) create(scope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure($result);
        // An unregistered user toggles the dialog: show it when absent, dismiss it otherwise
        if (!((RegistrationStore) this.this$0.registrationStore).isRegistered()) {
            FragmentActivity activity = this.$activity;
            // The found fragment is cast to UnauthorizedUserDialog, so a fragment of another type
            // under this tag would throw a ClassCastException here.
            DialogFragment dialog = (UnauthorizedUserDialog) activity.getSupportFragmentManager().findFragmentByTag("user_unauthorized_dialog");
            if (dialog == null) {
                new UnauthorizedUserDialog().show(activity.getSupportFragmentManager(), "user_unauthorized_dialog");
            } else {
                // dismissNow removes the dialog at once rather than scheduling the removal, so a
                // following run's lookup no longer finds it.
                dialog.dismissNow();
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
