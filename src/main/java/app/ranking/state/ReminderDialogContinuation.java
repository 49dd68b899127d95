/*
 * Coroutine body that shows a LinkDialogFragment on the host activity and completes a
 * CompletableDeferred with the outcome. invoke creates a fresh instance for the completion and
 * runs it once without suspending. Whoever awaits the deferred learns whether the host was resumed
 * at that moment, which is also whether the dialog was shown.
 */
package app.ranking.state;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

import androidx.fragment.app.FragmentManager;

import app.permission.ServiceBoundActivity;

import app.cache.scope.NcsScope;

import app.dialogs.LinkDialogFragment;

import kotlinx.coroutines.CompletableDeferred;

public final class ReminderDialogContinuation extends SuspendLambda implements Function2<Object, Object, Object>
{
	public final ServiceBoundActivity fragment;
	public final LinkDialogFragment dialog;
	public final CompletableDeferred model;

	public ReminderDialogContinuation(ServiceBoundActivity fragment,
									  LinkDialogFragment dialog,
									  CompletableDeferred model,
									  kotlin.coroutines.Continuation completion)
	{
		super(2, completion);
		this.fragment = fragment;
		this.dialog = dialog;
		this.model = model;
	}

	@Override
	public final Object invoke(Object receiver, Object completion)
	{
		NcsScope scope = (NcsScope) receiver;
		kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) completion;
		return ((ReminderDialogContinuation) this.create(scope, continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
	}

	@Override
	public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion)
	{
		LinkDialogFragment dialog = this.dialog;
		CompletableDeferred model = this.model;
		return new ReminderDialogContinuation(this.fragment, dialog, model, completion);
	}

	@Override
	public final Object invokeSuspend(Object result)
	{
		kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
		kotlin.ResultKt.throwOnFailure(result);
		ServiceBoundActivity host = this.fragment;
		// The dialog is shown only while the host is resumed; otherwise nothing is shown, and the
		// deferred is still completed, with false.
		if(host.resumed)
		{
			FragmentManager fm = host.getSupportFragmentManager();
			this.dialog.show(fm, "myct.reminder.dialog");
		}

		// completes the pending result with the reminder flag
		Boolean flag = host.resumed;
		// complete returns false if the deferred was already completed, and that Boolean is this
		// body's result.
		return this.model.complete(flag);
	}
}
