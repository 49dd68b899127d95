package app.permission;

import android.content.Context;
import android.os.Bundle;

import app.dialog3.DialogType;
import app.preferences.PermissionGroup;

import pl.welrira.market.R;

/**
 * Builds the permission dialogs of one permission flow: the explanation shown before the first
 * request, the rationale after a denial and the renewal dialog for a permission that has to be
 * granted again. The dialog asks for the group's first permission.
 */
public final class PermissionDialogFactory {
    public final Context context;

    public PermissionDialogFactory(Context context) {
        this.context = context;
    }

    /**
     * Returns the dialog for the given type, or null for {@link DialogType#NONE}.
     * {@code forcedAlternative} is set for a renewal the system will not prompt for any more, so
     * the dialog's confirmation has to lead to the app settings.
     */
    public PermissionRationaleDialog createDialog(PermissionGroup group, DialogType type, boolean forcedAlternative) {
        if (group == null || type == null || type == DialogType.NONE) {
            return null;
        }
        Bundle arguments = new Bundle();
        arguments.putString("extra.permission", group.permissions[0]);
        arguments.putBoolean("extra.forced_alternative_version", forcedAlternative);
        arguments.putString("extra.title", context.getString(R.string.settings_service_title_permission));
        arguments.putString("extra.message", messageFor(group, type));
        arguments.putString("extra.positive_button", context.getString(android.R.string.ok));
        // The explanation only leads on to the request; the other two can be declined.
        if (type != DialogType.EXPLAIN_DIALOG) {
            arguments.putString("extra.negative_button", context.getString(android.R.string.cancel));
        }
        PermissionRationaleDialog dialog = new PermissionRationaleDialog();
        dialog.setArguments(arguments);
        return dialog;
    }

    private String messageFor(PermissionGroup group, DialogType type) {
        switch (group) {
            case GPS:
                return context.getString(type == DialogType.RENEWAL_DIALOG
                        ? R.string.settings_service_content_permission
                        : R.string.component_permission_required_location_stop_work);
            case PHONE:
                return context.getString(R.string.permissions_telephony_info);
            case BLUETOOTH:
                return context.getString(R.string.enable_bluetooth_permission);
            default:
                return null;
        }
    }
}
