package login;

import app.favourites.FavouriteEventListener;
import app.route5.WarningsViewModelImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Cleanup instruction chosen by kind, run by a CleanupTask when its scope is torn down. Kind 22:
 * the warnings view model stops listening to its warnings manager.
 */
public final class CustomLoginActivity implements Function0<Unit> {
    public final Object target;
    public final int kind;

    public CustomLoginActivity(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        switch (this.kind) {
            case 22: {
                WarningsViewModelImpl model = (WarningsViewModelImpl) this.target;
                model.warningsManager.removeListener((FavouriteEventListener) model);
                return Unit.INSTANCE;
            }
            default:
                throw new IllegalStateException("Unknown cleanup kind: " + this.kind);
        }
    }
}
