package app.map;

import android.content.Context;
import android.content.Intent;

import com.welrira.ui.activity.map.mvvm.HUDActivity;

import app.light.LightManager;

/**
 * Coroutine body that keeps the light permanently on and then opens the HUD screen from the
 * controller's context.
 */
public final class StartHudLambda extends Kf.i_2 implements Tf.n_2 {
    public final MapActivityController this$0;

    public StartHudLambda(MapActivityController mapActivityController, If.d_2 continuation) {
        super(2, continuation);
        this.this$0 = mapActivityController;
    }

    @Override
    public final If.d_2 r(If.d_2 continuation, Object obj) {
        return new StartHudLambda(this.this$0, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((StartHudLambda) r((If.d_2) continuation, scope)).t(Ef.D_2.a);
    }

    @Override
    public final Object t(Object $result) {
        Jf.a_2 coroutineSingletons = Jf.a_2.COROUTINE_SUSPENDED;
        Wi.k_2.k0($result);
        MapActivityController mapActivityController = this.this$0;
        // The light request comes first, so it is already in place when the HUD activity appears.
        LightManager.sendPermanentOn(mapActivityController.context, 256);
        int[] orientations = HUDActivity.orientations;
        Context context = mapActivityController.context;
        Uf.l_2.g(context, "context");
        // 268435456 is FLAG_ACTIVITY_NEW_TASK, which a context that is not an activity needs in
        // order to call startActivity.
        context.startActivity(new Intent(context, HUDActivity.class).addFlags(268435456));
        return Ef.D_2.a;
    }
}
