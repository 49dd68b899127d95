/*
 * Copies the current value of one observable field into the view model's callbackRegistry field
 * when run as a two-argument suspend lambda. The constructor captures the view model and the
 * source field. invoke builds a fresh copy through create and runs invokeSuspend, which does the
 * copy in one step without suspending.
 */
package app.map;

import widgets.UiComponents;

public final class BindingRefreshJob extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final ItemClickViewModel viewModel;
    public final androidx.databinding.ObservableField $binding;

    public BindingRefreshJob(ItemClickViewModel itemClickListeners, androidx.databinding.ObservableField observableField, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = itemClickListeners;
        this.$binding = observableField;
    }

    @Override
    public final Object invoke(Object ncsScope, Object continuation) {
        // Each run uses a new instance bound to the given continuation, so the captured view model
        // and field are shared but no per-run state is.
        return ((BindingRefreshJob) create(ncsScope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new BindingRefreshJob(this.viewModel, this.$binding, continuation);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure($result);
        androidx.databinding.ObservableField dispatchCallbackList = this.viewModel.callbackRegistry;
        // The source is read when the job runs, not when it is built, so the latest value is
        // copied. ObservableField.set notifies only when the new value differs by reference from
        // the held one, so copying the same object again fires no callbacks.
        dispatchCallbackList.set(this.$binding.get());
        return kotlin.Unit.INSTANCE;
    }
}
