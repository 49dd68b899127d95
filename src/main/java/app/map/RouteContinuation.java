/*
 * Carries a suspended DynamicSpritesHandler.showBubble call across a resume: invokeSuspend saves
 * the result, sets the sign bit of label, and calls showBubble again with null and this object.
 */
package app.map;

import app.util.Position;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RouteContinuation extends ContinuationImpl {
    public int label;
    public Position position;
    public Object result;
    public final DynamicSpritesHandler owner;

    public RouteContinuation(DynamicSpritesHandler owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        return owner.showBubble(null, this);
    }
}
