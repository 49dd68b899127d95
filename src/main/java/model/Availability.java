package model;

/** Whether a service (such as paid parking in the current zone) is available; null while unknown. */
public class Availability {
    public Boolean available;

    public Availability(Boolean available) {
        this.available = available;
    }
}
