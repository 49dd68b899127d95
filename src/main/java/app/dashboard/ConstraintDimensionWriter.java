package app.dashboard;

import androidx.constraintlayout.compose.ConstrainScope;
import androidx.constraintlayout.compose.DimensionDescription;

/**
 * Writes a changed width/height {@link androidx.constraintlayout.compose.Dimension} of a
 * ConstraintLayout-Compose {@link ConstrainScope} into the scope's constraint object, the way the
 * library's own dimension property does: under the property's name, as the description's
 * constraint element (a plain value, or an object with "min", "max" and "value" when bounded).
 * The library keeps both steps module-internal, so they are reached from Java here.
 */
public final class ConstraintDimensionWriter {
    private ConstraintDimensionWriter() {
    }

    /** Puts {@code dimension} into {@code scope}'s constraint object under {@code name}. */
    public static void put(ConstrainScope scope, String name, Object dimension) {
        scope.getContainerObject$constraintlayout_compose_release()
            .put(name, ((DimensionDescription) dimension).asCLElement$constraintlayout_compose_release());
    }
}
