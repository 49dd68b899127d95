package app.settings.handlers;

import app.gps.PromptSource;
import app.net.api.ServiceBundle;

import com.welrira.ui.activity.menus.settings.ServiceCodeActivity;

/**
 * Mode 0 yields ServiceBundle and any other value PromptSource, each resolved from the activity on
 * every call.
 */
public final class ServiceCodeLazyProvider implements Tf.a_2 {

    public final int mode;
    public final ServiceCodeActivity activity;

    public ServiceCodeLazyProvider(ServiceCodeActivity serviceCodeActivity, int i) {
        this.mode = i;
        this.activity = serviceCodeActivity;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                return R6.b_2.y(this.activity).a(Uf.z_2.a.b(ServiceBundle.class), null, null);
            default:
                return R6.b_2.y(this.activity).a(Uf.z_2.a.b(PromptSource.class), null, null);
        }
    }
}
