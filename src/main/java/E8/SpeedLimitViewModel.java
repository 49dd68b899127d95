package E8;

/**
 * State shown by the speed-limit widget ({@code app.navigation.SpeedLimitView}): the distance to
 * show (km), whether the truck icon applies, the limit itself (km/h, null when unknown) and
 * whether the widget is shown at all, plus the day/night choice for the icon background.
 */
public interface SpeedLimitViewModel {
    ObservableValue<Double> getDistance();

    ObservableValue<Boolean> getTruckMode();

    ObservableValue<Integer> getSpeedLimit();

    ObservableValue<Boolean> getShouldShow();

    boolean isNightMode();
}
