/*
 * A field reader that adds nothing to FieldCaller; z is its bound flag.
 */
package reflect;

import java.lang.reflect.Field;

public final class FieldGetter extends FieldCaller implements Invocable {
	public FieldGetter(Field field, boolean z) {
		super(field, z);
	}
}
