package lambdas;

import app.cache.scope.NcsScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.koin.androidx.scope.ComponentActivityExtKt;

import registration.DownloadStarter;
import registration.RegistrationBaseActivity;

/**
 * One Function0 class for small actions bound to a target; index selects the body:
 * <ul>
 *   <li>11: creates the Koin scope of the registration activity (target RegistrationBaseActivity),
 *   the value of its lazy scope.</li>
 *   <li>12: the cleanup instruction of the download starter (target DownloadStarter), which cancels
 *   its scope.</li>
 * </ul>
 */
public final class IndexedCallback implements Function0 {
    public final Object target;
    public final int index;

    public IndexedCallback(Object target, int index) {
        this.target = target;
        this.index = index;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 11:
                return ComponentActivityExtKt.createActivityScope((RegistrationBaseActivity) this.target);
            case 12:
                NcsScope.closeConnection(((DownloadStarter) this.target).scope);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("IndexedCallback index " + this.index + " has no body");
        }
    }
}
