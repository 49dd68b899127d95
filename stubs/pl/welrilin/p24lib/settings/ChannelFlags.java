package pl.welrilin.p24lib.settings;

import app.params.ParamMap;

/**
 * Stand-in for the feature flags of the Przelewy24 (P24) payment SDK, a payment gateway that is not
 * part of this build. The SDK read them from its feature configuration under encoded names; this
 * stand-in knows none of those names, so every feature (SMS codes, bank configuration, mobile
 * styles, CSS and script injection) stays off whatever the configuration says.
 */
public final class ChannelFlags {
    private ChannelFlags() {
    }

    /** Takes the feature configuration read by the bank configuration store; it changes nothing. */
    public static void load(ParamMap loaded) {
    }

    public static boolean isSmsEnabled() {
        return false;
    }

    public static boolean isBanksConfigEnabled() {
        return false;
    }

    public static boolean isMobileStylesEnabled() {
        return false;
    }

    public static boolean isCssInjectionEnabled() {
        return false;
    }

    public static boolean isJsInjectionEnabled() {
        return false;
    }
}
