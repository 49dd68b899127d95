/*
 * Continuation for ConfigStore.initialize: on resume it keeps the result, marks label and calls
 * initialize again with itself, so initialization continues from its suspended point.
 */
package remoteconfig;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class InitContinuation extends ContinuationImpl {
    public final ConfigStore store;
    public Object result;
    public int label;

    public InitContinuation(ConfigStore configStore, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.store = configStore;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // the high bit marks a resumed call
        this.label |= Integer.MIN_VALUE;
        return this.store.initialize(this);
    }
}
