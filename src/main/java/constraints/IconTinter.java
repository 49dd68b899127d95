package constraints;

import androidx.car.app.model.CarIcon;
import androidx.car.app.model.constraints.CarIconConstraints;

/**
 * Checks car screen icons against the car app library's icon constraints before they go into a
 * template.
 */
public final class IconTinter {
    /** The default constraints: the icon types and tints a template accepts. */
    public static final IconTinter DEFAULT = new IconTinter(CarIconConstraints.DEFAULT);

    public final CarIconConstraints constraints;

    public IconTinter(CarIconConstraints constraints) {
        this.constraints = constraints;
    }

    /** Throws IllegalArgumentException when the icon breaks the constraints; a null icon passes. */
    public void applyTo(CarIcon icon) {
        this.constraints.validateOrThrow(icon);
    }
}
