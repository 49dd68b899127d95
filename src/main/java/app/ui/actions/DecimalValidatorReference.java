/*
 * Function reference to VehicleScreenKt.validateDecimal. Its shared INSTANCE runs
 * VehicleScreenKt.decimalPattern against the string it is given and returns the boxed Boolean
 * answer.
 */
package app.ui.actions;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class DecimalValidatorReference extends FunctionReferenceImpl implements Function1 {
    /**
     * Owner, name, signature and arity 1 are recorded by FunctionReferenceImpl for reflection and
     * for comparing references.
     */
    public static final DecimalValidatorReference INSTANCE = new DecimalValidatorReference(1, VehicleScreenKt.class, "validateDecimal", "validateDecimal(Ljava/lang/String;)Z", 1);

    @Override
    public final Object invoke(Object obj) {
        String str = (String) obj;
        // Null is rejected here with an exception, so only non-null text is matched.
        Intrinsics.checkNotNullParameter(str, "p0");
        return VehicleScreenKt.decimalPattern.matches(str);
    }

    public DecimalValidatorReference(int i, Class c, String s, String s1, int i1) {
        super(i, c, s, s1, i1);
    }
}
