/*
 * Routes a checkbox change to one of two behaviours picked by the constructor mode. With mode 0
 * the target is a ConsentViewHolder whose viewType selects which agreement preference, if any, a
 * check sets. Any other mode treats the target as a Chip and forwards the event to the listener
 * that ChipListeners keeps for that chip.
 */
package consent;

import app.settings.prefs.PreferenceStore;
import app.settings.prefs.SettingKey;

import android.widget.CompoundButton;

import com.google.android.material.chip.Chip;

import kotlin.jvm.internal.Intrinsics;

public final class CheckedChangeDispatcher implements CompoundButton.OnCheckedChangeListener {

    public final int mode;
    public final Object target;

    public CheckedChangeDispatcher(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton buttonView, boolean z) {
        int i = this.mode;
        Object obj = this.target;
        switch (i) {
            case 0:
                ConsentViewHolder consentViewHolder = (ConsentViewHolder) obj;
                // Only checking writes: unchecking never clears a stored flag, and the flag is
                // written only while it is still false, so repeated checks store nothing new. View
                // type 1 just checks its argument.
                switch (consentViewHolder.viewType) {
                    case 0:
                        Intrinsics.checkNotNullParameter(buttonView, "buttonView");
                        if (z) {
                            SettingKey positionKey = app.settings.prefs.SettingKey2.POSITION_SENDING;
                            PreferenceStore positionPreferences = consentViewHolder.preferences;
                            if (!positionPreferences.getBoolean(positionKey)) {
                                positionPreferences.putBoolean2(positionKey, true);
                                break;
                            }
                        }
                        break;
                    case 1:
                        Intrinsics.checkNotNullParameter(buttonView, "buttonView");
                        break;
                    default:
                        Intrinsics.checkNotNullParameter(buttonView, "buttonView");
                        if (z) {
                            // Every view type other than 0 and 1, not just 2, ends up here and
                            // sets the driving-style agreement key.
                            SettingKey belvaDorKey = app.settings.prefs.SettingKey2.DRIVING_STYLE_AGREEMENT;
                            PreferenceStore belvaDorPreferences = consentViewHolder.preferences;
                            if (!belvaDorPreferences.getBoolean(belvaDorKey)) {
                                belvaDorPreferences.putBoolean2(belvaDorKey, true);
                                break;
                            }
                        }
                        break;
                }
                break;
            default:
                // A null result means no user listener is attached to this chip, and the event is
                // dropped.
                CompoundButton.OnCheckedChangeListener onCheckedChangeListener = ChipListeners.userListener((Chip) obj);
                if (onCheckedChangeListener != null) {
                    onCheckedChangeListener.onCheckedChanged(buttonView, z);
                    break;
                }
                break;
        }
    }
}
