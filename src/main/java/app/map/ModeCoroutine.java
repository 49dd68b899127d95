package app.map;

/**
 * Coroutine for one of two modes picked by $id: 0 starts symbols and runs the block in their
 * scope, any other value hands the block to the location source.
 */
public final class ModeCoroutine extends Kf.i_2 implements Tf.p_2 {
    public final int $id;
    public final MapPresenter2 this$0;
    public final Tf.k_2 $block;

    public ModeCoroutine(MapPresenter2 mapPresenter2, Tf.k_2 function1, If.d_2 continuation, int i) {
        // Arity 4 matches i, which takes scope, camera holder, map and continuation.
        super(4, continuation);
        this.$id = i;
        this.this$0 = mapPresenter2;
        this.$block = function1;
    }

    @Override
    public final Object i(Object ncsScope, Object mapCameraHolder, Object map, Object continuation) {
        int id = this.$id;
        If.d_2 completion = (If.d_2) continuation;
        switch (id) {
            case 0: {
                // Each call builds a fresh instance with the same id and runs it at once,
                // returning unit without suspending.
                ModeCoroutine coroutine = new ModeCoroutine(this.this$0, this.$block, completion, 0);
                Ef.D_2 unit = Ef.D_2.a;
                coroutine.t(unit);
                return unit;
            }
            default: {
                ModeCoroutine coroutine = new ModeCoroutine(this.this$0, this.$block, completion, 1);
                Ef.D_2 unit = Ef.D_2.a;
                coroutine.t(unit);
                return unit;
            }
        }
    }

    @Override
    public final Object t(Object obj) {
        Ef.D_2 unit = Ef.D_2.a;
        Tf.k_2 block = this.$block;
        MapPresenter2 mapPresenter2 = this.this$0;
        switch (this.$id) {
            case 0: {
                Jf.a_2 suspended = Jf.a_2.COROUTINE_SUSPENDED;
                Wi.k_2.k0(obj);
                // The controller is started before the block is launched in its scope.
                mapPresenter2.controller.start();
                MapSymbolViewModel mapSymbolViewModel = mapPresenter2.controller;
                app.cache.scope.NcsScope.launchInScope(mapSymbolViewModel, null, new MapSymbolBlockCoroutine(block, mapSymbolViewModel, null), 3);
                return unit;
            }
            default: {
                Jf.a_2 suspended = Jf.a_2.COROUTINE_SUSPENDED;
                Wi.k_2.k0(obj);
                mapPresenter2.locationSource.listenForModeChange(block);
                return unit;
            }
        }
    }
}
