package callers;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Type;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import reflect.AbstractCaller;

/**
 * Reads the underlying value of an inline class through its unbox method; the only argument is
 * the inline class instance, whose classes are the given parameter list.
 */
public final class InlineGetter extends AbstractCaller {

    public InlineGetter(Method unboxMethod, List<? extends Type> parameterTypes) {
        super(unboxMethod, unboxMethod.getGenericReturnType(), null, parameterTypes.toArray(new Type[0]));
    }

    @Override
    public Object call(Object[] args) throws IllegalAccessException, InvocationTargetException {
        Intrinsics.checkNotNullParameter(args, "args");
        checkArguments(args);
        return ((Method) this.member).invoke(args[0]);
    }
}
