/*
 * Contract between the parking panel view and its state: three observables the view renders, five
 * button actions, and bind and release calls that attach and detach the map collaborators.
 */
package app.parking.panel;

import app.map.MapViewModel;
import app.map.MapPresenter2;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

public interface ParkingViewModel {

    void bind(MapPresenter2 userActionListener, MapViewModel routeModel);

    void release();

    ObservableField getTitle();

    ObservableBoolean getFindParkingVisible();

    ObservableBoolean getPayVisible();

    void onDismiss();

    void onFindParking();

    void onCloseApp();

    void onSaveStop();

    void onPayForParking();
}
