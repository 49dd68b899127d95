/*
 * Builds a car action strip with three actions: a green-tinted icon action, a red-tinted icon
 * action and the library's built-in pan action. Both icon actions send their clicks to the one
 * caller-supplied Function1 through ToggleCallback, which passes Boolean.TRUE for the green action
 * and Boolean.FALSE for the red one.
 */
package app.session;

import app.car.icons.IconFactory;

import kotlin.jvm.functions.Function1;

import app.ui3.UiHelpers;

import androidx.car.app.model.constraints.CarIconConstraints;

import androidx.car.app.model.Action;
import androidx.car.app.model.ActionStrip;
import androidx.car.app.model.CarColor;
import androidx.car.app.model.CarIcon;

public final class ActionStripFactory {
    /**
     * Supplies tinted icons by resource id and is shared by every strip this factory builds.
     */
    public final IconFactory carIconProvider;

    public ActionStripFactory(IconFactory iconFactory) {
        this.carIconProvider = iconFactory;
    }

    public final ActionStrip createActionStrip(Function1 function1) {
        CarColor carColor = CarColor.GREEN;
        IconFactory iconFactory = this.carIconProvider;
        CarIcon greenIcon = iconFactory.getIcon(2131230812, carColor);
        androidx.car.app.model.Action.Builder greenBuilder = new androidx.car.app.model.Action.Builder();
        CarIconConstraints iconConstraints = CarIconConstraints.DEFAULT;
        // validateOrThrow rejects an icon that the default constraints don't allow, so a bad icon
        // fails here, before any action is built.
        iconConstraints.validateOrThrow(greenIcon);
        greenBuilder.setIcon(greenIcon);
        // Kind 0 makes the green action call function1 with Boolean.TRUE.
        UiHelpers.setClickListener(greenBuilder, new ToggleCallback(function1, 0));
        Action greenAction = greenBuilder.build();
        CarIcon redIcon = iconFactory.getIcon(2131230813, CarColor.RED);
        androidx.car.app.model.Action.Builder redBuilder = new androidx.car.app.model.Action.Builder();
        iconConstraints.validateOrThrow(redIcon);
        redBuilder.setIcon(redIcon);
        // Kind 1 makes the red action call the same function1 with Boolean.FALSE.
        UiHelpers.setClickListener(redBuilder, new ToggleCallback(function1, 1));
        Action redAction = redBuilder.build();
        androidx.car.app.model.ActionStrip.Builder stripBuilder = new androidx.car.app.model.ActionStrip.Builder();
        stripBuilder.addAction(greenAction);
        stripBuilder.addAction(redAction);
        // The pan action is added last, so the strip's order is green, red, pan.
        stripBuilder.addAction(Action.PAN);
        return stripBuilder.build();
    }
}
