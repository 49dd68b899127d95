package app.map;

import app.cache.scope.NcsScope;
import camera.Padding;

/**
 * Coroutine body that applies the captured padding to the owner MapPresenter2; classId 0 sets it
 * at once, classId 1 animates it.
 */
public final class SelectLambda extends Kf.i_2 implements Tf.o_2 {
    // Selects which of the two merged lambda bodies runs.
    public final int classId;
    public final Padding source;
    /**
     * Not set by the constructor; h assigns it from its second argument before t runs.
     */
    public MapPresenter2 owner;

    public SelectLambda(Padding padding, If.d_2 continuation, int i) {
        super(3, continuation);
        this.classId = i;
        this.source = padding;
    }

    @Override
    public final Object h(Object obj, Object obj2, Object obj3) {
        switch (this.classId) {
            case 0:
                NcsScope ncsScope = (NcsScope) obj;
                // The fresh instance keeps the same padding and classId and takes the continuation
                // from the third argument.
                SelectLambda selectLambda = new SelectLambda(this.source, (If.d_2) obj3, 0);
                selectLambda.owner = (MapPresenter2) obj2;
                Ef.D_2 unit = Ef.D_2.a;
                selectLambda.t(unit);
                return unit;
            default:
                NcsScope ncsScope2 = (NcsScope) obj;
                SelectLambda selectLambda2 = new SelectLambda(this.source, (If.d_2) obj3, 1);
                selectLambda2.owner = (MapPresenter2) obj2;
                Ef.D_2 unit2 = Ef.D_2.a;
                selectLambda2.t(unit2);
                return unit2;
        }
    }

    @Override
    public final Object t(Object obj) {
        Ef.D_2 unit = Ef.D_2.a;
        Padding padding = this.source;
        switch (this.classId) {
            case 0:
                Jf.a_2 coroutineSingletons = Jf.a_2.COROUTINE_SUSPENDED;
                Wi.k_2.k0(obj);
                this.owner.setPadding(padding);
                return unit;
            default:
                Jf.a_2 coroutineSingletons2 = Jf.a_2.COROUTINE_SUSPENDED;
                Wi.k_2.k0(obj);
                this.owner.setPaddingAnimated(padding);
                return unit;
        }
    }
}
