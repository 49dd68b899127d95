/*
 * Implements ParkingContract with a fixed state. Each instance starts with a RoutePlan built from
 * a shared list of two provider entries and the short id list 0, 1, 2. postState,
 * setUserActionListener and onDismiss do nothing, so getState keeps returning the field as
 * constructed.
 */
package parking;

import app.model.OperatorRef;
import app.model.ServiceAction;

import app.geo.tiles.ShortIdList;

import java.util.Arrays;

import app.dialogs.RouteEndpoints;
import app.dialogs.RoutePlan;

import app.map.MapViewModel;

import androidx.databinding.ObservableField;

import android.content.Intent;

import java.util.ArrayList;

public final class ImageLoader implements ParkingContract {
    public final ObservableField state;
    public static final ShortIdList providerIds = new ShortIdList(new short[]{0, 1, 2});
    /**
     * Each entry pairs an operator name and link with a ServiceAction code: 0 for the first and 1
     * for the second.
     */
    public static final ArrayList providers = new ArrayList(Arrays.asList(new RouteEndpoints[]{new RouteEndpoints(new OperatorRef("SKYCASH", "http://www.googleplay.com/skycashapp/?"), new ServiceAction((short) 0)), new RouteEndpoints(new OperatorRef("mobilet", "https://www.mobilet.pl/?"), new ServiceAction((short) 1))}));

    public ImageLoader() {
        this.state = new ObservableField(new RoutePlan(providers, providerIds));
    }

    @Override // parking.ParkingContract
    public void postState(RoutePlan routePlan) {
    }

    @Override // parking.ParkingContract
    public void setUserActionListener(MapViewModel mapController) {
    }

    @Override // parking.ParkingContract
    public ObservableField getState() {
        return this.state;
    }

    @Override // parking.ParkingContract
    public void onDismiss() {
    }

    @Override // parking.ParkingContract
    public void onPayForParking(Intent intent) {
        ParkingPaymentOption parkingPaymentOption = ParkingPaymentOption.PAY_FOR_PARKING;
    }
}
