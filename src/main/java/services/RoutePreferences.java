package services;

import model.ManeuverList;
import model.Maneuver;

/**
 * The user's route preferences as the old map screen reads them: the manoeuvres offered in the
 * avoid-manoeuvre menu, the route settings passed to new route requests, and the parking payment
 * account and vehicle.
 */
public class RoutePreferences {
    public ManeuverList maneuvers = new ManeuverList(new Maneuver[0]);
    public Object settings;
    public Object paymentAccount;
    public Object vehicle;

    public ManeuverList getManeuvers() {
        return maneuvers;
    }

    public Object getSettings() {
        return settings;
    }

    public Object getPaymentAccount() {
        return paymentAccount;
    }

    public Object getVehicle() {
        return vehicle;
    }
}
