/*
 * Coroutine body launched by AttentionManager.unmarkActive and, through it, markSeen. On the
 * manager's scope it drops one item from the active set and reruns refresh. That refresh clears
 * badges on the item and on any ancestor that no other active item still reaches.
 */
package app.attention;

import kotlin.Unit;

import app.cache.scope.NcsScope;

import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

import app.log.ReleaseLog;
import app.log.ReleaseLogHolder;

import app.dialogs.Appender;

public final class ActiveRemovalCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final NotificationConsentType $item;
    public final AttentionManager this$0;

    public ActiveRemovalCoroutine(kotlin.coroutines.Continuation continuation, NotificationConsentType notificationConsentType, AttentionManager attentionManager) {
        super(2, continuation);
        this.this$0 = attentionManager;
        this.$item = notificationConsentType;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        return new ActiveRemovalCoroutine(continuation, this.$item, this.this$0);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        NcsScope coroutineScope = (NcsScope) scope;
        ActiveRemovalCoroutine coroutine = (ActiveRemovalCoroutine) create(coroutineScope, (kotlin.coroutines.Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        // remove returns false when the item was not active; only the log line depends on that
        // result.
        if (this.this$0.activeItems.remove(this.$item)) {
            ReleaseLog releaseLog = ReleaseLogHolder.instance;
            Appender.concat("IRAM mAA ", this.$item.name());
        }
        // Runs whether or not anything was removed, so visibleItems is recomputed from the current
        // active set on every call.
        AttentionManager.refresh(this.this$0);
        return Unit.INSTANCE;
    }
}
