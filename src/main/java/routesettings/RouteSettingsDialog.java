/*
 * Builds the route settings dialog, which hands a target to its Listener. newInstance stores the
 * settings, the multi-route settings and the title in fields, and also puts the title in the
 * fragment arguments.
 */
package routesettings;

import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import com.welrira.ui.workflow.util.MultiRouteSettings;

import model.LocationResult;

/** The route settings dialog shown before routing to a target. */
public class RouteSettingsDialog extends DialogFragment {
    /** Receives the target once the settings are confirmed. */
    public interface Listener {
        void selectRouteTarget(LocationResult location, boolean showSettings);
    }

    public Object settings;
    public MultiRouteSettings multiRouteSettings;
    public String title;

    public static RouteSettingsDialog newInstance(Object settings, MultiRouteSettings multiRouteSettings, String title) {
        RouteSettingsDialog dialog = new RouteSettingsDialog();
        dialog.settings = settings;
        dialog.multiRouteSettings = multiRouteSettings;
        dialog.title = title;
        // Only the title goes into the arguments bundle under "arg.title", which Android keeps
        // when it recreates the fragment. The three fields are set on this instance only.
        Bundle args = new Bundle();
        args.putString("arg.title", title);
        dialog.setArguments(args);
        return dialog;
    }
}
