/*
 * Replays one of three composables with captured arguments, chosen by a mode that is fixed by the
 * constructor used. The VehicleTab constructor selects mode 0 and ViewUtils.VehicleTabContent, the
 * String constructor mode 1 and UiComponents.renderSettingRow, and the FavouritesCallbacks
 * constructor mode 2 and UiHelper.FavouritesPanel. The four Object fields are cast back to the
 * types their constructor stored, so each mode and its field layout must stay paired.
 */
package app.ui.actions;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.map.favourites.FavouriteButtonsPresenter;
import app.map.navigation.SheetController;
import app.navigation2.RouteSettings;
import app.presenter.FavouritesCallbacks;
import app.presenter.GeofenceMonitor;
import app.reminders.ReminderController;
import app.settings.SettingState;
import widgets.UiComponents;
import app.ui.views.ViewUtils;
import app.ui4.UiHelper;
import app.vehicle.form.VehicleSettingsStore;
import app.vehicle.form.VehicleTab;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DispatchLambda implements Function2 {

    public final int mode;
    public final Object first;
    public final Object second;
    /**
     * fourth is declared before third. In mode 1, third holds the Function1 callback and fourth
     * holds the RouteSettings.
     */
    public final Object fourth;
    public final Object third;
    public final int index;

    /**
     * Mode 2 stores the sixth parameter, not the fifth, as index.
     */
    public DispatchLambda(FavouritesCallbacks favouritesCallbacks, FavouriteButtonsPresenter favouriteButtonsPresenter, SheetController sheetController, GeofenceMonitor geofenceMonitor, int i, int i2) {
        this.mode = 2;
        this.first = favouritesCallbacks;
        this.second = favouriteButtonsPresenter;
        this.third = sheetController;
        this.fourth = geofenceMonitor;
        this.index = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (mode) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // index | 1 sets the lowest flag bit before updateChangedFlags; for index 6 the
                // input is 7.
                int iY = RecomposeScopeImplKt.updateChangedFlags(this.index | 1);
                ViewUtils.VehicleTabContent((VehicleTab) this.first, (VehicleSettingsStore) this.second, (ReminderController) this.third, (RouteSettings) this.fourth, composer, iY);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                int iY2 = RecomposeScopeImplKt.updateChangedFlags(this.index | 1);
                // Arguments go to renderSettingRow in the order first, second, fourth, third,
                // which gives back the String, SettingState, RouteSettings, Function1 order of its
                // constructor.
                UiComponents.renderSettingRow((String) this.first, (SettingState) this.second, (RouteSettings) this.fourth, (Function1) this.third, composer2, iY2);
                return Unit.INSTANCE;
            default:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).getClass();
                // Unlike the other modes, the flags are a fixed updateChangedFlags(1), and index
                // is passed separately as the last argument to FavouritesPanel.
                int iY3 = RecomposeScopeImplKt.updateChangedFlags(1);
                GeofenceMonitor geofenceMonitor = (GeofenceMonitor) this.fourth;
                int i = this.index;
                UiHelper.FavouritesPanel((FavouritesCallbacks) this.first, (FavouriteButtonsPresenter) this.second, (SheetController) this.third, geofenceMonitor, composer3, iY3, i);
                return Unit.INSTANCE;
        }
    }

    public DispatchLambda(VehicleTab vehicleTab, VehicleSettingsStore vehicleSettingsStore, ReminderController reminderController, RouteSettings routeSettings, int i) {
        this.mode = 0;
        this.first = vehicleTab;
        this.second = vehicleSettingsStore;
        this.third = reminderController;
        this.fourth = routeSettings;
        this.index = i;
    }

    public DispatchLambda(String str, SettingState settingState, RouteSettings routeSettings, Function1 function1, int i) {
        this.mode = 1;
        this.first = str;
        this.second = settingState;
        this.fourth = routeSettings;
        this.third = function1;
        this.index = i;
    }
}
