package app.attention;

import Ef.D_2;

import T9.m;

import Tf.n_2;

import Wi.k_2;

import debug.DebugLog;

import app.log.ReleaseLog;
import app.log.ReleaseLogHolder;

/**
 * Registers an observer on the manager's scope and gives it the current state at once, so it need
 * not wait for the next refresh.
 */
public final class ObserverNotifyCoroutine extends Kf.i_2 implements n_2 {
    public final AttentionObserver $item;
    public final AttentionManager this$0;

    public ObserverNotifyCoroutine(AttentionObserver attentionObserver, AttentionManager attentionManager, If.d_2 continuation) {
        super(2, continuation);
        this.$item = attentionObserver;
        this.this$0 = attentionManager;
    }

    @Override
    public final If.d_2 r(If.d_2 continuation, Object value) {
        return new ObserverNotifyCoroutine(this.$item, this.this$0, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        m coroutineScope = (m) scope;
        ObserverNotifyCoroutine coroutine = (ObserverNotifyCoroutine) r((If.d_2) continuation, coroutineScope);
        D_2 unit = D_2.a;
        coroutine.t(unit);
        return unit;
    }

    @Override
    public final Object t(Object result) {
        RequiredAttentionDescription requiredAttentionDescription;
        Jf.a_2 coroutineSuspended = Jf.a_2.COROUTINE_SUSPENDED;
        k_2.k0(result);
        ReleaseLog releaseLog = ReleaseLogHolder.instance;
        DebugLog.log("IRAM rITMRA " + this.$item);
        this.this$0.observers.add(this.$item);
        // Only an already visible item gets an immediate description; a hidden one gets no
        // callback, not a clear.
        if (this.this$0.visibleItems.contains(this.$item.getItem())) {
            requiredAttentionDescription = new RequiredAttentionDescription();
        } else {
            requiredAttentionDescription = null;
        }
        if (requiredAttentionDescription != null) {
            this.$item.onDescriptionChanged(requiredAttentionDescription);
        }
        return D_2.a;
    }
}
