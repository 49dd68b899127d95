package app.map;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine body launched in the symbol view model's scope once it has started: hands the view
 * model to the block, so the block runs after the start work queued before it.
 */
public final class MapSymbolBlockCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function1 $block;
    public final MapSymbolViewModel $viewModel;

    public MapSymbolBlockCoroutine(Function1 block, MapSymbolViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.$block = block;
        this.$viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((MapSymbolBlockCoroutine) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        return new MapSymbolBlockCoroutine(this.$block, this.$viewModel, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        this.$block.invoke(this.$viewModel);
        return Unit.INSTANCE;
    }
}
