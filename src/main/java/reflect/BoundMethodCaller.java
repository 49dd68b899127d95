/*
 * Invokes a reflected method on a receiver fixed at construction. call validates the arguments
 * through the inherited check, then passes the stored receiver to invokeWith along with args.
 */
package reflect;

import kotlin.jvm.internal.Intrinsics;


import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class BoundMethodCaller extends AbstractMethodCaller implements Invocable {
	public final Object receiver;

	public BoundMethodCaller(Method method, Object obj) {
		super(method, false, 4);
		Intrinsics.checkNotNullParameter(method, "method");
		this.receiver = obj;
	}

	@Override
	public final Object call(Object[] args) throws IllegalAccessException, InvocationTargetException {
		Intrinsics.checkNotNullParameter(args, "args");
		checkArguments(args);
        return invokeWith(args, this.receiver);
    }
}
