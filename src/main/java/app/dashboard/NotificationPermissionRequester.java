package app.dashboard;

import colors.ColorVariant;

import com.welrira.permissions.NotificationsPermissionActivity;
import com.welrira.variant.link4.Link4DashboardActivity;

import permissionflow.NotificationsPermissionStarter;

import w0.V_2;

/**
 * Coroutine body that opens the notifications permission screen when the sheet state asks for it,
 * then clears the request.
 */
public final class NotificationPermissionRequester extends Kf.i_2 implements Tf.n_2 {
    public final Link4DashboardActivity activity;
    public final V_2 showSheetState;

    public NotificationPermissionRequester(Link4DashboardActivity activity, V_2 showSheetState, If.d_2 continuation) {
        super(2, continuation);
        this.activity = activity;
        this.showSheetState = showSheetState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        uh.w_2 scope = (uh.w_2) obj;
        // Each invocation builds a fresh instance bound to the given continuation before running
        // the body.
        NotificationPermissionRequester requester = (NotificationPermissionRequester) r((If.d_2) obj2, scope);
        Ef.D_2 unit = Ef.D_2.a;
        requester.t(unit);
        return unit;
    }

    @Override
    public final If.d_2 r(If.d_2 continuation, Object obj) {
        return new NotificationPermissionRequester(this.activity, this.showSheetState, continuation);
    }

    @Override
    public final Object t(Object obj) {
        Jf.a_2 suspended = Jf.a_2.COROUTINE_SUSPENDED;
        Wi.k_2.k0(obj);
        // Does nothing while the state is false, so repeated launches open the permission screen
        // only once per request.
        if ((Boolean) this.showSheetState.getValue()) {
            int initMarker = Link4DashboardActivity.initMarker;
            NotificationsPermissionActivity.Companion.getClass();
            NotificationsPermissionStarter.start(this.activity.preferences, this.activity, ColorVariant.DEFAULT);
            // Resetting the flag after starting keeps later runs from opening the screen again.
            this.activity.getViewModel().showNotificationPermissionSheet.j(null, Boolean.FALSE);
        }
        return Ef.D_2.a;
    }
}
