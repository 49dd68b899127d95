package callers;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Type;
import java.util.Arrays;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import reflect.AbstractCaller;
import reflect.Invocable;

/**
 * kotlin-reflect's bound static caller: a static method whose first parameter is the receiver
 * (an extension or value-class member); the bound receiver is passed as that first argument, so
 * callers supply only the remaining parameters.
 */
public final class BoundStaticCaller extends AbstractCaller implements Invocable {
    public final boolean mangledForValueClass;
    public final Object receiver;

    public BoundStaticCaller(Method method, boolean mangledForValueClass, Object receiver) {
        super(method, method.getGenericReturnType(), null, dropFirst(method.getGenericParameterTypes()));
        this.mangledForValueClass = mangledForValueClass;
        this.receiver = receiver;
    }

    private static Type[] dropFirst(Type[] types) {
        return types.length <= 1 ? new Type[0] : Arrays.copyOfRange(types, 1, types.length);
    }

    @Override
    public Object call(Object[] args) throws IllegalAccessException, InvocationTargetException {
        Intrinsics.checkNotNullParameter(args, "args");
        checkArguments(args);
        Object[] all = new Object[args.length + 1];
        all[0] = this.receiver;
        System.arraycopy(args, 0, all, 1, args.length);
        Method method = (Method) this.member;
        Object result = method.invoke(null, all);
        return Void.TYPE.equals(method.getReturnType()) ? Unit.INSTANCE : result;
    }
}
