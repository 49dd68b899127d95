package e.g.V.a.l.d.d.a;

/** A legacy custom-warning screen, as its WarningController sees it. */
public interface WarningHost {
    /** Asks for the microphone permission and, once granted, starts recording. */
    void checkAudioPermission();

    /** A setting of the screen changed. */
    void onSettingChanged(String key);
}
