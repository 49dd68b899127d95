/*
 * Writes a reflected field on a receiver fixed at construction, using the first argument as the
 * value. z decides whether a null value is rejected; no receiver class is recorded, because the
 * receiver is held here.
 */
package reflect;

import kotlin.Unit;

import kotlin.collections.ArraysKt;

import kotlin.jvm.internal.Intrinsics;

import java.lang.reflect.Field;

public final class BoundFieldSetter extends FieldSetter implements Invocable {
	public final Object receiver;

	public BoundFieldSetter(Field field, boolean z, Object obj) {
		super(field, z, false);
		Intrinsics.checkNotNullParameter(field, "field");
		this.receiver = obj;
	}

	@Override
	public final Object call(Object[] args) throws IllegalAccessException {
		Intrinsics.checkNotNullParameter(args, "args");
		// FieldSetter's check applies the null rule to the last argument, which is the same
		// element as the first when exactly one value is passed.
		checkArguments(args);
		((Field) this.member).set(this.receiver, ArraysKt.first(args));
		return Unit.INSTANCE;
	}
}
