package app.ranking.state;

import Ef.D_2;

import Kf.i_2;

import app.cache.scope.NcsScope;

import Tf.n_2;

import Wi.k_2;

/**
 * Coroutine body that sets distancePaused on the host, which makes DistanceUpdateContinuation drop
 * later distance updates.
 */
public final class SetFlagTrueContinuation extends i_2 implements n_2
{
	public final RankingStateMachine host;

	public SetFlagTrueContinuation(RankingStateMachine host, If.d_2 completion)
	{
		this.host = host;
		super(2, completion);
	}

	@Override
	public final Object invoke(Object receiver, Object completion)
	{
		NcsScope scope = (NcsScope) receiver;
		If.d_2 continuation = (If.d_2) completion;
		return ((SetFlagTrueContinuation) this.r(continuation, scope)).t(D_2.a);
	}

	@Override
	public final If.d_2 r(If.d_2 completion, Object value)
	{
		return new SetFlagTrueContinuation(this.host, completion);
	}

	@Override
	public final Object t(Object result)
	{
		Jf.a_2 suspended = Jf.a_2.COROUTINE_SUSPENDED;
		// Rethrows a failure from the previous step before the flag is changed.
		k_2.k0(result);
		this.host.distancePaused = true;
		return D_2.a;
	}
}
