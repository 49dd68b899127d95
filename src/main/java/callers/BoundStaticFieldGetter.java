package callers;

import java.lang.reflect.Field;

import reflect.FieldCaller;
import reflect.Invocable;

/**
 * kotlin-reflect's bound getter of an object's @JvmStatic field: the object is bound and the
 * static field is read without a receiver.
 */
public final class BoundStaticFieldGetter extends FieldCaller implements Invocable {

    public BoundStaticFieldGetter(Field field, boolean requiresInstance) {
        super(field, requiresInstance);
    }
}
