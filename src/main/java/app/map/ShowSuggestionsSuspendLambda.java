package app.map;

import android.content.res.Configuration;
import android.content.res.Resources;

import app.permission.DntHelper;
import app.permission.ThemeMode;
import app.dnt.DnTData;
import app.sms.ThemeUtils;

public final class ShowSuggestionsSuspendLambda extends Kf.i_2 implements Tf.n_2 {
    public final boolean enabled;
    public final MapLayoutController layout;

    public ShowSuggestionsSuspendLambda(MapLayoutController layoutController, boolean z, If.d_2 c) {
        super(2, c);
        this.layout = layoutController;
        this.enabled = z;
    }

    @Override
    public final If.d_2 r(If.d_2 c, Object obj) {
        return new ShowSuggestionsSuspendLambda(this.layout, this.enabled, c);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ShowSuggestionsSuspendLambda) r((If.d_2) obj2, obj)).t(Ef.D_2.a);
    }

    @Override
    public final Object t(Object obj) {
        Jf.a_2 container = Jf.a_2.COROUTINE_SUSPENDED;
        Wi.k_2.k0(obj);
        MapLayoutController mapLayoutController = this.layout;
        boolean z = this.enabled;
        mapLayoutController.fullscreen = z;
        if (z) {
            mapLayoutController.resetFullscreenState();
            DnTData dnTData = DntHelper.DNT_SCOPE;
            Resources resources = mapLayoutController.resources;
            Configuration configurationResources = resources.getConfiguration();
            boolean dayMode = ThemeUtils.resolveThemeMode(configurationResources) == ThemeMode.DAY;
            int color = resources.getColor(R.color.ns_black, null);
            mapLayoutController.applyRotation(P0.H_2.c(color), dayMode);
            mapLayoutController.applyInsetsTop(P0.H_2.c(color));
            mapLayoutController.applyPadding(P0.H_2.c(color), dayMode);
        } else {
            mapLayoutController.applyLayout();
        }

        return Ef.D_2.a;
    }
}
