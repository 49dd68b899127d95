package reflect;

import kotlin.collections.ArraysKt;

import kotlin.jvm.internal.Intrinsics;

import app.poi2.GeoMath;

import java.lang.reflect.Field;

public final class InlineFieldGetter extends FieldCaller {

    public final int kind;

    public InlineFieldGetter(Field field, boolean z, int i) {
        super(field, z);
        this.kind = i;
    }

    /**
     * Kind 1 checks only the argument count and then passes the arguments through rebox. Other
     * kinds keep the inherited check.
     */
    @Override
    public void checkArguments(Object[] objArr) {
        switch (this.kind) {
            case 1:
                Intrinsics.checkNotNullParameter(objArr, "args");
                GeoMath.checkArgumentCount(this, objArr);
                rebox(ArraysKt.firstOrNull(objArr));
                return;
            default:
                super.checkArguments(objArr);
                return;
        }
    }
}
