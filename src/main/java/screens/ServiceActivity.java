package screens;

import android.content.Intent;
import android.net.Uri;
import android.telephony.TelephonyManager;

import com.welrira.ui.activity.core.BaseActivity;

/**
 * The service-bound base screen under the name the map and route-description screens use; see
 * {@link BaseActivity}, which holds the helpers of these older screens.
 */
public abstract class ServiceActivity extends BaseActivity {

    /** Whether the device is a phone (as CallForHelpActivity checks it). */
    public boolean isCallAvailable() {
        TelephonyManager telephony = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);
        return telephony != null && telephony.getPhoneType() != TelephonyManager.PHONE_TYPE_NONE;
    }

    /** Whether some app can open the dialer with a number. */
    public boolean canDial() {
        return new Intent(Intent.ACTION_DIAL, Uri.parse("tel:112")).resolveActivity(getPackageManager()) != null;
    }

    private permissions.PermissionHelper permissionHelper;

    /** The runtime-permission helper of this screen. */
    public permissions.PermissionHelper getPermissionHelper() {
        if (permissionHelper == null) {
            permissionHelper = new permissions.PermissionHelper(this);
        }
        return permissionHelper;
    }

    /** Asks for a runtime permission unless it is granted; explain shows the rationale first when the system says so. */
    public boolean askForPermission(String permission, boolean force, boolean explain, boolean request) {
        if (getPermissionHelper().getGrantChecker().isGranted(permission)) {
            return true;
        }
        if (request || force) {
            getPermissionHelper().request(permission, 4400);
        }
        return false;
    }

    /** Checks the location permission and asks for it when missing. */
    public void checkSystemGpsPermission() {
        askForPermission(android.Manifest.permission.ACCESS_FINE_LOCATION, false, true, true);
    }

    /** Permission answers in the two-argument form the map screens override. */
    public void onRequestPermissionsResult(String[] permissions, int[] grantResults) {
        if (permissions.length != 0 && grantResults.length != 0 && grantResults[0] != android.content.pm.PackageManager.PERMISSION_GRANTED) {
            onRuntimePermissionNegativeAction(permissions[0]);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        onRequestPermissionsResult(permissions, grantResults);
    }

    /** The user declined a permission: opens the app's system settings so it can be granted there. */
    public void onRuntimePermissionNegativeAction(String name) {
        Intent intent = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + getPackageName()));
        if (intent.resolveActivity(getPackageManager()) != null) {
            startActivityForResult(intent, permissions.PermissionHelper.SETTINGS_REQUEST_CODE);
        }
    }

    /** Whether the device can send SMS. */
    public boolean canSentSMS() {
        return new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:")).resolveActivity(getPackageManager()) != null;
    }

    /** Closes the screen at once, without its exit confirmations. */
    public void forceClose() {
        finish();
    }

    /** The status bar colour of the search mode. */
    public void changeStatusBarColorForSearch() {
        setStatusBarColor(android.R.color.white);
    }

    /** The user's settings held by the bound service, or null while unbound. */
    public services.UserSettings getUserSettings() {
        com.welrira.services.context.ContextService service = getContextService();
        return service == null ? null : service.userSettings;
    }

    /** The log the map screens' map view writes its events to. */
    public final org.slf4j.Logger eventsLogger = org.slf4j.LoggerFactory.getLogger("MapEvents");
}
