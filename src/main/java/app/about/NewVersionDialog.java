/*
 * Shows a stored "new version available" notice. The URL, message and variant are read from
 * preferences, or from saved state, and copied into the arguments so onSaveInstanceState can
 * persist them. The positive button opens the URL through MultiActionListener kind 0. When the
 * variant names a known RouteSettings entry, the dialog also gets a negative button plus dismiss
 * and cancel listeners, is created for that entry, and clears the stored entries when dismissed.
 */
package app.about;

import app.ui.StyledAlertBuilder;

import app.settings.prefs.SettingKey2;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.BaseBundle;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import app.support.StringUtils;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import app.navigation2.RouteSettings;

import app.dialog2.DialogClickHandler;

import app.ui.dialog.DialogCancelListener;

import app.dialogs.BaseDialogFragment;

import app.settings.prefs.PackagePreferenceStore;

@SuppressLint("InflateParams")
public class NewVersionDialog extends BaseDialogFragment {
    public static final Logger LOG = LoggerFactory.getLogger(NewVersionDialog.class);

    /**
     * Removes all four new-version keys. Both the listeners and onDismiss use it.
     */
    public static void clearNewVersionPrefs(PackagePreferenceStore store) {
        store.removeValue(SettingKey2.NEW_VERSION_URL);
        store.removeValue(SettingKey2.NEW_VERSION_MESSAGE);
        store.removeValue(SettingKey2.NEW_VERSION_FOR_VARIANT);
        store.removeValue(SettingKey2.NEW_VERSION_CHECKED_VERSION);
    }

    /**
     * Returns the stored value, unless a saved-state bundle exists and StringUtils.hasValue
     * accepts the stored value. In that case the bundle's entry under the key's name is returned
     * instead, which may be null.
     */
    public static String readPref(PackagePreferenceStore storage, Bundle bundle, SettingKey2 key) {
        String value = storage.getStringOrDefault(key, null);
        return bundle != null && StringUtils.hasValue(value) ? bundle.getString(key.name()) : value;
    }

    @Override
    public final Dialog onCreateDialog(Bundle bundle) {
        FragmentActivity activity = getActivity();
        PackagePreferenceStore store = new PackagePreferenceStore(activity);
        String url = readPref(store, bundle, SettingKey2.NEW_VERSION_URL);
        String message = readPref(store, bundle, SettingKey2.NEW_VERSION_MESSAGE);
        String variant = readPref(store, bundle, SettingKey2.NEW_VERSION_FOR_VARIANT);
        RouteSettings routeSettingsByName = RouteSettings.DEFAULTS.findByName(variant);
        // The arguments bundle must be set. onSaveInstanceState reads these entries back by
        // SettingKey2 name, so these literal keys must stay equal to those names.
        BaseBundle arguments = getArguments();
        arguments.putString("NEW_VERSION_URL", url);
        arguments.putString("NEW_VERSION_MESSAGE", message);
        // An unknown variant is saved as an empty string.
        arguments.putString("NEW_VERSION_FOR_VARIANT", routeSettingsByName != null ? routeSettingsByName.name : "");
        StyledAlertBuilder builder = StyledAlertBuilder.of(activity);
        // The negative button gets a handler only for a known variant. Otherwise its listener is
        // null.
        builder.setTitle(2131953662).setMessage(message).setPositiveButton(2131952850, new MultiActionListener(this, url, store, 0)).setNegativeButton(2131951825, routeSettingsByName != null ? new DialogClickHandler(store, 10) : null);
        if (routeSettingsByName != null) {
            builder.setOnDismissListener(new DismissListener(store, 0)).setOnCancelListener(new DialogCancelListener(store, 3));
        }
        if (routeSettingsByName != null) {
            return builder.createForItem(routeSettingsByName);
        }
        return builder.create();
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        PackagePreferenceStore store = new PackagePreferenceStore(getActivity());
        String variant = store.getString(SettingKey2.NEW_VERSION_FOR_VARIANT);
        // The stored entries are cleared only when the stored variant maps to a RouteSettings
        // entry. Otherwise they stay for a later showing.
        if (RouteSettings.DEFAULTS.findByName(variant) != null) {
            clearNewVersionPrefs(store);
        }
        super.onDismiss(dialog);
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        Bundle args = getArguments();
        outState.putString(SettingKey2.NEW_VERSION_URL.name(), args.getString(SettingKey2.NEW_VERSION_URL.name()));
        outState.putString(SettingKey2.NEW_VERSION_FOR_VARIANT.name(), args.getString(SettingKey2.NEW_VERSION_FOR_VARIANT.name()));
        outState.putString(SettingKey2.NEW_VERSION_MESSAGE.name(), args.getString(SettingKey2.NEW_VERSION_MESSAGE.name()));
        super.onSaveInstanceState(outState);
    }
}
