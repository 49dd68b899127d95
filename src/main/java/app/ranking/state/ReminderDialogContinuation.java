package app.ranking.state;

import Kf.i_2;

import Tf.n_2;

import Wi.k_2;

import androidx.fragment.app.FragmentManager;

import app.activity.HostActivity;

import app.cache.scope.NcsScope;

import app.dialogs.DialogHost;

import uh.m;

/**
 * Coroutine body that shows the reminder dialog when the host activity asks for it, then hands the
 * host's reminder flag to the model.
 */
public final class ReminderDialogContinuation extends i_2 implements n_2
{
	public final HostActivity fragment;
	public final DialogHost dialog;
	public final m model;

	public ReminderDialogContinuation(HostActivity fragment,
									  DialogHost dialog,
									  m model,
									  If.d_2 completion)
	{
		this.fragment = fragment;
		this.dialog = dialog;
		this.model = model;
		super(2, completion);
	}

	@Override
	public final Object invoke(Object receiver, Object completion)
	{
		NcsScope scope = (NcsScope) receiver;
		If.d_2 continuation = (If.d_2) completion;
		// Builds a fresh instance bound to the given completion and runs it at once with the unit
		// value.
		return ((ReminderDialogContinuation) this.r(continuation, scope)).t(Ef.D_2.a);
	}

	@Override
	public final If.d_2 r(If.d_2 completion, Object value)
	{
		DialogHost dialog = this.dialog;
		m model = this.model;
		return new ReminderDialogContinuation(this.fragment, dialog, model, completion);
	}

	@Override
	public final Object t(Object result)
	{
		Jf.a_2 suspended = Jf.a_2.COROUTINE_SUSPENDED;
		// Rethrows if the previous step failed, so the dialog is never shown after an error.
		k_2.k0(result);
		HostActivity host = this.fragment;
		if(host.shouldShowReminder)
		{
			FragmentManager fm = host.getSupportFragmentManager();
			// The tag lets the fragment manager find this dialog again.
			this.dialog.show(fm, "myct.reminder.dialog");
		}

		// completes the pending result with the reminder flag
		Boolean flag = host.shouldShowReminder;
		// The flag is read again here, after the dialog may have been shown.
		return this.model.W(flag);
	}
}
