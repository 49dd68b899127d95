package callers;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import kotlin.jvm.internal.Intrinsics;
import reflect.AbstractMethodCaller;
import reflect.Invocable;

/**
 * kotlin-reflect's bound caller of an object's @JvmStatic method: the object is bound, so the
 * static method is called with the arguments alone.
 */
public final class BoundStaticMethod extends AbstractMethodCaller implements Invocable {

    public BoundStaticMethod(Method method) {
        super(method, false, 4);
        Intrinsics.checkNotNullParameter(method, "method");
    }

    @Override
    public Object call(Object[] args) throws IllegalAccessException, InvocationTargetException {
        Intrinsics.checkNotNullParameter(args, "args");
        checkArguments(args);
        return invokeWith(args, null);
    }
}
