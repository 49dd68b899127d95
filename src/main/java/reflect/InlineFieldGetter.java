package reflect;

import kotlin.collections.ArraysKt;

import kotlin.jvm.internal.Intrinsics;


import java.lang.reflect.Field;

public final class InlineFieldGetter extends FieldCaller {

    public final int kind;

    public InlineFieldGetter(Field field, boolean z, int i) {
        super(field, z);
        this.kind = i;
    }

    /**
     * Kind 1 checks only the argument count and then that the first argument is the object instance. Other
     * kinds keep the inherited check.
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
