/*
 * Kotlin function-reference object for VehicleScreenKt.validateDecimal. Its shared INSTANCE tests
 * a string against VehicleScreenKt.decimalPattern and returns the result as a boxed Boolean.
 */
package app.ui.actions;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class DecimalEntryValidatorReference extends FunctionReferenceImpl implements Function1 {

    /**
     * Arity 1, owner class, name and JVM signature describe the referenced function;
     * FunctionReferenceImpl keeps them for reflection and equality checks.
     */
    public static final DecimalEntryValidatorReference INSTANCE = new DecimalEntryValidatorReference(1, VehicleScreenKt.class, "validateDecimal", "validateDecimal(Ljava/lang/String;)Z", 1);

    @Override
    public final Object invoke(Object obj) {
        String str = (String) obj;
        // A null argument throws here, before the pattern is consulted.
        Intrinsics.checkNotNullParameter(str, "p0");
        return VehicleScreenKt.decimalPattern.matches(str);
    }

    public DecimalEntryValidatorReference(int i, Class c, String s, String s1, int i1) {
        super(i, c, s, s1, i1);
    }
}
