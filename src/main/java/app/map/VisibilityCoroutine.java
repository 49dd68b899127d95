/*
 * Applies one boolean presenter setting per instance, chosen by the variant. Variant 0 sets map
 * visibility, variant 1 logs and sets night mode, and any other variant sets zoom enablement, each
 * with the captured flag. invoke copies the flag and variant into a fresh instance, binds the
 * presenter argument and runs the body at once, returning Unit.
 */
package app.map;

import app.cache.scope.NcsScope;
import app.log.ReleaseLog;
import app.log.ReleaseLogHolder;
import debug.DebugLog;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;
import widgets.UiComponents;

public final class VisibilityCoroutine extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    /**
     * Set only by invoke on the copy it builds; the template instance never has it set.
     */
    public MapPresenter2 presenter;
    public final int variant;
    public final boolean $enabled;

    /**
     * Arguments come in the order flag, continuation, variant. The arity passed to SuspendLambda
     * is fixed at 3.
     */
    public VisibilityCoroutine(boolean z, Continuation continuation, int i) {
        super(3, continuation);
        this.variant = i;
        this.$enabled = z;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int variant = this.variant;
        NcsScope ncsScope = (NcsScope) obj;
        MapPresenter2 mapPresenter2 = (MapPresenter2) obj2;
        Continuation continuation = (Continuation) obj3;
        // The template is never mutated, so it can be invoked again for other presenters.
        switch (variant) {
            case 0:
                VisibilityCoroutine visibilityCoroutine = new VisibilityCoroutine(this.$enabled, continuation, 0);
                visibilityCoroutine.presenter = mapPresenter2;
                Unit unit = Unit.INSTANCE;
                visibilityCoroutine.invokeSuspend(unit);
                return unit;
            case 1:
                VisibilityCoroutine visibilityCoroutine2 = new VisibilityCoroutine(this.$enabled, continuation, 1);
                visibilityCoroutine2.presenter = mapPresenter2;
                Unit unit2 = Unit.INSTANCE;
                visibilityCoroutine2.invokeSuspend(unit2);
                return unit2;
            // Any variant other than 0 or 1 is pinned to 2, which invokeSuspend's default branch
            // maps to setZoomEnabled.
            default:
                VisibilityCoroutine visibilityCoroutine3 = new VisibilityCoroutine(this.$enabled, continuation, 2);
                visibilityCoroutine3.presenter = mapPresenter2;
                Unit unit3 = Unit.INSTANCE;
                visibilityCoroutine3.invokeSuspend(unit3);
                return unit3;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Unit unit = Unit.INSTANCE;
        boolean z = this.$enabled;
        switch (this.variant) {
            case 0: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                kotlin.ResultKt.throwOnFailure(obj);
                this.presenter.setMapVisible(z);
                return unit;
            }
            case 1: {
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                kotlin.ResultKt.throwOnFailure(obj);
                MapPresenter2 mapPresenter2 = this.presenter;
                ReleaseLog releaseLog = ReleaseLogHolder.releaseLog;
                // With the flag true this logs "NM sNM true 2" before night mode is set.
                DebugLog.log("NM sNM " + z + " 2");
                mapPresenter2.setNightMode(z);
                return unit;
            }
            default: {
                CoroutineSingletons coroutineSingletons3 = CoroutineSingletons.COROUTINE_SUSPENDED;
                kotlin.ResultKt.throwOnFailure(obj);
                this.presenter.setZoomEnabled(z);
                return unit;
            }
        }
    }
}
