package references;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * A Kotlin function reference bound to a receiver ({@code receiver::name}), as Java code builds
 * one: calling it calls the method {@code name} of {@code owner} on the bound receiver with the
 * call's arguments, and returns Unit for a void method. {@code signature} is the method's JVM
 * signature (e.g. {@code "updateTruckLength(Ljava/lang/String;)V"}); {@code kind} only tells the
 * call sites apart.
 */
public class BoundFunctionReference extends FunctionReferenceImpl implements Function0, Function1, Function2 {
    public final int kind;
    private Method method;

    public BoundFunctionReference(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    /** The owner's method this reference names: same name and as many parameters as the arity. */
    private Method target() {
        if (method == null) {
            Class owner = ((kotlin.jvm.internal.ClassBasedDeclarationContainer) getOwner()).getJClass();
            for (Class c = owner; c != null && method == null; c = c.getSuperclass()) {
                for (Method m : c.getDeclaredMethods()) {
                    if (m.getName().equals(getName()) && m.getParameterTypes().length == getArity()) {
                        m.setAccessible(true);
                        method = m;
                        break;
                    }
                }
            }
            if (method == null) {
                throw new IllegalStateException("No method " + getSignature() + " in " + owner.getName());
            }
        }
        return method;
    }

    private Object callBound(Object... args) {
        try {
            Method m = target();
            Object result = m.invoke(getBoundReceiver(), args);
            return m.getReturnType() == void.class ? kotlin.Unit.INSTANCE : result;
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            if (cause instanceof Error) {
                throw (Error) cause;
            }
            throw new IllegalStateException(cause);
        }
    }

    @Override
    public Object invoke() {
        return callBound();
    }

    @Override
    public Object invoke(Object p1) {
        return callBound(p1);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        return callBound(p1, p2);
    }
}
