package app.map;

import android.content.Intent;

import com.welrira.ui.activity.core.RegistrationCheckActivity;
import com.welrira.ui.activity.map.MapActivity;

import app.core2.RegistrationStore;

public final class RegistrationCheckContinuation extends Kf.i_2 implements Tf.n_2 {
    public final MapActivity mapActivity;
    public final MapActivityController mapPresenter;

    public RegistrationCheckContinuation(MapActivityController mapActivityController, MapActivity mapActivity, If.d_2 c) {
        super(2, c);
        this.mapPresenter = mapActivityController;
        this.mapActivity = mapActivity;
    }

    @Override
    public final If.d_2 r(If.d_2 c, Object obj) {
        return new RegistrationCheckContinuation(this.mapPresenter, this.mapActivity, c);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((RegistrationCheckContinuation) r((If.d_2) obj2, obj)).t(Ef.D_2.a);
    }

    @Override
    public final Object t(Object obj) {
        Jf.a_2 container = Jf.a_2.COROUTINE_SUSPENDED;
        Wi.k_2.k0(obj);
        if (!((RegistrationStore) this.mapPresenter.registrationStore).isRegistered()) {
            int requestCode = RegistrationCheckActivity.REQUEST_CODE;
            Intent intent = new Intent(mapActivity, RegistrationCheckActivity.class);
            mapActivity.startActivity(intent);
        }
        return Ef.D_2.a;
    }
}
