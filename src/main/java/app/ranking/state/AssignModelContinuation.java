package app.ranking.state;

import Ef.D_2;

import Kf.i_2;

import app.cache.scope.NcsScope;

import Tf.n_2;

import Wi.k_2;

import app.jobs.JobHost;

/**
 * Coroutine body that stores the given JobHost on the host state machine.
 */
public final class AssignModelContinuation extends i_2 implements n_2
{
	public final JobHost model;
	public final RankingStateMachine host;

	public AssignModelContinuation(RankingStateMachine host, JobHost model, If.d_2 completion)
	{
		this.host = host;
		this.model = model;
		super(2, completion);
	}

	@Override
	public final Object invoke(Object receiver, Object completion)
	{
		NcsScope scope = (NcsScope) receiver;
		If.d_2 continuation = (If.d_2) completion;
		return ((AssignModelContinuation) this.r(continuation, scope)).t(D_2.a);
	}

	@Override
	public final If.d_2 r(If.d_2 completion, Object value)
	{
		return new AssignModelContinuation(this.host, this.model, completion);
	}

	@Override
	public final Object t(Object result)
	{
		Jf.a_2 suspended = Jf.a_2.COROUTINE_SUSPENDED;
		// Rethrows a failure from the previous step before the assignment.
		k_2.k0(result);
		this.host.jobHost = this.model;
		return D_2.a;
	}
}
