/*
 * Continuation frame that saves the value it is resumed with and re-enters
 * MapPresenter2.awaitReady, passing itself as the continuation so that method can continue from
 * its stored state.
 */
package app.map;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RetryContinuation extends ContinuationImpl {
    public int state;
    public Object result;
    public final MapPresenter2 this$0;

    public RetryContinuation(MapPresenter2 mapPresenter2, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = mapPresenter2;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flags the frame as resumed before re-entering the suspending call.
        this.state |= 0x80000000;
        return MapPresenter2.awaitReady(this.this$0, null, this);
    }
}
