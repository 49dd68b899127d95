/*
 * Writes a field through reflection, advertising a void return and one parameter of the field's
 * generic type. z rejects null values, and z2 records the declaring class as receiver class. call
 * writes the last argument, into the first argument when a receiver class is set or into a null
 * target otherwise.
 */
package reflect;

import kotlin.Unit;

import kotlin.collections.ArraysKt;

import kotlin.jvm.internal.Intrinsics;


import java.lang.reflect.Field;
import java.lang.reflect.Type;

public abstract class FieldSetter extends AbstractCaller {
	public final boolean rejectsNull;

	public FieldSetter(Field field, boolean z, boolean z2) {
		// With z2 true, args are [object, value]; otherwise they are just [value].
		super(field, Void.TYPE, z2 ? field.getDeclaringClass() : null, new Type[]{field.getGenericType()});

		Intrinsics.checkNotNullExpressionValue(Void.TYPE, "TYPE");
		this.rejectsNull = z;
	}

	@Override
	public void checkArguments(Object[] args) {
		Intrinsics.checkNotNullParameter(args, "args");
		super.checkArguments(args);
		// Runs after the base checks, and only the last argument, the value, is tested.
		if (this.rejectsNull && ArraysKt.last(args) == null) {
			throw new IllegalArgumentException("null is not allowed as a value for this property.");
		}
	}

	@Override
	public Object call(Object[] args) throws IllegalAccessException {
		Intrinsics.checkNotNullParameter(args, "args");
		// For [obj, v] with a receiver class, v is written into obj; for [v] the target is null.
		checkArguments(args);
		((Field) member).set(this.receiverClass != null ? ArraysKt.first(args) : null, ArraysKt.last(args));
		return Unit.INSTANCE;
	}
}
