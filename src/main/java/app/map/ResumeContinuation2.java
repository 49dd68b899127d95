/*
 * Holds the state for DynamicSpritesHandler.update while it is suspended: the resume label, a
 * working list and the last result. On resumption it calls update again with itself, so the method
 * can continue where it left off.
 */
package app.map;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import java.util.ArrayList;

public final class ResumeContinuation2 extends ContinuationImpl {
    public int label;
    public ArrayList list;
    public Object result;
    public final DynamicSpritesHandler dynamicSpritesHandler;

    public ResumeContinuation2(DynamicSpritesHandler dynamicSpritesHandler, ContinuationImpl continuation) {
        super(continuation);
        this.dynamicSpritesHandler = dynamicSpritesHandler;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // the sign bit marks a resumed call
        this.label |= Integer.MIN_VALUE;
        return this.dynamicSpritesHandler.update(null, this);
    }
}
