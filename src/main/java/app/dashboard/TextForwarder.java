/*
 * Passes each text string to the model's textEvents through i, the same way QueryForwarder passes
 * on queries. invoke creates a new instance through create holding the value and runs
 * invokeSuspend on it at once.
 */
package app.dashboard;

public final class TextForwarder extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public Object value;
    public final LiveTripProps model;

    public TextForwarder(LiveTripProps model, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.model = model;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        String text = (String) obj;
        TextForwarder textForwarder = (TextForwarder) create(text, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        textForwarder.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        TextForwarder textForwarder = new TextForwarder(this.model, continuation);
        textForwarder.value = value;
        return textForwarder;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        // A null value is passed on unchanged, while a value that is not a String throws
        // ClassCastException.
        String str = (String) this.value;
        this.model.textEvents.i(str);
        return kotlin.Unit.INSTANCE;
    }
}
