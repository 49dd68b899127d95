/*
 * Exposes Compose UI's composition locals as static fields. Each field is read from
 * CompositionLocalsKt once, when the class is initialised, so Java code can refer to them without
 * calling the getters.
 */
package locals;

import androidx.compose.runtime.CompositionLocal;
import androidx.compose.ui.platform.CompositionLocalsKt;

/** Compose UI's composition locals, as fields for the minified composables that read them. */
public final class CompositionLocals {
    public static final CompositionLocal<?> LocalDensity = CompositionLocalsKt.getLocalDensity();
    public static final CompositionLocal<?> LocalLayoutDirection = CompositionLocalsKt.getLocalLayoutDirection();
    public static final CompositionLocal<?> LocalGraphicsContext = CompositionLocalsKt.getLocalGraphicsContext();
    /**
     * Only this field carries its value type, so its consumed value needs no cast. The others are
     * wildcard-typed.
     */
    public static final CompositionLocal<Boolean> LocalScrollCaptureInProgress = CompositionLocalsKt.getLocalScrollCaptureInProgress();
    public static final CompositionLocal<?> LocalFontFamilyResolver = CompositionLocalsKt.getLocalFontFamilyResolver();

    /**
     * Only static fields, so no instances.
     */
    private CompositionLocals() {
    }
}
