/*
 * Callable reference for VehicleScreenKt.validateDecimal. Its INSTANCE reports, as a boxed
 * Boolean, whether the given string satisfies VehicleScreenKt.decimalPattern.
 */
package app.ui.actions;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class DecimalValueValidatorReference extends FunctionReferenceImpl implements Function1 {

    /**
     * FunctionReferenceImpl receives the arity, owner class, name and JVM signature of
     * validateDecimal and uses them for reflection and equality.
     */
    public static final DecimalValueValidatorReference INSTANCE = new DecimalValueValidatorReference(1, VehicleScreenKt.class, "validateDecimal", "validateDecimal(Ljava/lang/String;)Z", 1);

    @Override
    public final Object invoke(Object obj) {
        String str = (String) obj;
        // This check throws on a null argument before any matching happens.
        Intrinsics.checkNotNullParameter(str, "p0");
        return VehicleScreenKt.decimalPattern.matches(str);
    }

    public DecimalValueValidatorReference(int i, Class c, String s, String s1, int i1) {
        super(i, c, s, s1, i1);
    }
}
