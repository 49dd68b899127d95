package app.session;

import icons.IconFactory;

import functions.Function1;

import app.ui3.UiHelpers;

import carconstraints.IconConstraints;

import androidx.car.app.model.Action;
import androidx.car.app.model.ActionStrip;
import androidx.car.app.model.CarColor;
import androidx.car.app.model.CarIcon;

/**
 * Builds the car action strip: green toggle, red toggle, then pan.
 */
public final class ActionStripFactory {
    public final IconFactory carIconProvider;

    public ActionStripFactory(IconFactory iconFactory) {
        this.carIconProvider = iconFactory;
    }

    public final ActionStrip createActionStrip(Function1 function1) {
        CarColor carColor = CarColor.GREEN;
        IconFactory iconFactory = this.carIconProvider;
        CarIcon greenIcon = iconFactory.createIcon(2131230812, carColor);
        androidx.car.app.model.a_2 greenBuilder = new androidx.car.app.model.a_2();
        IconConstraints iconConstraints = IconConstraints.DEFAULT_ICON;
        // Each icon is checked against the car icon limits before it is put on its builder.
        iconConstraints.validate(greenIcon);
        greenBuilder.b = greenIcon;
        // Green sends true and red sends false to the same callback through ToggleCallback.
        UiHelpers.setClickListener(greenBuilder, new ToggleCallback(function1, 0));
        Action greenAction = greenBuilder.a();
        CarIcon redIcon = iconFactory.createIcon(2131230813, CarColor.RED);
        androidx.car.app.model.a_2 redBuilder = new androidx.car.app.model.a_2();
        iconConstraints.validate(redIcon);
        redBuilder.b = redIcon;
        UiHelpers.setClickListener(redBuilder, new ToggleCallback(function1, 1));
        Action redAction = redBuilder.a();
        androidx.car.app.model.b_2 stripBuilder = new androidx.car.app.model.b_2();
        stripBuilder.a(greenAction);
        stripBuilder.a(redAction);
        // Pan comes last, after both toggles.
        stripBuilder.a(Action.PAN);
        return stripBuilder.b();
    }
}
