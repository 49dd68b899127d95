package app.navigation3;

import navigation.RouteSection;

/**
 * Voice message group a phrase is checked against in the frequency settings (see
 * VoiceManager.canPlay); the same groups as navigation.RouteSection.
 */
public enum AudioCategory {
    MANEUVERS(RouteSection.MANEUVERS),
    WARNINGS(RouteSection.WARNINGS);

    public final RouteSection section;

    AudioCategory(RouteSection section) {
        this.section = section;
    }
}
