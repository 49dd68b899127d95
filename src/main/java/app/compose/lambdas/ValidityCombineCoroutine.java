package app.compose.lambdas;

import widgets.UiComponents;
import app.ui3.UiHelpers;

import java.util.List;

public final class ValidityCombineCoroutine extends Kf.i_2 implements Tf.n_2 {
    public final app.search.SearchListViewModel state;
    public final w0.V_2 state$delegate;
    public final w0.V_2 points$delegate;
    public final w0.V_2 extrasEnabled$delegate;
    public final w0.V_2 extrasValid$delegate;

    public ValidityCombineCoroutine(app.search.SearchListViewModel viewModel, w0.V_2 enabledState, w0.V_2 pointsState, w0.V_2 extrasState, w0.V_2 resultState, If.d_2 continuation) {
        super(2, continuation);
        this.state = viewModel;
        this.state$delegate = enabledState;
        this.points$delegate = pointsState;
        this.extrasEnabled$delegate = extrasState;
        this.extrasValid$delegate = resultState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ValidityCombineCoroutine coroutine = (ValidityCombineCoroutine) r((If.d_2) obj2, (uh.w_2) obj);
        Ef.D_2 unit = Ef.D_2.a;
        coroutine.t(unit);
        return unit;
    }

    @Override
    public final If.d_2 r(If.d_2 continuation, Object obj) {
        w0.V_2 extrasEnabled = extrasEnabled$delegate;
        app.search.SearchListViewModel viewModel = state;
        w0.V_2 points = points$delegate;
        return new ValidityCombineCoroutine(viewModel, state$delegate, points, extrasEnabled, extrasValid$delegate, continuation);
    }

    @Override
    public final Object t(Object result) {
        Jf.a_2 suspended = Jf.a_2.COROUTINE_SUSPENDED;
        UiComponents.rethrowIfFailure(result);
        // Computes the same combination as EnabledCombineCoroutine, writing into the result state;
        // both coroutines write the same state if they share it.
        Boolean b = UiHelpers.combineFlags((Boolean) this.state$delegate.getValue(), (Boolean) this.points$delegate.getValue(), this.state.isEmptyResult(), ((List) this.extrasEnabled$delegate.getValue()).isEmpty());
        this.extrasValid$delegate.setValue(b);

        return Ef.D_2.a;
    }
}
