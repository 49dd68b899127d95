package callers;

import java.lang.reflect.Field;

import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;
import reflect.FieldSetter;
import reflect.Invocable;

/**
 * kotlin-reflect's bound setter of an object's @JvmStatic field: the object is bound and the
 * value, the only argument, is written to the static field.
 */
public final class BoundStaticFieldSetter extends FieldSetter implements Invocable {

    public BoundStaticFieldSetter(Field field, boolean notNullable, boolean requiresInstance) {
        super(field, notNullable, requiresInstance);
    }

    @Override
    public Object call(Object[] args) throws IllegalAccessException {
        Intrinsics.checkNotNullParameter(args, "args");
        checkArguments(args);
        ((Field) this.member).set(null, ArraysKt.last(args));
        return Unit.INSTANCE;
    }
}
