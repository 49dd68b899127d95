package consent;

import android.widget.CompoundButton;

import com.google.android.material.chip.Chip;

import java.lang.reflect.Field;

/**
 * Reads the checked-change listener the app set on a Material {@link Chip} with
 * setOnCheckedChangeListener. Chip keeps it in a private field and exposes no getter, so it is
 * read reflectively; null when none is set or the field cannot be read.
 */
public final class ChipListeners {

    private ChipListeners() {
    }

    public static CompoundButton.OnCheckedChangeListener userListener(Chip chip) {
        try {
            Field field = Chip.class.getDeclaredField("onCheckedChangeListener");
            field.setAccessible(true);
            return (CompoundButton.OnCheckedChangeListener) field.get(chip);
        } catch (ReflectiveOperationException | RuntimeException e) {
            return null;
        }
    }
}
