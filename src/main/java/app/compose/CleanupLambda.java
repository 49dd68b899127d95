package app.compose;

import app.navigation.CarSurfaceListener;
import app.navigation.CarSurfaceManager;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Cleanup work registered on a car session scope (its CleanupTask runs it when the scope closes).
 * Kind 2 detaches a surface listener that was attached when the scope built it, so the surface
 * manager keeps no reference to an object of a closed scope; other kinds do nothing more.
 */
public final class CleanupLambda implements Function0 {
    public final int kind;
    public final CarSurfaceManager surfaceManager;
    public final CarSurfaceListener listener;

    public CleanupLambda(int kind, CarSurfaceManager surfaceManager, CarSurfaceListener listener) {
        this.kind = kind;
        this.surfaceManager = surfaceManager;
        this.listener = listener;
    }

    @Override
    public final Object invoke() {
        if (this.kind == 2) {
            this.surfaceManager.removeListener(this.listener);
        }
        return Unit.INSTANCE;
    }
}
