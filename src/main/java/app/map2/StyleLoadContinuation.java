/*
 * State record for a suspended AbstractMapStyleLoader.internalLoadStyle call. It holds the
 * deferred in a field. On resume it stores the result, flags the label and re-enters
 * internalLoadStyle with itself in place of the null arguments.
 */
package app.map2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.CompletableDeferred;

public final class StyleLoadContinuation extends ContinuationImpl {
    public int label;
    public CompletableDeferred deferred;
    public Object result;
    public final AbstractMapStyleLoader loader;

    public StyleLoadContinuation(AbstractMapStyleLoader abstractMapStyleLoader, ContinuationImpl completion) {
        super(completion);
        this.loader = abstractMapStyleLoader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // marks the state machine as resumed
        this.label |= Integer.MIN_VALUE;
        return this.loader.internalLoadStyle(null, null, this);
    }
}
