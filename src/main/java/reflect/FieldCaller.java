/*
 * Reads a field through reflection and advertises no parameter types. When bound is true the
 * receiver class is the field's declaring class and the first argument is the object read; when
 * false, the read uses a null target.
 */
package reflect;

import kotlin.collections.ArraysKt;

import kotlin.jvm.internal.Intrinsics;

import java.lang.reflect.Field;
import java.lang.reflect.Type;

public abstract class FieldCaller extends AbstractCaller {
	public FieldCaller(Field field, boolean bound) {
		super(field, field.getGenericType(), bound ? field.getDeclaringClass() : null, new Type[0]);
		Intrinsics.checkNotNullExpressionValue(field.getGenericType(), "getGenericType(...)");
	}

	@Override
	public Object call(Object[] args) throws IllegalAccessException {
		Intrinsics.checkNotNullParameter(args, "args");
		checkArguments(args);
        // With no receiver class, the null target means a static field read.
        return ((Field) member).get(this.receiverClass != null ? ArraysKt.first(args) : null);
    }
}
