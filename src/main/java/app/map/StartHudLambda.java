/*
 * Coroutine body that switches the light manager to permanent-on and then opens the HUD activity
 * from the controller's context. The light call comes first, so it has already been sent by the
 * time the activity launch is requested. The launch intent targets HUDActivity, carries an added
 * flag, and is started directly on the controller's context.
 */
package app.map;

import android.content.Context;
import android.content.Intent;

import com.welrira.ui.activity.map.mvvm.HUDActivity;

import app.light.LightManager;

public final class StartHudLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final MapActivityController this$0;

    public StartHudLambda(MapActivityController mapActivityController, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.this$0 = mapActivityController;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new StartHudLambda(this.this$0, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((StartHudLambda) create(scope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure($result);
        MapActivityController mapActivityController = this.this$0;
        LightManager.sendPermanentOn(mapActivityController.context, 256);
        // Touching the companion loads the HUD orientation table before the activity starts.
        Object orientations = HUDActivity.Companion;
        Context context = mapActivityController.context;
        // A null context stops the launch here with a parameter error, but only after the light
        // command has been sent.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        context.startActivity(new Intent(context, HUDActivity.class).addFlags(268435456));
        return kotlin.Unit.INSTANCE;
    }
}
