/*
 * Coroutine body launched by AttentionManager.registerObserver. It adds the observer to the
 * manager's observer set. If the observer's item is already in the last refreshed visible set, it
 * calls onDescriptionChanged at once, so an observer that registers late still shows its badge.
 * Observers of items that are not visible get no call here.
 */
package app.attention;

import kotlin.Unit;

import app.cache.scope.NcsScope;

import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

import debug.DebugLog;

import app.log.ReleaseLog;
import app.log.ReleaseLogHolder;

public final class ObserverNotifyCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The observer being registered.
     */
    public final AttentionObserver $item;
    public final AttentionManager this$0;

    public ObserverNotifyCoroutine(AttentionObserver attentionObserver, AttentionManager attentionManager, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.$item = attentionObserver;
        this.this$0 = attentionManager;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        return new ObserverNotifyCoroutine(this.$item, this.this$0, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        NcsScope coroutineScope = (NcsScope) scope;
        ObserverNotifyCoroutine coroutine = (ObserverNotifyCoroutine) create(coroutineScope, (kotlin.coroutines.Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        RequiredAttentionDescription requiredAttentionDescription;
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        ReleaseLog releaseLog = ReleaseLogHolder.instance;
        DebugLog.log("IRAM rITMRA " + this.$item);
        // Added before the visibility check, so any later refresh reaches this observer too.
        this.this$0.observers.add(this.$item);
        // Checks visibleItems rather than activeItems. An ancestor such as HAMBURGER that is
        // visible only through an active child therefore still gets its badge.
        if (this.this$0.visibleItems.contains(this.$item.getItem())) {
            requiredAttentionDescription = new RequiredAttentionDescription();
        } else {
            requiredAttentionDescription = null;
        }
        if (requiredAttentionDescription != null) {
            this.$item.onDescriptionChanged(requiredAttentionDescription);
        }
        return Unit.INSTANCE;
    }
}
