package presenter;

import payments.Tariff;

/** The paid parking zone the user is in, with its tariff (null outside a zone). */
public class ParkingZone {
    public Tariff tariff;
}
