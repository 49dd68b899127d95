/*
 * Function-reference object for VehicleScreenKt.validateInteger. The shared INSTANCE checks a
 * string against VehicleScreenKt.integerPattern and returns the boxed Boolean result.
 */
package app.ui.actions;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class IntegerValidatorReference extends FunctionReferenceImpl implements Function1 {

    public static final IntegerValidatorReference INSTANCE = new IntegerValidatorReference(1, VehicleScreenKt.class, "validateInteger", "validateInteger(Ljava/lang/String;)Z", 1);

    @Override
    public final Object invoke(Object obj) {
        String str = (String) obj;
        // A null argument throws from this check, so the pattern only sees non-null strings.
        Intrinsics.checkNotNullParameter(str, "p0");
        return VehicleScreenKt.integerPattern.matches(str);
    }

    public IntegerValidatorReference(int i, Class c, String s, String s1, int i1) {
        super(i, c, s, s1, i1);
    }
}
