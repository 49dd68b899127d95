/*
 * Kotlin coroutine continuation that keeps the suspended function. When resumed, it stores the
 * incoming result, sets the top bit of label and calls the function again with itself as the
 * second argument.
 */
package push;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RegistrationContinuation extends ContinuationImpl {
	public Object result;
	public int label;
	public final Function2 function;
	public Throwable exception;

	public RegistrationContinuation(final Function2 function, final ContinuationImpl continuation) {
		super(continuation);
		this.function = function;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		this.result = result;
		// ORing in Integer.MIN_VALUE sets the top bit and keeps the lower state bits, for example
		// label 1 becomes 0x80000001.
		this.label |= Integer.MIN_VALUE;
		return this.function.invoke(null, this);
	}
}
