/*
 * Continuation frame for DynamicSpritesHandler.updateSprites that keeps the resumed result, the
 * label, and a saved sprites state and flag across suspension.
 */
package app.map;

import alternatives.DynamicSpritesState;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendCallContinuation extends ContinuationImpl {
    public Object append;
    public int label;
    public DynamicSpritesState state;
    public boolean flag;
    public final DynamicSpritesHandler this$0;

    public SuspendCallContinuation(DynamicSpritesHandler $this_runCatching, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = $this_runCatching;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.append = $result;
        // Setting the sign bit marks the frame as resumed before updateSprites is entered again
        // with this continuation.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.updateSprites(null, false, this);
    }
}
