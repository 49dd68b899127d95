package push;

import app.navigation.SuspendFunction;

import Kf.c_2;

public final class RegistrationContinuation extends c_2 {
	public Object result;
	public int label;
	public final SuspendFunction function;
	public Throwable exception;

	public RegistrationContinuation(final SuspendFunction function, final c_2 continuation) {
		super(continuation);
		this.function = function;
	}

	@Override
	public final Object t(Object result) {
		this.result = result;
		// Sets the sign bit of label to mark that the function is being resumed, then calls it
		// again with this continuation.
		this.label |= Integer.MIN_VALUE;
		return this.function.invoke(null, this);
	}
}
