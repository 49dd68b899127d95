/*
 * Alert text built from a string and checked against the TEXT_AND_ICON constraints in the
 * constructor. The icon is set afterwards.
 */
package androidx.car.app.navigation.model;

import androidx.car.app.model.CarIcon;
import androidx.car.app.model.CarText;

import androidx.car.app.model.constraints.CarTextConstraints;

public final class NavigationAlert {
    public final CarText text;
    public CarIcon icon;

    public NavigationAlert(String str) {
        CarText create = CarText.create(str);
        this.text = create;
        // A failed check throws out of the constructor, so no alert object is returned.
        CarTextConstraints.TEXT_AND_ICON.validateOrThrow(create);
    }
}
