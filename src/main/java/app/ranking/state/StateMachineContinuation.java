package app.ranking.state;

import uh.m;

/**
 * Continuation frame for RankingStateMachine.awaitDialogResult, holding the resumed result and the
 * model while that call is suspended.
 */
public final class StateMachineContinuation extends Kf.c_2
{
	public Object resultValue;
	public int stateBits;
	public m pendingModel;
	public final RankingStateMachine host;

	public StateMachineContinuation(RankingStateMachine host,
									Kf.c_2 continuation)
	{
		this.host = host;
		super(continuation);
	}

	@Override
	public final Object t(Object result)
	{
		this.resultValue = result;
		// marks the continuation as resumed before re-entering the suspend function
		this.stateBits |= Integer.MIN_VALUE;
		return RankingStateMachine.awaitDialogResult(this.host, null, this);
	}
}
