package app.homemap;

import androidx.car.app.model.Action;
import androidx.car.app.model.ActionStrip;
import androidx.car.app.model.CarColor;
import androidx.car.app.model.CarIcon;
import androidx.car.app.model.OnClickDelegateImpl;

import icons.IconFactory;

import checks.Intrinsics;

import constraints.IconRegistry;

import debug.DebugLog;

/**
 * Builds the map action strip. Its first button reflects the current camera mode.
 */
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
        if (browseMapController.mode == MapMode.TRACKING_3D) {
            // The mode button is blue only in TRACKING_3D.
            carColor = CarColor.BLUE;
        } else {
            carColor = CarColor.DEFAULT;
        }
        Intrinsics.checkNotNull(carColor);
        int iOrdinal = browseMapController.mode.ordinal();
        // Ordinals 0 and 1 share one icon and every other mode uses the second one. This also
        // depends on the MapMode order.
        if (iOrdinal == 0 || iOrdinal == 1) {
            i = 2131230830;
        } else {
            i = 2131230824;
        }
        CarIcon icon = this.iconFactory.createIcon(i, carColor);
        // Every icon is registered before it is assigned. The actions are rebuilt on each call, so
        // the strip always matches the current mode.
        androidx.car.app.model.a_2 actionBuilder = new androidx.car.app.model.a_2();
        IconRegistry.INSTANCE.register(icon);
        actionBuilder.b = icon;
        ActionClickHandler actionClickHandler = new ActionClickHandler(this, 0);
        actionBuilder.c = OnClickDelegateImpl.create(actionClickHandler);
        Action action = actionBuilder.a();
        androidx.car.app.model.a_2 actionBuilder2 = new androidx.car.app.model.a_2();
        CarIcon iconResolveIcon = DebugLog.resolveIcon(this.iconFactory, 2131230826);
        IconRegistry.INSTANCE.register(iconResolveIcon);
        actionBuilder2.b = iconResolveIcon;
        ActionClickHandler actionClickHandler2 = new ActionClickHandler(this, 1);
        actionBuilder2.c = OnClickDelegateImpl.create(actionClickHandler2);
        Action action2 = actionBuilder2.a();
        androidx.car.app.model.a_2 actionBuilder3 = new androidx.car.app.model.a_2();
        CarIcon iconResolveIcon2 = DebugLog.resolveIcon(this.iconFactory, 2131230825);
        IconRegistry.INSTANCE.register(iconResolveIcon2);
        actionBuilder3.b = iconResolveIcon2;
        ActionClickHandler actionClickHandler3 = new ActionClickHandler(this, 2);
        actionBuilder3.c = OnClickDelegateImpl.create(actionClickHandler3);
        Action action3 = actionBuilder3.a();
        androidx.car.app.model.b_2 stripBuilder = new androidx.car.app.model.b_2();
        // The order on the strip is pan, zoom in, zoom out, then the mode toggle.
        stripBuilder.a(Action.PAN);
        stripBuilder.a(action2);
        stripBuilder.a(action3);
        stripBuilder.a(action);
        return stripBuilder.b();
    }
}
