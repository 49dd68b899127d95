package app.menu;

import app.cache.scope.NcsScope;
import app.map3.ContextMenuItemList;
import app.places.PlacePoint;

import com.welrira.ui.activity.menus.MainMenuActivity;

/**
 * Coroutine body that opens a map search for a point from the main menu.
 */
public final class MainMenuLaunchCoroutine extends Kf.i_2 implements Tf.n_2 {

    public final PlacePoint point;
    public final ContextMenuItemList request;
    public final MainMenuActivity activity;

    public MainMenuLaunchCoroutine(MainMenuActivity mainMenuActivity, PlacePoint point, ContextMenuItemList request, If.d_2 continuation) {
        super(2, continuation);
        this.activity = mainMenuActivity;
        this.point = point;
        this.request = request;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        NcsScope ncsScope = (NcsScope) scope;
        // A fresh copy is made per invocation so the captured point and request are reused
        // unchanged.
        MainMenuLaunchCoroutine coroutine = (MainMenuLaunchCoroutine) this.r((If.d_2) continuation, ncsScope);
        coroutine.t(Ef.D_2.a);
        return Ef.D_2.a;
    }

    @Override
    public final If.d_2 r(If.d_2 continuation, Object obj) {
        return new MainMenuLaunchCoroutine(this.activity, this.point, this.request, continuation);
    }

    @Override
    public final Object t(Object obj) {
        // Rethrows a failed result before any work, so the activity starts only on success.
        Wi.k_2.k0(obj);
        MainMenuActivity mainMenuActivity = this.activity;
        // Starts the activity directly, so the coroutine must resume on the main thread.
        mainMenuActivity.startActivity(mainMenuActivity.getMapLauncher().createSearchIntent(this.point, this.request));
        return Ef.D_2.a;
    }
}
