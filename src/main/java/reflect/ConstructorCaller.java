/*
 * Invokes a constructor with a fixed receiver as the leading argument. The kind selects both the
 * parameter types given to the base class and how call builds the arguments. Kind 1 advertises all
 * generic parameter types, and other kinds drop the first and the last. At call time, kind 0 puts
 * the receiver first and a trailing null last, while other kinds only put the receiver first.
 */
package reflect;

import kotlin.collections.ArraysKt;

import kotlin.jvm.internal.Intrinsics;


import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Type;
import java.util.ArrayList;

import kotlin.jvm.internal.SpreadBuilder;

public final class ConstructorCaller extends AbstractCaller implements Invocable {

    public final Object receiver;
    public final int kind;

    public ConstructorCaller(Constructor constructor, Object receiver, int kind) {
        // For a constructor with types (A, B, C, D), kinds other than 1 advertise (B, C); with two
        // or fewer types the list is empty.
        super(constructor, constructor.getDeclaringClass(), null, switch (kind) {
            case 1 -> constructor.getGenericParameterTypes();
            // Drops the first and last parameter types
            default -> constructor.getGenericParameterTypes().length <= 2
                    ? new Type[0]
                    : (Type[]) ArraysKt.copyOfRange(constructor.getGenericParameterTypes(), 1, constructor.getGenericParameterTypes().length - 1);
        });
        // A null constructor has already thrown NullPointerException inside the super call above,
        // before this check runs.
        Intrinsics.checkNotNullParameter(constructor, "constructor");

        Class declaringClass = constructor.getDeclaringClass();
        Intrinsics.checkNotNullExpressionValue(declaringClass, "getDeclaringClass(...)");

        // These lookups are only null-checked here and are not stored.
        Type[] genericParameterTypes = constructor.getGenericParameterTypes();
        Intrinsics.checkNotNullExpressionValue(genericParameterTypes, "getGenericParameterTypes(...)");

        this.kind = kind;
        this.receiver = receiver;
    }

    @Override
    public Object call(Object[] args) throws IllegalAccessException, InstantiationException, InvocationTargetException {
        switch (kind) {
            case 0 -> {
                Intrinsics.checkNotNullParameter(args, "args");
                checkArguments(args);
                Constructor constructor = (Constructor) member;
                // Sized for receiver, spread and trailing null: args [x, y] become
                // newInstance(receiver, x, y, null).
                SpreadBuilder argumentBuilder = new SpreadBuilder(3);
                argumentBuilder.add(receiver);
                argumentBuilder.addSpread(args);
                argumentBuilder.add(null);
                return constructor.newInstance(argumentBuilder.toArray(new Object[argumentBuilder.size()]));
            }
            default -> {
                Intrinsics.checkNotNullParameter(args, "args");
                checkArguments(args);
                Constructor constructor = (Constructor) member;
                // args [x] become newInstance(receiver, x).
                SpreadBuilder argumentBuilder = new SpreadBuilder(2);
                argumentBuilder.add(receiver);
                argumentBuilder.addSpread(args);
                return constructor.newInstance(argumentBuilder.toArray(new Object[argumentBuilder.size()]));
            }
        }

    }

}
