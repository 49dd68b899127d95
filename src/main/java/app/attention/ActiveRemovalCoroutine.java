package app.attention;

import Ef.D_2;

import T9.m;

import Tf.n_2;

import Wi.k_2;

import app.log.ReleaseLog;
import app.log.ReleaseLogHolder;

import app.dialogs.Appender;

/**
 * Runs unmarkActive on the manager's main-dispatcher scope so activeItems and visibleItems are
 * only touched from one thread.
 */
public final class ActiveRemovalCoroutine extends Kf.i_2 implements n_2 {
    public final NotificationConsentType $item;
    public final AttentionManager this$0;

    public ActiveRemovalCoroutine(If.d_2 continuation, NotificationConsentType notificationConsentType, AttentionManager attentionManager) {
        super(2, continuation);
        this.this$0 = attentionManager;
        this.$item = notificationConsentType;
    }

    @Override
    public final If.d_2 r(If.d_2 continuation, Object value) {
        return new ActiveRemovalCoroutine(continuation, this.$item, this.this$0);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        m coroutineScope = (m) scope;
        ActiveRemovalCoroutine coroutine = (ActiveRemovalCoroutine) r((If.d_2) continuation, coroutineScope);
        D_2 unit = D_2.a;
        coroutine.t(unit);
        return unit;
    }

    @Override
    public final Object t(Object result) {
        Jf.a_2 coroutineSuspended = Jf.a_2.COROUTINE_SUSPENDED;
        k_2.k0(result);
        // Logs only when the item was actually active, but refresh runs regardless; removing an
        // inactive item is harmless and just recomputes the same state.
        if (this.this$0.activeItems.remove(this.$item)) {
            ReleaseLog releaseLog = ReleaseLogHolder.instance;
            Appender.concat("IRAM mAA ", this.$item.name());
        }
        AttentionManager.refresh(this.this$0);
        return D_2.a;
    }
}
