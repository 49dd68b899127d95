/*
 * Writes a static field: the target is always null and the value is the last argument. The null
 * rule and argument checks come from FieldSetter.
 */
package reflect;

import kotlin.Unit;

import kotlin.collections.ArraysKt;

import kotlin.jvm.internal.Intrinsics;

import java.lang.reflect.Field;

public final class StaticFieldSetter extends FieldSetter implements Invocable {
	public StaticFieldSetter(Field field, boolean z, boolean z2) {
		super(field, z, z2);
	}

	@Override
	public final Object call(Object[] args) throws IllegalAccessException {
		Intrinsics.checkNotNullParameter(args, "args");
		// After the checks, only the last argument is written, so a leading argument is never used
		// as a target.
		checkArguments(args);
		((Field) member).set(null, ArraysKt.last(args));
		return Unit.INSTANCE;
	}
}
