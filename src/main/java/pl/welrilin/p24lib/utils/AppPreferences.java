/*
 * Static getters and setters for SDK settings kept as ints and a boolean in one SharedPreferences
 * file whose name and keys come from SdkConstants. Each setter opens an editor, writes one key and
 * commits, and each getter reads the file afresh, so a value set is seen by the next get.
 */
package pl.welrilin.p24lib.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;

import payment.gateway.SdkConstants;

public final class AppPreferences {

	private static final String PREFS_NAME = SdkConstants.P24_LIB_PREFERENCES.toString();
	private static final String SMS_ACTION_KEY = SdkConstants.SMS_ACTION_KEY.toString();
	private static final String SMS_PERMISSION_KEY = SdkConstants.SMS_ACTION_ASK_FOR_PERMISSION_KEY.toString();
	private static final String CREDENTIALS_ACTION_KEY = SdkConstants.CREDENTIALS_ACTION_KEY.toString();
	private static final String MOBILE_STYLES_KEY = SdkConstants.MOBILE_STYLES_KEY.toString();

	public static int getSmsAction(Context context) {
		// Defaults to 1 when no SMS action has been stored, unlike the credentials and mobile
		// styles ints, which default to 0.
		return getPreferences(context).getInt(SMS_ACTION_KEY, 1);
	}

	public static void setSmsAction(Context context, int action) {
		Editor edit = getPreferences(context).edit();
		edit.putInt(SMS_ACTION_KEY, action);
		// commit writes synchronously before returning, unlike apply.
		edit.commit();
	}

	public static void setSmsPermissionAsked(Context context, boolean asked) {
		Editor edit = getPreferences(context).edit();
		edit.putBoolean(SMS_PERMISSION_KEY, asked);
		edit.commit();
	}

	public static int getCredentialsAction(Context context) {
		return getPreferences(context).getInt(CREDENTIALS_ACTION_KEY, 0);
	}

	public static void setCredentialsAction(Context context, int action) {
		Editor edit = getPreferences(context).edit();
		edit.putInt(CREDENTIALS_ACTION_KEY, action);
		edit.commit();
	}

	public static int getMobileStyles(Context context) {
		return getPreferences(context).getInt(MOBILE_STYLES_KEY, 0);
	}

	public static void setMobileStyles(Context context, int val) {
		Editor edit = getPreferences(context).edit();
		edit.putInt(MOBILE_STYLES_KEY, val);
		edit.commit();
	}

	private static SharedPreferences getPreferences(Context context) {
		// MODE_PRIVATE keeps the file readable only by this app.
		return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
	}

}
