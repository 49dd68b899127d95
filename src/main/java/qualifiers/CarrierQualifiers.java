package qualifiers;

import org.koin.core.qualifier.Qualifier;
import org.koin.core.qualifier.QualifierKt;
import org.koin.core.qualifier.StringQualifier;

/**
 * Koin qualifiers for the app's named bindings (e.g. "TMOBILE_NAVI", the search suggestion
 * providers, the Android Auto scope).
 */
public final class CarrierQualifiers {
    private CarrierQualifiers() {
    }

    /** The qualifier of the binding with that name. */
    public static StringQualifier named(String name) {
        return QualifierKt.named(name);
    }

    /** The qualifier named after the enum constant. */
    public static <E extends Enum<E>> Qualifier qualifierOf(Enum<E> value) {
        return QualifierKt.named(value);
    }
}
