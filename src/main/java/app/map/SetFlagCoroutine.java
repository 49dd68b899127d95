package app.map;

import widgets.UiComponents;
import functions.Callable2;
import lambdas.SuspendBlock;
import lang.UnitValue;
import resume.ResumeHandle;
import suspension.SuspendState;
import app.cache.scope.NcsScope;

/**
 * Sets the side flag visibility on the view model.
 */
public final class SetFlagCoroutine extends SuspendBlock implements Callable2 {
    public final boolean $visible;
    public final MapViewModel this$0;

    /**
     * The flag is the last constructor parameter; create passes it in the same position.
     */
    public SetFlagCoroutine(MapViewModel mapViewModel, ResumeHandle continuation, boolean z) {
        super(2, continuation);
        this.this$0 = mapViewModel;
        this.$visible = z;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        NcsScope scope = (NcsScope) obj;
        SetFlagCoroutine flagCoroutine = (SetFlagCoroutine) create((ResumeHandle) obj2, scope);
        UnitValue unit = UnitValue.INSTANCE;
        flagCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final ResumeHandle create(ResumeHandle completion, Object obj) {
        SetFlagCoroutine setFlagCoroutine = new SetFlagCoroutine(this.this$0, completion, this.$visible);
        return setFlagCoroutine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        SuspendState suspendState = SuspendState.COROUTINE_SUSPENDED;
        UiComponents.rethrowIfFailure(obj);
        // The flag is written directly, with no refresh of other state.
        this.this$0.sideFlag.set(this.$visible);
        return UnitValue.INSTANCE;
    }
}
