package callers;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Type;

import kotlin.jvm.internal.Intrinsics;
import reflect.AbstractCaller;
import reflect.Invocable;

/**
 * Reads the underlying value of a bound inline class instance through its unbox method; it takes
 * no arguments.
 */
public final class BoundInlineGetter extends AbstractCaller implements Invocable {
    public final Object receiver;

    public BoundInlineGetter(Method unboxMethod, Object receiver) {
        super(unboxMethod, unboxMethod.getGenericReturnType(), null, new Type[0]);
        this.receiver = receiver;
    }

    @Override
    public Object call(Object[] args) throws IllegalAccessException, InvocationTargetException {
        Intrinsics.checkNotNullParameter(args, "args");
        checkArguments(args);
        return ((Method) this.member).invoke(this.receiver);
    }
}
