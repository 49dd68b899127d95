/*
 * Runs as a coroutine body that records whether the reporter is resumed. It registers the reporter
 * with its store's direct listeners or unregisters it. Location updates fanned out by that store
 * therefore reach the reporter only while this flag was last set to true.
 */
package app.route5;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import widgets.UiComponents;

import java.util.concurrent.locks.ReentrantLock;

public final class UpdateRegistration extends SuspendLambda implements Function2<Object, Object, Object> {

    public final CameraFreezeReporter reporter;

    public final boolean value;

    public UpdateRegistration(CameraFreezeReporter cameraFreezeReporter, boolean z, Continuation continuation) {
        super(2, continuation);
        this.reporter = cameraFreezeReporter;
        this.value = z;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new UpdateRegistration(this.reporter, this.value, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((UpdateRegistration) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);

        CameraFreezeReporter cameraFreezeReporter = this.reporter;
        boolean enabled = this.value;
        cameraFreezeReporter.resumed = enabled;
        ListenerRegistry2 listenerRegistry2 = cameraFreezeReporter.store;
        // Both changes are made under the store's lock, the same lock its notifier holds while
        // copying the set. An update already being delivered from an earlier copy may still reach
        // the reporter after removal.
        if (enabled) {
            listenerRegistry2.getClass();
            ReentrantLock reentrantLock = listenerRegistry2.lock;
            reentrantLock.lock();
            try {
                listenerRegistry2.listeners.add(cameraFreezeReporter);
            } finally {
                reentrantLock.unlock();
            }
        } else {
            listenerRegistry2.getClass();
            ReentrantLock reentrantLock2 = listenerRegistry2.lock;
            reentrantLock2.lock();
            try {
                listenerRegistry2.listeners.remove(cameraFreezeReporter);
            } finally {
                reentrantLock2.unlock();
            }
        }
        return Unit.INSTANCE;
    }
}
