package app.map;

/**
 * Which voice guidance sounds play: all (maneuvers and warnings), warnings only, maneuvers only,
 * or none. SoundModeController derives it from the two sound settings and applies it.
 */
public enum SoundMode implements mapmodel.MapMark {
    SOUND_ON,
    SOUND_WARNING,
    SOUND_MANEUVERS,
    SOUND_OFF
}
