package app.map;

/**
 * Coroutine body that registers or unregisters a listener action on the presenter it receives.
 */
public final class MapDelegateTask extends Kf.i_2 implements Tf.o_2 {
    public MapPresenter2 coordinator;
    // 0 registers the action with the presenter, any other value removes it
    public final int kind;
    public final Tf.k_2 action;

    public MapDelegateTask(Tf.k_2 function1, If.d_2 continuation, int kind) {
        super(3, continuation);
        this.kind = kind;
        this.action = function1;
    }

    @Override
    public final Object h(Object obj, Object obj2, Object obj3) {
        // The presenter comes from the second argument of each call, not from the constructor, so
        // the same template works for any presenter.
        MapPresenter2 mapPresenter2 = (MapPresenter2) obj2;
        If.d_2 continuation = (If.d_2) obj3;
        switch (kind) {
            case 0: {
                MapDelegateTask mapDelegateTask = new MapDelegateTask(this.action, continuation, 0);
                mapDelegateTask.coordinator = mapPresenter2;
                Ef.D_2 unit = Ef.D_2.a;
                mapDelegateTask.t(unit);
                return unit;
            }
            default: {
                // Every kind other than 0 is normalised to 1, so it always removes the listener.
                MapDelegateTask mapDelegateTask = new MapDelegateTask(this.action, continuation, 1);
                mapDelegateTask.coordinator = mapPresenter2;
                Ef.D_2 unit = Ef.D_2.a;
                mapDelegateTask.t(unit);
                return unit;
            }
        }
    }

    @Override
    public final Object t(Object obj) {
        Jf.a_2 coroutineSingletons = Jf.a_2.COROUTINE_SUSPENDED;
        Ef.D_2 unit = Ef.D_2.a;
        Tf.k_2 function1 = this.action;
        switch (kind) {
            case 0:
                Wi.k_2.k0(obj);
                this.coordinator.addListener(function1);
                return unit;
            default:
                Wi.k_2.k0(obj);
                this.coordinator.removeListener(function1);
                return unit;
        }
    }
}
