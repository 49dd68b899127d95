/*
 * Reads a reflected field from a receiver fixed at construction. The bound flag passed to
 * FieldCaller is false, so no receiver class is recorded and the argument checks see no leading
 * receiver.
 */
package reflect;

import kotlin.jvm.internal.Intrinsics;


import java.lang.reflect.Field;

public final class BoundFieldGetter extends FieldCaller implements Invocable {
	public final Object receiver;

	public BoundFieldGetter(Field field, Object obj) {
		super(field, false);
		Intrinsics.checkNotNullParameter(field, "field");
		this.receiver = obj;
	}

	@Override
	public final Object call(Object[] args) throws IllegalAccessException {
		Intrinsics.checkNotNullParameter(args, "args");
		checkArguments(args);
		// The field is read from the stored receiver, not from args; a null receiver works only
		// for a static field, because Field.get throws for an instance field.
		return ((Field) member).get(this.receiver);
	}
}
