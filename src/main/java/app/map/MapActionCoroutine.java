/*
 * Drives one presenter lifecycle call per instance, selected by the variant. The variants map as 0
 * initialize, 1 resume, 2 pause, 3 stop, 4 start, 5 refresh, 6 clearCache, 7 reset and 8 release;
 * any other variant calls dispose. The instance that holds the variant acts as a template. invoke
 * makes a new instance with the same variant, binds it to the presenter argument and runs its body
 * at once on the calling thread, returning Unit.
 */
package app.map;

import app.cache.scope.NcsScope;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;
import widgets.UiComponents;

public final class MapActionCoroutine extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    /**
     * Chooses the presenter call in both invoke and invokeSuspend. Each instance keeps its variant
     * for its lifetime.
     */
    public final int variant;
    /**
     * Set only by invoke on the copy it builds. invokeSuspend reads it, so the body must run on
     * that copy and not on the template.
     */
    public MapPresenter2 this$0;

    /**
     * The first argument is the lambda arity handed to SuspendLambda. invoke always passes 3,
     * matching its three parameters: scope, presenter and continuation.
     */
    public MapActionCoroutine(int i, int variant, Continuation continuation) {
        super(i, continuation);
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int variant = this.variant;
        NcsScope ncsScope = (NcsScope) obj;
        MapPresenter2 mapPresenter2 = (MapPresenter2) obj2;
        Continuation continuation = (Continuation) obj3;
        // Each case is the same apart from the variant it copies. The copy is what carries the
        // presenter, so the template is never mutated and can be invoked again.
        switch (variant) {
            case 0:
                MapActionCoroutine mapActionCoroutine = new MapActionCoroutine(3, 0, continuation);
                mapActionCoroutine.this$0 = mapPresenter2;
                Unit unit = Unit.INSTANCE;
                // Runs the copy's body directly with Unit as the resumed value. The body's return
                // value is discarded and Unit is returned instead.
                mapActionCoroutine.invokeSuspend(unit);
                return unit;
            case 1:
                MapActionCoroutine mapActionCoroutine2 = new MapActionCoroutine(3, 1, continuation);
                mapActionCoroutine2.this$0 = mapPresenter2;
                Unit unit2 = Unit.INSTANCE;
                mapActionCoroutine2.invokeSuspend(unit2);
                return unit2;
            case 2:
                MapActionCoroutine mapActionCoroutine3 = new MapActionCoroutine(3, 2, continuation);
                mapActionCoroutine3.this$0 = mapPresenter2;
                Unit unit3 = Unit.INSTANCE;
                mapActionCoroutine3.invokeSuspend(unit3);
                return unit3;
            case 3:
                MapActionCoroutine mapActionCoroutine4 = new MapActionCoroutine(3, 3, continuation);
                mapActionCoroutine4.this$0 = mapPresenter2;
                Unit unit4 = Unit.INSTANCE;
                mapActionCoroutine4.invokeSuspend(unit4);
                return unit4;
            case 4:
                MapActionCoroutine mapActionCoroutine5 = new MapActionCoroutine(3, 4, continuation);
                mapActionCoroutine5.this$0 = mapPresenter2;
                Unit unit5 = Unit.INSTANCE;
                mapActionCoroutine5.invokeSuspend(unit5);
                return unit5;
            case 5:
                MapActionCoroutine mapActionCoroutine6 = new MapActionCoroutine(3, 5, continuation);
                mapActionCoroutine6.this$0 = mapPresenter2;
                Unit unit6 = Unit.INSTANCE;
                mapActionCoroutine6.invokeSuspend(unit6);
                return unit6;
            case 6:
                MapActionCoroutine mapActionCoroutine7 = new MapActionCoroutine(3, 6, continuation);
                mapActionCoroutine7.this$0 = mapPresenter2;
                Unit unit7 = Unit.INSTANCE;
                mapActionCoroutine7.invokeSuspend(unit7);
                return unit7;
            case 7:
                MapActionCoroutine mapActionCoroutine8 = new MapActionCoroutine(3, 7, continuation);
                mapActionCoroutine8.this$0 = mapPresenter2;
                Unit unit8 = Unit.INSTANCE;
                mapActionCoroutine8.invokeSuspend(unit8);
                return unit8;
            case 8:
                MapActionCoroutine mapActionCoroutine9 = new MapActionCoroutine(3, 8, continuation);
                mapActionCoroutine9.this$0 = mapPresenter2;
                Unit unit9 = Unit.INSTANCE;
                mapActionCoroutine9.invokeSuspend(unit9);
                return unit9;
            // Any variant outside 0 to 8, including negatives, is pinned to 9, which
            // invokeSuspend's default branch also maps to dispose.
            default:
                MapActionCoroutine mapActionCoroutine10 = new MapActionCoroutine(3, 9, continuation);
                mapActionCoroutine10.this$0 = mapPresenter2;
                Unit unit10 = Unit.INSTANCE;
                mapActionCoroutine10.invokeSuspend(unit10);
                return unit10;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Unit unit = Unit.INSTANCE;
        MapPresenter2 mapPresenter2 = this.this$0;
        // The switch picks exactly one presenter method. No branch suspends, so each one finishes
        // before invokeSuspend returns.
        switch (this.variant) {
            case 0:
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Rethrows if obj is a failed Result. invoke always passes Unit, so this only
                // matters if the coroutine is resumed some other way.
                kotlin.ResultKt.throwOnFailure(obj);
                mapPresenter2.initialize();
                return unit;
            case 1:
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                kotlin.ResultKt.throwOnFailure(obj);
                mapPresenter2.resume();
                return unit;
            case 2:
                CoroutineSingletons coroutineSingletons3 = CoroutineSingletons.COROUTINE_SUSPENDED;
                kotlin.ResultKt.throwOnFailure(obj);
                mapPresenter2.pause();
                return unit;
            case 3:
                CoroutineSingletons coroutineSingletons4 = CoroutineSingletons.COROUTINE_SUSPENDED;
                kotlin.ResultKt.throwOnFailure(obj);
                mapPresenter2.stop();
                return unit;
            case 4:
                CoroutineSingletons coroutineSingletons5 = CoroutineSingletons.COROUTINE_SUSPENDED;
                kotlin.ResultKt.throwOnFailure(obj);
                mapPresenter2.start();
                return unit;
            case 5:
                CoroutineSingletons coroutineSingletons6 = CoroutineSingletons.COROUTINE_SUSPENDED;
                kotlin.ResultKt.throwOnFailure(obj);
                mapPresenter2.refresh();
                return unit;
            case 6:
                CoroutineSingletons coroutineSingletons7 = CoroutineSingletons.COROUTINE_SUSPENDED;
                kotlin.ResultKt.throwOnFailure(obj);
                mapPresenter2.clearCache();
                return unit;
            case 7:
                CoroutineSingletons coroutineSingletons8 = CoroutineSingletons.COROUTINE_SUSPENDED;
                kotlin.ResultKt.throwOnFailure(obj);
                mapPresenter2.reset();
                return unit;
            case 8:
                CoroutineSingletons coroutineSingletons9 = CoroutineSingletons.COROUTINE_SUSPENDED;
                kotlin.ResultKt.throwOnFailure(obj);
                mapPresenter2.release();
                return unit;
            // Reached for variant 9 and for any other value outside 0 to 8.
            default:
                CoroutineSingletons coroutineSingletons10 = CoroutineSingletons.COROUTINE_SUSPENDED;
                kotlin.ResultKt.throwOnFailure(obj);
                mapPresenter2.dispose();
                return unit;
        }
    }
}
