package app.compose.lambdas;

import widgets.UiComponents;
import app.ui3.UiHelpers;

import java.util.List;

public final class EnabledCombineCoroutine extends Kf.i_2 implements Tf.n_2 {
    public final app.search.SearchListViewModel state;
    public final w0.V_2 state$delegate;
    public final w0.V_2 points$delegate;
    public final w0.V_2 extrasEnabled$delegate;
    public final w0.V_2 extrasValid$delegate;

    public EnabledCombineCoroutine(app.search.SearchListViewModel viewModel, w0.V_2 enabledState, w0.V_2 pointsState, w0.V_2 extrasState, w0.V_2 resultState, If.d_2 continuation) {
        super(2, continuation);
        this.state = viewModel;
        this.state$delegate = enabledState;
        this.points$delegate = pointsState;
        this.extrasEnabled$delegate = extrasState;
        this.extrasValid$delegate = resultState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        EnabledCombineCoroutine coroutine = (EnabledCombineCoroutine) r((If.d_2) obj2, (uh.w_2) obj);
        Ef.D_2 unit = Ef.D_2.a;
        coroutine.t(unit);
        return unit;
    }

    @Override
    public final If.d_2 r(If.d_2 continuation, Object obj) {
        app.search.SearchListViewModel viewModel = state;
        w0.V_2 points = points$delegate;
        return new EnabledCombineCoroutine(viewModel, state$delegate, points, extrasEnabled$delegate, extrasValid$delegate, continuation);
    }

    @Override
    public final Object t(Object result) {
        Jf.a_2 suspended = Jf.a_2.COROUTINE_SUSPENDED;
        UiComponents.rethrowIfFailure(result);
        // The empty-result flag and the emptiness of the extras list are read at run time, not
        // captured, and the combined value replaces the stored one.
        Boolean b = UiHelpers.combineFlags((Boolean) this.state$delegate.getValue(), (Boolean) this.points$delegate.getValue(), this.state.isEmptyResult(), ((List) this.extrasEnabled$delegate.getValue()).isEmpty());

        this.extrasValid$delegate.setValue(b);
        return Ef.D_2.a;

    }
}
