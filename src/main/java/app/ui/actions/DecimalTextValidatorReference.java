/*
 * Reference object standing for VehicleScreenKt.validateDecimal. Calling INSTANCE matches the
 * given string against VehicleScreenKt.decimalPattern and returns the match result boxed as a
 * Boolean.
 */
package app.ui.actions;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class DecimalTextValidatorReference extends FunctionReferenceImpl implements Function1 {

    /**
     * Arity 1 plus the owner class, name and JVM signature let FunctionReferenceImpl describe
     * validateDecimal for reflection and equality.
     */
    public static final DecimalTextValidatorReference INSTANCE = new DecimalTextValidatorReference(1, VehicleScreenKt.class, "validateDecimal", "validateDecimal(Ljava/lang/String;)Z", 1);

    @Override
    public final Object invoke(Object obj) {
        String str = (String) obj;
        // A null input fails at this check with an exception instead of reaching the pattern.
        Intrinsics.checkNotNullParameter(str, "p0");
        return VehicleScreenKt.decimalPattern.matches(str);
    }

    public DecimalTextValidatorReference(int i, Class c, String s, String s1, int i1) {
        super(i, c, s, s1, i1);
    }
}
