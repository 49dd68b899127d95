package app.net.api;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Deferred;

/**
 * Coroutine body that waits for one exchange's deferred result and returns it; TokenRetryInterceptor
 * runs it with runBlocking to make a retried request synchronous.
 */
public final class DataChunk extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Deferred deferred;
    public int label;

    public DataChunk(Deferred deferred, Continuation continuation) {
        super(2, continuation);
        this.deferred = deferred;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new DataChunk(this.deferred, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((DataChunk) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0: {
                ResultKt.throwOnFailure(result);
                this.label = 1;
                Object value = this.deferred.await(this);
                return value == suspended ? suspended : value;
            }
            case 1:
                ResultKt.throwOnFailure(result);
                return result;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }

    /**
     * Runs {@code block} with kotlinx runBlocking on the calling thread and returns its result.
     * An interruption is rethrown unchanged, as Kotlin callers of runBlocking see it.
     */
    public static Object runBlocking(Function2 block) {
        try {
            return kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, block);
        } catch (InterruptedException e) {
            throw DataChunk.<RuntimeException>sneakyThrow(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }
}
