package observable2;

import androidx.databinding.m;
import androidx.databinding.r_2;

/**
 * Shared view-state surface: each getter hands out an observable holder, and applyFlags lets
 * callers push two boolean flags into it.
 */
public interface ObservableContract {

    m getTitleState();

    m getVisibilityState();

    m getEnabledState();

    r_2 getCountState();

    m getIconState();

    void applyFlags(boolean param, boolean param2);

    m getSubtitleState();
}
