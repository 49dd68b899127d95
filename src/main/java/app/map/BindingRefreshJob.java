package app.map;

import widgets.UiComponents;

/**
 * Coroutine body that re-dispatches the binding's current value to the view model's callback
 * registry.
 */
public final class BindingRefreshJob extends Kf.i_2 implements Tf.n_2 {
    public final ItemClickViewModel viewModel;
    public final androidx.databinding.p_2 $binding;

    public BindingRefreshJob(ItemClickViewModel itemClickListeners, androidx.databinding.p_2 observableField, If.d_2 continuation) {
        super(2, continuation);
        this.viewModel = itemClickListeners;
        this.$binding = observableField;
    }

    @Override
    public final Object invoke(Object ncsScope, Object continuation) {
        return ((BindingRefreshJob) r((If.d_2) continuation, ncsScope)).t(Ef.D_2.a);
    }

    @Override
    public final If.d_2 r(If.d_2 continuation, Object obj) {
        return new BindingRefreshJob(this.viewModel, this.$binding, continuation);
    }

    @Override
    public final Object t(Object $result) {
        Jf.a_2 coroutineSuspended = Jf.a_2.COROUTINE_SUSPENDED;
        UiComponents.rethrowIfFailure($result);
        DispatchCallbackList dispatchCallbackList = this.viewModel.callbackRegistry;
        // The value is read when the job runs, not when it is created, so later changes to the
        // field are picked up.
        dispatchCallbackList.dispatch(this.$binding.w);
        return Ef.D_2.a;
    }
}
