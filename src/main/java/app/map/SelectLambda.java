/*
 * Two coroutine bodies share this class and classId picks one; both apply a captured Padding to
 * the MapPresenter2 given as invoke's second argument. Body 0 sets the operational-area padding at
 * once, and body 1 animates it to the new value.
 */
package app.map;

import app.cache.scope.NcsScope;
import camera.Padding;

public final class SelectLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    // Selects which of the two merged lambda bodies runs.
    public final int classId;
    public final Padding source;
    /**
     * Not set by the constructor: invoke assigns it on the new instance, and invokeSuspend
     * dereferences it, so it must be set before the body runs.
     */
    public MapPresenter2 owner;

    public SelectLambda(Padding padding, kotlin.coroutines.Continuation continuation, int i) {
        super(3, continuation);
        this.classId = i;
        this.source = padding;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.classId) {
            case 0:
                NcsScope ncsScope = (NcsScope) obj;
                // Each branch passes its own classId on, so the new instance runs the same body
                // with the same padding and this call's continuation.
                SelectLambda selectLambda = new SelectLambda(this.source, (kotlin.coroutines.Continuation) obj3, 0);
                selectLambda.owner = (MapPresenter2) obj2;
                kotlin.Unit unit = kotlin.Unit.INSTANCE;
                selectLambda.invokeSuspend(unit);
                return unit;
            default:
                NcsScope ncsScope2 = (NcsScope) obj;
                SelectLambda selectLambda2 = new SelectLambda(this.source, (kotlin.coroutines.Continuation) obj3, 1);
                selectLambda2.owner = (MapPresenter2) obj2;
                kotlin.Unit unit2 = kotlin.Unit.INSTANCE;
                selectLambda2.invokeSuspend(unit2);
                return unit2;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        Padding padding = this.source;
        switch (this.classId) {
            case 0:
                kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                kotlin.ResultKt.throwOnFailure(obj);
                // Immediate variant: the operational area takes the padding without animation.
                this.owner.setOperationalAreaPadding(padding);
                return unit;
            default:
                kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons2 = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                kotlin.ResultKt.throwOnFailure(obj);
                // Animated variant of the same change.
                this.owner.animateOperationalAreaPadding(padding);
                return unit;
        }
    }
}
