/*
 * Handles the outcome of a request for a source and then manages a stored new-version notice. On
 * success, handleUpdateResult reads the permission state for the route's badge and passes it, with
 * the bound activity, to that badge. It then reports the result to the optional callback. Finally
 * it shows the update dialog only if the stored URL, message and variant are set, the variant
 * matches the route's, and the checked version equals the running version. In every other case it
 * clears all four stored keys. The host sets the activity and callback, and detach clears them.
 */
package app.lannetra;

import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.about.NewVersionDialog;
import badge.AbstractBadge;
import app.core2.ConfigProvider;
import app.galbezo.BelvaDorPresenter;
import app.favourites.BelvaDorAgreementItem;
import app.navigation2.RouteInfo;
import app.navigation2.RouteSettings;
import app.permission.ServiceBoundActivity;
import app.settings.prefs.PackagePreferenceStore;
import app.settings.prefs.SettingKey2;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import belvador.ui.BelvaDorViewModel;
import kotlin.jvm.functions.Function1;
import permission.NetworkPermissionHandler;
import permission.NetworkPermission;
import permission.NetworkPermissionHandler;

import java.util.Set;

public final class VersionUpdateHandler implements BelvaDorListener {
    public final NetworkPermissionHandler configStore;
    public final BelvaDorViewModel settingsStore;
    public final PackagePreferenceStore preferences;
    public final BelvaDorPresenter sessionManager;
    public final ConfigProvider appConfigProvider;
    public final Logger logger;
    /**
     * Used for the dialog and passed to the badge; null before setActivity and after detach.
     */
    public ServiceBoundActivity activity;
    /**
     * Optional; receives the success flag on every handleUpdateResult call, whether it succeeded
     * or failed.
     */
    public Function1 resultCallback;

    public VersionUpdateHandler(BelvaDorViewModel settingsStore, NetworkPermissionHandler configStore, PackagePreferenceStore preferences, BelvaDorPresenter sessionManager, ConfigProvider appConfigProvider) {
        this.settingsStore = settingsStore;
        this.configStore = configStore;
        this.preferences = preferences;
        this.sessionManager = sessionManager;
        this.appConfigProvider = appConfigProvider;
        this.logger = LoggerFactory.getLogger(VersionUpdateHandler.class);
    }

