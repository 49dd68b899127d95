/*
 * A coroutine body for DownloadStarter that blocks its thread in runBlocking until a
 * StartDownloadCoroutine for the same owner and activity completes, then returns Unit. The
 * coroutine machinery calls create to get a fresh instance bound to a new continuation, carrying
 * only the owner and activity copied from this one. invoke does the same itself, casting the scope
 * to NcsScope (so any other scope type fails), and runs the body at once without suspending.
 */
package registration;

import app.cache.scope.NcsScope;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import widgets.UiComponents;
import app.permission.StartupActivity;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class DownloadCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

	public final StartupActivity data;
	public final DownloadStarter owner;

	public DownloadCoroutine(DownloadStarter owner, StartupActivity data, Continuation coroutine) {
		super(2, coroutine);
		this.owner = owner;
		this.data = data;
	}

	@Override
	public final Object invoke(Object scope, Object continuation) {
		NcsScope ncsScope = (NcsScope) scope;
		DownloadCoroutine coroutine = (DownloadCoroutine) this.create(ncsScope, (Continuation) continuation);
		Unit unit = Unit.INSTANCE;
		coroutine.invokeSuspend(unit);
		return unit;
	}

	@Override
	public final Continuation create(Object value, Continuation continuation) {
		StartupActivity data = this.data;
		return new DownloadCoroutine(this.owner, data, continuation);
	}

	@Override
	public final Object invokeSuspend(Object result) {
		CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
		kotlin.ResultKt.throwOnFailure(result);
		StartupActivity data = this.data;
		DownloadStarter owner = this.owner;
		try {
			// With the empty context the inner coroutine runs on this thread's own event loop, so
			// the thread stays busy until the download start finishes.
			kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, new StartDownloadCoroutine(owner, data, null));
		} catch (InterruptedException e) {
			// Java needs the catch; the interrupt is kept for the caller's thread.
			Thread.currentThread().interrupt();
		}
		return Unit.INSTANCE;
	}
}
