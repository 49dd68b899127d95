package app.di;

import androidx.compose.runtime.MutableState;

import app.presenter.TickListener;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The countdown effect of the route settings dialog (launched keyed on the remaining time): one
 * {@link CountdownJob} step, which waits 100 ms and hands the time left back to the listener, or
 * clears the items once no time is left. The continuation argument is the compiled lambda's
 * completion and is not needed here.
 */
public final class AnimationEffect implements Function2<Object, Object, Object> {
    public final long remainingMillis;
    public final TickListener listener;
    public final MutableState enabled;

    public AnimationEffect(long remainingMillis, TickListener listener, MutableState enabled, Continuation completion) {
        this.remainingMillis = remainingMillis;
        this.listener = listener;
        this.enabled = enabled;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return new CountdownJob(remainingMillis, listener, enabled).run((CoroutineScope) scope, (Continuation) continuation);
    }
}
