/*
 * Coroutine body that combines two Boolean states, the emptiness of a view model and the emptiness
 * of a list state into one Boolean through ResponseUtil.evaluateFlags. It writes that result into
 * extrasValid$delegate. invoke builds a fresh instance through create and runs invokeSuspend once
 * with Unit. With no suspension point in the body, the result is stored before invoke returns.
 */
package app.compose.lambdas;

import widgets.UiComponents;
import app.ui3.UiHelpers;

import java.util.List;

public final class ValidityCombineCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final app.search.SearchListViewModel state;
    /**
     * Its value is cast to Boolean and passed first to evaluateFlags.
     */
    public final androidx.compose.runtime.MutableState state$delegate;
    /**
     * Also cast to Boolean, then passed second.
     */
    public final androidx.compose.runtime.MutableState points$delegate;
    /**
     * Holds a List; only whether it is empty reaches evaluateFlags.
     */
    public final androidx.compose.runtime.MutableState extrasEnabled$delegate;
    /**
     * Receives the combined Boolean; each run replaces its previous value.
     */
    public final androidx.compose.runtime.MutableState extrasValid$delegate;

    public ValidityCombineCoroutine(app.search.SearchListViewModel viewModel, androidx.compose.runtime.MutableState enabledState, androidx.compose.runtime.MutableState pointsState, androidx.compose.runtime.MutableState extrasState, androidx.compose.runtime.MutableState resultState, kotlin.coroutines.Continuation continuation) {
        // The arity of 2 matches the two arguments of invoke.
        super(2, continuation);
        this.state = viewModel;
        this.state$delegate = enabledState;
        this.points$delegate = pointsState;
        this.extrasEnabled$delegate = extrasState;
        this.extrasValid$delegate = resultState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ValidityCombineCoroutine coroutine = (ValidityCombineCoroutine) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        androidx.compose.runtime.MutableState extrasEnabled = extrasEnabled$delegate;
        app.search.SearchListViewModel viewModel = state;
        androidx.compose.runtime.MutableState points = points$delegate;
        return new ValidityCombineCoroutine(viewModel, state$delegate, points, extrasEnabled, extrasValid$delegate, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed incoming result is rethrown here, before any state is touched.
        kotlin.ResultKt.throwOnFailure(result);
        // The list state must hold a non-null List or isEmpty throws; a null in either Boolean
        // state is passed on as is.
        Boolean b = app.util.ResponseUtil.evaluateFlags((Boolean) this.state$delegate.getValue(), (Boolean) this.points$delegate.getValue(), this.state.isEmpty(), ((List) this.extrasEnabled$delegate.getValue()).isEmpty());
        this.extrasValid$delegate.setValue(b);

        return kotlin.Unit.INSTANCE;
    }
}
