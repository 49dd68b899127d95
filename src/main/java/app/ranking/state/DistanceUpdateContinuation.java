package app.ranking.state;

import Ef.D_2;

import Kf.i_2;

import app.settings.prefs.SettingKey;

import app.cache.scope.NcsScope;

import Tf.n_2;

import Wi.k_2;

/**
 * Coroutine body that adds one elapsed interval to the host's passed distance and saves the total
 * to settings.
 */
public final class DistanceUpdateContinuation extends i_2 implements n_2
{
	public final float deltaMillis;
	public final RankingStateMachine host;

	public DistanceUpdateContinuation(RankingStateMachine host, float deltaMillis, If.d_2 completion)
	{
		this.host = host;
		this.deltaMillis = deltaMillis;
		super(2, completion);
	}

	@Override
	public final Object invoke(Object receiver, Object completion)
	{
		NcsScope scope = (NcsScope) receiver;
		If.d_2 continuation = (If.d_2) completion;
		return ((DistanceUpdateContinuation) this.r(continuation, scope)).t(D_2.a);
	}

	@Override
	public final If.d_2 r(If.d_2 completion, Object value)
	{
		return new DistanceUpdateContinuation(this.host, this.deltaMillis, completion);
	}

	@Override
	public final Object t(Object result)
	{
		Jf.a_2 suspended = Jf.a_2.COROUTINE_SUSPENDED;
		k_2.k0(result);
		RankingStateMachine host = this.host;
		// While distance is paused, the update is dropped rather than queued.
		if(host.distancePaused)
		{
			return D_2.a;
		}
		// The delta is divided by 1000, so 2500 gives 2.5 added to the total.
		float add = this.deltaMillis / 1000.0F;
		float total = host.passedDistance += add;
		SettingKey key = SettingKey.APPLICATION_PASSED_DISTANCE;
		Float value = new Float(total);
		// The whole running total is saved each time, not the delta, so the stored value always
		// matches passedDistance.
		host.settings.put(key, value);
		return D_2.a;
	}
}
