package callers;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;

import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;
import reflect.AbstractMethodCaller;

/**
 * Unbound method caller in kotlin-reflect's three modes: 0 calls an instance method on the first
 * argument, 1 calls a @JvmStatic method of an object (the first argument must be that object and
 * is dropped), 2 calls a plain static method with all arguments.
 */
public final class MethodCaller extends AbstractMethodCaller {
    public final int kind;

    public MethodCaller(Method method, int kind) {
        super(method, kind != 2, 4);
        Intrinsics.checkNotNullParameter(method, "method");
        this.kind = kind;
    }

    @Override
    public void checkArguments(Object[] args) {
        super.checkArguments(args);
        if (this.kind == 1) {
            checkObjectInstance(ArraysKt.firstOrNull(args));
        }
    }

    @Override
    public Object call(Object[] args) throws IllegalAccessException, InvocationTargetException {
        Intrinsics.checkNotNullParameter(args, "args");
        checkArguments(args);
        switch (this.kind) {
            case 0:
                return invokeWith(Arrays.copyOfRange(args, 1, args.length), args[0]);
            case 1:
                return invokeWith(Arrays.copyOfRange(args, 1, args.length), null);
            default:
                return invokeWith(args, null);
        }
    }
}
