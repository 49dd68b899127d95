package com.welrira.net.protocol.response;

/**
 * State of the offers screen (own and partner offers) the server reports with the consents:
 * whether the user has to accept a consent first, has accepted it, no consent is available, or
 * the screen is switched off. The server sends the constant's name.
 */
public enum OffersState {
    CONSENT_REQUIRED,
    CONSENT_ACCEPTED,
    CONSENT_NOT_AVAILABLE,
    SCREEN_DISABLED;

    /** The constant of that name; a missing or unknown name gives CONSENT_NOT_AVAILABLE. */
    public static OffersState fromString(String name) {
        if (name != null) {
            for (OffersState state : values()) {
                if (state.name().equals(name)) {
                    return state;
                }
            }
        }
        return CONSENT_NOT_AVAILABLE;
    }
}
