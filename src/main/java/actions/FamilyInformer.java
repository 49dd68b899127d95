package actions;

import androidx.preference.Preference;

import app.core2.ServiceAction;

import com.welrira.ui.activity.menus.settings.preference.models.SettingsLinksController;

/**
 * Preference click callback whose behaviour is picked by {@code kind} and applied to {@code target}.
 * <ul>
 *   <li>20: target is a SettingsLinksController; a click asks the service to reset the driving
 *   statistics (as app.transport2.FamilyInformer does for the same owner).</li>
 * </ul>
 */
public final class FamilyInformer implements Preference.OnPreferenceClickListener {
    public final Object target;
    public final int kind;

    public FamilyInformer(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public boolean onPreferenceClick(Preference preference) {
        switch (this.kind) {
            case 20: {
                SettingsLinksController controller = (SettingsLinksController) this.target;
                ServiceAction.RESET_DRIVING_STATS.send(controller.context);
                return true;
            }
            default:
                return false;
        }
    }
}
