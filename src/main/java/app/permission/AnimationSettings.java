package app.permission;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The log of the developer-options animation settings that the map screen resets.
 */
public final class AnimationSettings {
    public static final Logger log = LoggerFactory.getLogger(AnimationSettings.class);

    private AnimationSettings() {
    }
}
