package app.map;

/**
 * Coroutine body that attaches the owning controller to the presenter passed in or detaches it.
 */
public final class ReloadTask extends Kf.i_2 implements Tf.o_2 {
    public MapPresenter2 coordinator;
    // 0 attaches the owner to the presenter, any other value detaches it
    public final int kind;
    public final MapActivityController owner;

    public ReloadTask(MapActivityController mapActivityController, If.d_2 continuation, int kind) {
        super(3, continuation);
        this.kind = kind;
        this.owner = mapActivityController;
    }

    @Override
    public final Object h(Object obj, Object obj2, Object obj3) {
        // The presenter is taken from the call arguments each time, so attach and detach can
        // target whichever presenter the caller supplies.
        MapPresenter2 mapPresenter2 = (MapPresenter2) obj2;
        If.d_2 continuation = (If.d_2) obj3;
        switch (kind) {
            case 0: {
                ReloadTask reloadTask = new ReloadTask(this.owner, continuation, 0);
                reloadTask.coordinator = mapPresenter2;
                Ef.D_2 unit = Ef.D_2.a;
                reloadTask.t(unit);
                return unit;
            }
            default: {
                // Every kind other than 0 is normalised to 1, so it always detaches.
                ReloadTask reloadTask = new ReloadTask(this.owner, continuation, 1);
                reloadTask.coordinator = mapPresenter2;
                Ef.D_2 unit = Ef.D_2.a;
                reloadTask.t(unit);
                return unit;
            }
        }
    }

    @Override
    public final Object t(Object obj) {
        Jf.a_2 coroutineSingletons = Jf.a_2.COROUTINE_SUSPENDED;
        Ef.D_2 unit = Ef.D_2.a;
        MapActivityController mapActivityController = this.owner;
        switch (kind) {
            case 0:
                Wi.k_2.k0(obj);
                // Attach for kind 0 and detach for the rest should be called in pairs on the same
                // presenter, or the owner stays registered.
                this.coordinator.attach(mapActivityController);
                return unit;
            default:
                Wi.k_2.k0(obj);
                this.coordinator.detach(mapActivityController);
                return unit;
        }
    }
}
