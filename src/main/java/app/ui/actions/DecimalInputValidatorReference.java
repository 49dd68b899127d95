/*
 * Function-reference wrapper around VehicleScreenKt.validateDecimal. The single INSTANCE checks a
 * string against VehicleScreenKt.decimalPattern and hands back the boxed Boolean outcome.
 */
package app.ui.actions;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class DecimalInputValidatorReference extends FunctionReferenceImpl implements Function1 {
    /**
     * The arguments give FunctionReferenceImpl the arity, owner, name and signature of
     * validateDecimal, which it uses for reflection and equality.
     */
    public static final DecimalInputValidatorReference INSTANCE = new DecimalInputValidatorReference(1, VehicleScreenKt.class, "validateDecimal", "validateDecimal(Ljava/lang/String;)Z", 1);

    @Override
    public final Object invoke(Object obj) {
        String str = (String) obj;
        // checkNotNullParameter rejects null, so the pattern only ever sees a real string.
        Intrinsics.checkNotNullParameter(str, "p0");
        return VehicleScreenKt.decimalPattern.matches(str);
    }

    public DecimalInputValidatorReference(int i, Class c, String s, String s1, int i1) {
        super(i, c, s, s1, i1);
    }
}
