package app.attention;

import Ef.D_2;

import T9.m;

import Tf.n_2;

import Wi.k_2;

import app.log.ReleaseLog;
import app.log.ReleaseLogHolder;

import app.dialogs.Appender;

/**
 * Runs markActive on the manager's scope; adding an item already active leaves the set unchanged,
 * and the refresh then notifies nobody new.
 */
public final class ActiveAddCoroutine extends Kf.i_2 implements n_2 {
    public final NotificationConsentType $item;
    public final AttentionManager this$0;

    public ActiveAddCoroutine(If.d_2 continuation, NotificationConsentType notificationConsentType, AttentionManager attentionManager) {
        super(2, continuation);
        this.$item = notificationConsentType;
        this.this$0 = attentionManager;
    }

    @Override
    public final If.d_2 r(If.d_2 continuation, Object value) {
        return new ActiveAddCoroutine(continuation, this.$item, this.this$0);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        m coroutineScope = (m) scope;
        ActiveAddCoroutine coroutine = (ActiveAddCoroutine) r((If.d_2) continuation, coroutineScope);
        D_2 unit = D_2.a;
        coroutine.t(unit);
        return unit;
    }

    @Override
    public final Object t(Object result) {
        Jf.a_2 coroutineSuspended = Jf.a_2.COROUTINE_SUSPENDED;
        k_2.k0(result);
        ReleaseLog releaseLog = ReleaseLogHolder.instance;
        Appender.concat("IRAM mARA ", this.$item.name());
        // Must precede refresh, which derives the visible set from activeItems.
        this.this$0.activeItems.add(this.$item);
        AttentionManager.refresh(this.this$0);
        return D_2.a;
    }
}
