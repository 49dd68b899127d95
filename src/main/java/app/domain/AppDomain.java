package app.domain;

/**
 * The parts of the app an activity belongs to; an activity reports its domain when it starts
 * and stops.
 */
public enum AppDomain {
    MAP,
    MARKETING
}
