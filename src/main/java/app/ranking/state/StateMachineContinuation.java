/*
 * Continuation that carries the state of MyCtReminderDispatcher.showMyCtDialog across suspensions.
 * When resumed it stores the result in resultValue and hands itself back to that function, with
 * null as the second argument.
 */
package app.ranking.state;

import kotlinx.coroutines.CompletableDeferred;

public final class StateMachineContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl
{
	public Object resultValue;
	public int stateBits;
	public CompletableDeferred pendingModel;
	public final MyCtReminderDispatcher host;

	public StateMachineContinuation(MyCtReminderDispatcher host,
									kotlin.coroutines.jvm.internal.ContinuationImpl continuation)
	{
		super(continuation);
		this.host = host;
	}

	@Override
	public final Object invokeSuspend(Object result)
	{
		this.resultValue = result;
		// marks the continuation as resumed before re-entering the suspend function
		this.stateBits |= Integer.MIN_VALUE;
		return MyCtReminderDispatcher.showMyCtDialog(this.host, null, this);
	}
}
