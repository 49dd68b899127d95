package belvador.ui;

import app.route5.BannerStateCompanion;

/**
 * State of the last-trip banner: collapsed, expanded, or not decided yet (banner not shown). The
 * state is saved by name; TripBannerController and BannerStateListener switch on the ordinals.
 */
public enum BannerState {
    HIDDEN,
    SHOWN,
    UNDETERMINED;

    public static final BannerStateCompanion Companion = new BannerStateCompanion();
}
