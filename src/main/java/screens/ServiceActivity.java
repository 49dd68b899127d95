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
}
