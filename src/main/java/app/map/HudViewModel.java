/*
 * Main-dispatcher view model for the HUD screen. It exposes observable text fields and a
 * night-mode flag for binding, plus a color filter built from one color resource. Two actions
 * change the attached HUD activity's display and save the choice in its settings. Both actions do
 * nothing until activity is assigned.
 */
package app.map;

import android.content.res.Resources;
import android.graphics.LightingColorFilter;
import android.view.View;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import app.cache.scope.NcsScope;
import app.settings.prefs.SettingKey2;
import com.welrira.ui.activity.map.mvvm.HUDActivity;
import java.util.concurrent.atomic.AtomicBoolean;

public final class HudViewModel extends NcsScope {
    public final ObservableField etaText = new ObservableField();
    public final LightingColorFilter colorFilter;
    public final ObservableField hintText;
    public final ObservableField nameText;
    public final ObservableBoolean nightMode = new ObservableBoolean(false);
    public final ObservableField speedText;
    public final ObservableField streetText;
    public final ObservableField timeText;
    /**
     * Null until set from outside; both actions check it before use.
     */
    public HUDActivity activity;
    public final AtomicBoolean busy;

    public HudViewModel(Resources resources) {
        super(kotlinx.coroutines.Dispatchers.getMain());
        // Name, street and hint start as empty strings, while eta, speed and time start as null.
        Object obj = "";
        this.speedText = new ObservableField();
        this.timeText = new ObservableField();
        this.nameText = new ObservableField(obj);
        this.streetText = new ObservableField(obj);
        this.hintText = new ObservableField(obj);
        int bgColor = resources.getColor(2131099824, null);
        // LightingColorFilter multiplies each channel by its first color and adds its second, so
        // the same resource color is used for both.
        this.colorFilter = new LightingColorFilter(bgColor, bgColor);
        this.busy = new AtomicBoolean(false);
    }

    public final void toggleStraightMode() {
        HUDActivity HUDActivity = this.activity;
        // Nothing happens when hideSystemBars() returns true.
        if (HUDActivity != null && !HUDActivity.hideSystemBars()) {
            boolean straightMode = !HUDActivity.straightMode;
            HUDActivity.straightMode = straightMode;
            HUDActivity.settings.putBoolean(SettingKey2.HUD_STRAIGHT_MODE, straightMode);
            View view = HUDActivity.findViewById(2131362732);
            boolean flag1 = true;
            boolean straightMode2 = HUDActivity.straightMode;
            if (flag1 != straightMode2) {
                flag1 = false;
            }
            // In straight mode the view is drawn upright with scale 1; otherwise it is mirrored
            // vertically with scale -1.
            view.setScaleY(flag1 ? 1.0f : -1);
        }
    }

    public final void cycleOrientation() {
        HUDActivity HUDActivity = this.activity;
        if (HUDActivity != null && !HUDActivity.hideSystemBars()) {
            // Steps through four slots and wraps around, e.g. index 3 becomes 0, so orientations
            // needs at least four entries.
            int orientationIndex = (HUDActivity.orientationIndex + 1) % 4;
            HUDActivity.orientationIndex = orientationIndex;
            HUDActivity.settings.putInt(SettingKey2.HUD_ORIENTATION_INDEX, orientationIndex);
            HUDActivity.setRequestedOrientation(HUDActivity.orientations[HUDActivity.orientationIndex]);
        }
    }
}
