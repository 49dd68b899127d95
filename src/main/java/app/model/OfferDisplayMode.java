package app.model;

/**
 * How often an offer is shown on a dashboard section, as the server's "frequency" names it.
 */
public enum OfferDisplayMode {
    EVERY_SCREEN_VISIT,
    ONCE_PER_SESSION
}
