/*
 * Builds the map action strip for the home map screen: a pan action, zoom-in and zoom-out buttons,
 * and a tracking button whose icon reflects the BrowseMapController's current mode. Each button is
 * wired to an ActionClickHandler carrying this factory and an index, so clicks reach the same
 * controller whose state chose the icons. A new strip is built on every call, and
 * HomeMapScreen.onGetTemplate calls it each time it uses this strip, so the icons follow mode
 * changes.
 */
package app.homemap;

import androidx.car.app.model.Action;
import androidx.car.app.model.ActionStrip;
import androidx.car.app.model.CarColor;
import androidx.car.app.model.CarIcon;
import androidx.car.app.model.OnClickDelegateImpl;

import app.car.icons.IconFactory;

import kotlin.jvm.internal.Intrinsics;

import androidx.car.app.model.constraints.CarIconConstraints;

import debug.DebugLog;

public final class ActionStripFactory {
    public final BrowseMapController controller;
    public final IconFactory iconFactory;

    public ActionStripFactory(IconFactory iconFactory, BrowseMapController controller) {
        this.iconFactory = iconFactory;
        this.controller = controller;
    }

    public final ActionStrip buildActionStrip() {
        int i;
        CarColor carColor;
        BrowseMapController browseMapController = this.controller;
        // The tracking button is tinted blue only in TRACKING_3D; every other mode uses the
        // default colour.
        if (browseMapController.mode == MapMode.TRACKING_3D) {
            carColor = CarColor.BLUE;
        } else {
            carColor = CarColor.DEFAULT;
        }
        Intrinsics.checkNotNull(carColor);
        int iOrdinal = browseMapController.mode.ordinal();
        // Modes with ordinal 0 or 1 share one icon, and all other modes use a second one.
        if (iOrdinal == 0 || iOrdinal == 1) {
            i = 2131230830;
        } else {
            i = 2131230824;
        }
        CarIcon icon = this.iconFactory.getIcon(i, carColor);
        androidx.car.app.model.Action.Builder actionBuilder = new androidx.car.app.model.Action.Builder();
        // Each icon is checked against the library's default icon constraints before use, and the
        // check throws if the icon doesn't meet them.
        CarIconConstraints.DEFAULT.validateOrThrow(icon);
        actionBuilder.setIcon(icon);
        ActionClickHandler actionClickHandler = new ActionClickHandler(this, 0);
        actionBuilder.setOnClickListener(actionClickHandler);
        Action action = actionBuilder.build();
        androidx.car.app.model.Action.Builder actionBuilder2 = new androidx.car.app.model.Action.Builder();
        CarIcon iconResolveIcon = this.iconFactory.getIcon(2131230826, null);
        CarIconConstraints.DEFAULT.validateOrThrow(iconResolveIcon);
        actionBuilder2.setIcon(iconResolveIcon);
        ActionClickHandler actionClickHandler2 = new ActionClickHandler(this, 1);
        actionBuilder2.setOnClickListener(actionClickHandler2);
        Action action2 = actionBuilder2.build();
        androidx.car.app.model.Action.Builder actionBuilder3 = new androidx.car.app.model.Action.Builder();
        CarIcon iconResolveIcon2 = this.iconFactory.getIcon(2131230825, null);
        CarIconConstraints.DEFAULT.validateOrThrow(iconResolveIcon2);
        actionBuilder3.setIcon(iconResolveIcon2);
        ActionClickHandler actionClickHandler3 = new ActionClickHandler(this, 2);
        actionBuilder3.setOnClickListener(actionClickHandler3);
        Action action3 = actionBuilder3.build();
        androidx.car.app.model.ActionStrip.Builder stripBuilder = new androidx.car.app.model.ActionStrip.Builder();
        // Order in the strip: PAN, zoom in (handler index 1), zoom out (index 2), then the
        // tracking button (index 0).
        stripBuilder.addAction(Action.PAN);
        stripBuilder.addAction(action2);
        stripBuilder.addAction(action3);
        stripBuilder.addAction(action);
        return stripBuilder.build();
    }
}
