package reflect;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;

import kotlin.Unit;

/**
 * Base of the callers over a Method, as kotlin-reflect's CallerImpl.Method: the parameters are
 * the method's own generic parameter types, preceded by the declaring class when the receiver is
 * passed as the first argument. A void method's call returns Unit.
 */
public abstract class AbstractMethodCaller extends AbstractCaller {
    public final boolean isVoid;

    /**
     * The last argument is the default-argument mask of the Kotlin constructor this stands for
     * (4: the parameter types are the method's own, which is the only form the callers use).
     */
    public AbstractMethodCaller(Method method, boolean requiresInstance, int defaults) {
        super(method, method.getGenericReturnType(), requiresInstance ? method.getDeclaringClass() : null, method.getGenericParameterTypes());
        this.isVoid = Void.TYPE.equals(method.getGenericReturnType());
    }

    /** Invokes the method on receiver (null for a static method) with a copy of args. */
    public final Object invokeWith(Object[] args, Object receiver) throws IllegalAccessException, InvocationTargetException {
        Object result = ((Method) this.member).invoke(receiver, Arrays.copyOf(args, args.length));
        return this.isVoid ? Unit.INSTANCE : result;
    }
}
