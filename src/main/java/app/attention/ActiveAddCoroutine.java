/*
 * Coroutine body launched by AttentionManager.markActive. On the manager's scope it adds one item
 * to the manager's active set, then reruns refresh so that observers of that item and of its
 * ancestors get their badge. The body has no suspension point, so invoke runs it to the end in one
 * call.
 */
package app.attention;

import kotlin.Unit;

import app.cache.scope.NcsScope;

import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

import app.log.ReleaseLog;
import app.log.ReleaseLogHolder;

import app.dialogs.Appender;

public final class ActiveAddCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The item to mark active, captured when markActive was called.
     */
    public final NotificationConsentType $item;
    public final AttentionManager this$0;

    public ActiveAddCoroutine(kotlin.coroutines.Continuation continuation, NotificationConsentType notificationConsentType, AttentionManager attentionManager) {
        super(2, continuation);
        this.$item = notificationConsentType;
        this.this$0 = attentionManager;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        return new ActiveAddCoroutine(continuation, this.$item, this.this$0);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        NcsScope coroutineScope = (NcsScope) scope;
        // create builds a fresh instance carrying the same item and manager, so each launch runs
        // its body on its own copy.
        ActiveAddCoroutine coroutine = (ActiveAddCoroutine) create(coroutineScope, (kotlin.coroutines.Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        ReleaseLog releaseLog = ReleaseLogHolder.instance;
        Appender.concat("IRAM mARA ", this.$item.name());
        // HashSet ignores duplicates, so marking an already active item leaves one entry, and the
        // following refresh finds nothing new to announce for it.
        this.this$0.activeItems.add(this.$item);
        AttentionManager.refresh(this.this$0);
        return Unit.INSTANCE;
    }
}
