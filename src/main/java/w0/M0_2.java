package w0;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ProvidedValue;
import kotlin.jvm.functions.Function0;

/**
 * A static composition local (as made by Compose's {@code staticCompositionLocalOf}): read with
 * the composer's consume, provided with {@link #provides}; when nothing is provided above the
 * reader, {@code defaultFactory} gives its value. A change of the provided value recomposes the
 * whole provided content.
 */
public final class M0_2 extends ProvidableCompositionLocal<Object> {

    @SuppressWarnings("unchecked")
    public M0_2(Function0 defaultFactory) {
        super((Function0<Object>) defaultFactory);
    }

    /** Provides {@code value} for this local: {@link #provides}. */
    public ProvidedValue<Object> a(Object value) {
        return provides(value);
    }

    @Override
    public ProvidedValue<Object> defaultProvidedValue$runtime_release(Object value) {
        return new ProvidedValue<>(this, value, value == null, null, null, null, false);
    }
}
