/*
 * Carries a suspended DynamicSpritesHandler.syncState call across a resume. invokeSuspend stores
 * the resumed result and sets the sign bit of label. It then calls syncState again with null and
 * false as arguments and this object as the continuation, and returns whatever syncState returns.
 */
package app.map;

import alternatives.DynamicSpritesState;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class OwnerContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public DynamicSpritesState spritesState;
    public boolean syncFlag;
    public final DynamicSpritesHandler owner;

    public OwnerContinuation(DynamicSpritesHandler owner, ContinuationImpl superContinuation) {
        super(superContinuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object origResult = result;
        this.result = origResult;
        this.label |= Integer.MIN_VALUE;
        return owner.syncState(null, false, this);
    }
}
