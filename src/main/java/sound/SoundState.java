package sound;

import pl.welrira.market.R;

/**
 * The voice guidance sound setting: all sounds on, warnings only, or off. Each has the icon of
 * its row on the car screen.
 */
public enum SoundState {
    SOUND_ON(R.drawable.ic_aa_sound_on),
    SOUND_WARNING(R.drawable.ic_aa_sound_warnings),
    SOUND_OFF(R.drawable.ic_aa_sound_off);

    private final int iconResId;

    SoundState(int iconResId) {
        this.iconResId = iconResId;
    }

    /** The drawable of the setting's icon. */
    public final int iconResId() {
        return this.iconResId;
    }
}