    public final void handleUpdateResult(String source, boolean success) {
        PackagePreferenceStore packagePreferenceStore = this.preferences;
        BelvaDorPresenter belvaDorPresenter = this.sessionManager;
        // Permission handling runs only on success; the callback and the version check below run
        // in both cases.
        if (success) {
            RouteSettings routeSettings = belvaDorPresenter.getRoute();
            RouteInfo routeInfo = routeSettings != null ? routeSettings.info : null;
            AbstractBadge routeBadge = routeInfo != null ? routeInfo.badge : null;
            // Without a route badge the agreement item is used, so a badge is always available
            // here.
            AbstractBadge badge = routeBadge != null ? routeBadge : BelvaDorAgreementItem.INSTANCE;
            ServiceBoundActivity boundActivity = this.activity;
            NetworkPermissionHandler permissionHandler = this.configStore;
            // The badge's permission field is cast to NetworkPermission, so it must hold one.
            NetworkPermission permission = (NetworkPermission) badge.permission;
            boolean isGranted = ((NetworkPermissionHandler) permissionHandler).isGranted(permission);
            boolean isVisibleFor = badge.isAccepted(packagePreferenceStore);
            Set rejectionReasons = ((NetworkPermissionHandler) permissionHandler).loadRejectionReasons(permission);
            // The granted flag, acceptance flag and rejection reasons are all read before
            // onSourceSelected runs, so they reflect the state before the selection.
            this.settingsStore.onSourceSelected(source);
            badge.updatePermissions(permissionHandler, rejectionReasons, boundActivity, isVisibleFor, isGranted);
        }
        Function1 function1 = this.resultCallback;
        if (function1 != null) {
            function1.invoke(Boolean.valueOf(success));
        }
        // Read again here; on failure this is the first time the route is read.
        RouteSettings routeSettings2 = belvaDorPresenter.getRoute();
        if (routeSettings2 != null) {
            SettingKey2 settingKey2 = SettingKey2.NEW_VERSION_URL;
            String string = packagePreferenceStore.getStringOrDefault(settingKey2, null);
            SettingKey2 settingKey22 = SettingKey2.NEW_VERSION_MESSAGE;
            String string2 = packagePreferenceStore.getStringOrDefault(settingKey22, null);
            SettingKey2 settingKey23 = SettingKey2.NEW_VERSION_CHECKED_VERSION;
            String string3 = packagePreferenceStore.getStringOrDefault(settingKey23, null);
            SettingKey2 settingKey24 = SettingKey2.NEW_VERSION_FOR_VARIANT;
            String string4 = packagePreferenceStore.getStringOrDefault(settingKey24, null);
            // The running app version, compared with the stored checked version below.
            String str = this.appConfigProvider.getConfig().version;
            // URL, message and variant must each be non-null and non-empty; the checked version is
            // tested separately. Example: a stored URL with an empty message clears all four keys.
            if ((string != null && string.length() != 0) && (string2 != null && string2.length() != 0) && (string4 != null && string4.length() != 0)) {
                String str2 = routeSettings2.variant;
                // A notice stored for another variant is dropped. For example, stored variant A
                // against route variant B removes the keys and shows nothing.
                if (!string4.equals(str2)) {
                    packagePreferenceStore.removeValue(settingKey2);
                    packagePreferenceStore.removeValue(settingKey23);
                    packagePreferenceStore.removeValue(settingKey22);
                    packagePreferenceStore.removeValue(settingKey24);
                    return;
                }
                // The notice is shown only for the version it was checked against; once the
                // running version differs, the notice is discarded.
                if ((string3 == null || string3.length() == 0) || !string3.equals(str)) {
                    packagePreferenceStore.removeValue(settingKey2);
                    packagePreferenceStore.removeValue(settingKey23);
                    packagePreferenceStore.removeValue(settingKey22);
                    packagePreferenceStore.removeValue(settingKey24);
                    return;
                }
                ServiceBoundActivity activity = this.activity;
                // Without an activity nothing is shown, and the stored notice is kept for a later
                // call.
                if (activity != null) {
                    FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
                    Logger dialogLog = NewVersionDialog.LOG;
                    Bundle bundle = new Bundle();
                    NewVersionDialog newVersionDialog = new NewVersionDialog();
                    newVersionDialog.setArguments(bundle);
                    // Looking up the tag first keeps at most one dialog under "update_dialog".
                    Fragment fragment = supportFragmentManager.findFragmentByTag("update_dialog");
                    if (fragment != null) {
                        // Drops the previous update dialog at once, allowing state loss
                        FragmentTransaction backStackRecord = supportFragmentManager.beginTransaction();
                        backStackRecord.remove(fragment);
                        // disallowAddToBackStack throws if the transaction was added to the back stack;
                        // commitNowAllowingStateLoss then runs the removal at once, allowing state loss.

                        backStackRecord.disallowAddToBackStack();
                        backStackRecord.commitNowAllowingStateLoss();
                    }
                    // The old dialog's removal has already run synchronously, so the new dialog is
                    // the only fragment with this tag.
                    newVersionDialog.show(supportFragmentManager, "update_dialog");
                }
                return;
            }
            packagePreferenceStore.removeValue(settingKey2);
            packagePreferenceStore.removeValue(settingKey23);
            packagePreferenceStore.removeValue(settingKey22);
            packagePreferenceStore.removeValue(settingKey24);
            return;
        }
        // With no route, the stored notice is cleared without being checked.
        packagePreferenceStore.removeValue(SettingKey2.NEW_VERSION_URL);
        packagePreferenceStore.removeValue(SettingKey2.NEW_VERSION_CHECKED_VERSION);
        packagePreferenceStore.removeValue(SettingKey2.NEW_VERSION_MESSAGE);
        packagePreferenceStore.removeValue(SettingKey2.NEW_VERSION_FOR_VARIANT);
    }

    @Override
    public final ServiceBoundActivity getActivity() {
        return this.activity;
    }

    @Override
    public final void setActivity(ServiceBoundActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Function1 getResultCallback() {
        return this.resultCallback;
    }

    @Override
    public final void setResultCallback(Function1 callback) {
        this.resultCallback = callback;
    }

    /** Same as {@link #handleUpdateResult}: the trip id is the source the view model opens. */
    @Override
    public final void showTrip(String tripId, boolean success) {
        handleUpdateResult(tripId, success);
    }

    @Override
    public final void detach() {
        this.activity = null;
        this.resultCallback = null;
    }
}
