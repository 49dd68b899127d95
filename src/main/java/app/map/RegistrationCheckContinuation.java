/*
 * Coroutine block that opens RegistrationCheckActivity from the map activity when the controller's
 * car session reports that it is not registered. create copies the controller and the activity
 * into a new instance for the given continuation, and invoke runs it at once. Nothing happens when
 * registration is already done.
 */
package app.map;

import android.content.Intent;

import com.welrira.ui.activity.core.RegistrationCheckActivity;
import com.welrira.ui.activity.map.MapActivity;

import app.core2.RegistrationStore;

public final class RegistrationCheckContinuation extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final MapActivity mapActivity;
    public final MapActivityController mapPresenter;

    public RegistrationCheckContinuation(MapActivityController mapActivityController, MapActivity mapActivity, kotlin.coroutines.Continuation c) {
        super(2, c);
        this.mapPresenter = mapActivityController;
        this.mapActivity = mapActivity;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation c) {
        return new RegistrationCheckContinuation(this.mapPresenter, this.mapActivity, c);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((RegistrationCheckContinuation) create(obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons container = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        // carSession is cast to RegistrationStore, so it must be of that type or this line throws.
        if (!((RegistrationStore) this.mapPresenter.carSession).isRegistered()) {
            int requestCode = RegistrationCheckActivity.NO_FLAGS;
            // Explicit intent started with startActivity, so no result is expected back from the
            // check screen.
            Intent intent = new Intent(mapActivity, RegistrationCheckActivity.class);
            mapActivity.startActivity(intent);
        }
        return kotlin.Unit.INSTANCE;
    }
}
