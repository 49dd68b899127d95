/*
 * Declares six observable UI states, five boolean and one int, plus applyFlags, which takes two
 * boolean flags; callers observe the returned instances.
 */
package observable2;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;

public interface ObservableContract {

    ObservableBoolean getTitleState();

    ObservableBoolean getVisibilityState();

    ObservableBoolean getEnabledState();

    ObservableInt getCountState();

    ObservableBoolean getIconState();

    void applyFlags(boolean param, boolean param2);

    ObservableBoolean getSubtitleState();
}
