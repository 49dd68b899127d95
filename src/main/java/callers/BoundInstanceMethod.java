/*
 * Calls an instance method reflectively on a receiver fixed at construction, so each call passes
 * only the method's own arguments, checked by checkArguments before invokeWith runs.
 */
package callers;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import kotlin.jvm.internal.Intrinsics;
import reflect.AbstractMethodCaller;
import reflect.Invocable;

/** kotlin-reflect's bound instance-method caller: the method is called on the bound receiver. */
public final class BoundInstanceMethod extends AbstractMethodCaller implements Invocable {
    public final Object receiver;

    public BoundInstanceMethod(Method method, Object receiver) {
        super(method, false, 4);
        Intrinsics.checkNotNullParameter(method, "method");
        this.receiver = receiver;
    }

    @Override
    public Object call(Object[] args) throws IllegalAccessException, InvocationTargetException {
        Intrinsics.checkNotNullParameter(args, "args");
        checkArguments(args);
        // The bound receiver is the call target and args pass through unchanged, unlike
        // MethodCaller mode 0, which takes the receiver from args[0].
        return invokeWith(args, this.receiver);
    }
}
