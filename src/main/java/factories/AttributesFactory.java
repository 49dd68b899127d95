package factories;

import io.ktor.util.Attributes;
import io.ktor.util.AttributesJvmKt;

import kotlin.jvm.functions.Function0;

/** Makes the attribute map an HTTP client keeps its installed plugins in (a concurrent one). */
public final class AttributesFactory implements Function0<Attributes> {
    @Override
    public Attributes invoke() {
        return AttributesJvmKt.Attributes(true);
    }
}
