package reflect;

import collections.ArraysKt;

import internal.Intrinsics;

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
                Intrinsics.g(objArr, "args");
                GeoMath.checkArgumentCount(this, objArr);
                rebox(ArraysKt.u0(objArr));
                return;
            default:
                super.checkArguments(objArr);
                return;
        }
    }
}
