/*
 * Mutable holder grouping guidance info, a colour, two action strips, a travel estimate and a
 * toggle, each null until assigned.
 */
package androidx.car.app.navigation.model;

import androidx.car.app.model.ActionStrip;
import androidx.car.app.model.CarColor;
import androidx.car.app.model.Toggle;

public final class NavigationTripState {
    public NavigationTemplate.NavigationInfo guidance;
    public CarColor maneuver;
    public ActionStrip mapActionStrip;
    public ActionStrip navigationActionStrip;
    public TravelEstimate travelEstimate;
    public Toggle toggle;
}
