/*
 * Collects the names of the device's accounts of type "com.google" from Android's AccountManager
 * and skips names without text.
 */
package app.support;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Context;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.util.ArrayList;

import strings.StringUtils;

public abstract class GoogleAccounts {

	public static final Logger log = LoggerFactory.getLogger(GoogleAccounts.class);

	public static String[] getGoogleAccountNames(Context ctx) {
		ArrayList users = new ArrayList();
		AccountManager accountManager = AccountManager.get(ctx);
		// A missing AccountManager gives null, while a manager with no matching accounts gives an
		// empty array, so callers must tell the two apart.
		if (accountManager != null) {
			Account[] userArray = accountManager.getAccountsByType("com.google");
			for (Account user : userArray) {
				String email = user.name;
				// Names that fail StringUtils.hasText are dropped.
				if (StringUtils.hasText(email)) {
					users.add(email);
				}
			}
			return (String[]) users.toArray(new String[0]);
		}
		return null;
	}

}
