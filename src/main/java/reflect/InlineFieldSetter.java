package reflect;

import kotlin.collections.ArraysKt;

import kotlin.jvm.internal.Intrinsics;

import java.lang.reflect.Field;

public final class InlineFieldSetter extends FieldSetter {

	public final int kind;

	public InlineFieldSetter(Field field, boolean z, boolean z2, int i) {
		super(field, z, z2);
		this.kind = i;
	}

	/**
	 * Kind 1 runs the full inherited count and null checks, then checks that the first argument is the
	 * object instance. Other kinds run only the
	 * inherited checks.
	 */
	@Override
	public void checkArguments(Object[] objArr) {
		switch (this.kind) {
			case 1:
				Intrinsics.checkNotNullParameter(objArr, "args");
				super.checkArguments(objArr);
				checkObjectInstance(ArraysKt.firstOrNull(objArr));
				return;
			default:
				super.checkArguments(objArr);
				return;
		}
	}
}
