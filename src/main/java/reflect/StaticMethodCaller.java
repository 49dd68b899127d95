/*
 * Invokes a reflected method with no receiver, passing null as the target to invokeWith after the
 * inherited argument check.
 */
package reflect;

import kotlin.jvm.internal.Intrinsics;


import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class StaticMethodCaller extends AbstractMethodCaller implements Invocable {
	public StaticMethodCaller(Method method) {
		super(method, false, 4);
		Intrinsics.checkNotNullParameter(method, "method");
	}

	@Override
	public final Object call(Object[] args) throws IllegalAccessException, InvocationTargetException {
		Intrinsics.checkNotNullParameter(args, "args");
		checkArguments(args);
		return invokeWith(args, null);
	}
}
