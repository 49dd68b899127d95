/*
 * Consent screen for the MY_CT agreement. Both launchers open ConsentActivity on the MY_CT screen
 * with this class as the target, and the overrides return the MY_CT agreement kind and consent
 * type, so both the stored agreement and the consent record use MY_CT.
 */
package com.welrira.ui.activity.core;

import android.app.Activity;

import app.core.protocol.model.agreements.Agreement;
import app.core.ui.activity.base.ConsentActivity;
import app.core.ui.activity.base.ConsentType;
import app.core.ui.activity.base.RegulatoryActivity;
import app.core.ui.activity.options.DisplayMode;

public class CTRegulatoryActivity extends RegulatoryActivity {

	public static void launch(Activity launcher, int requestCode) {
		ConsentActivity.start(launcher, false, requestCode, DisplayMode.DEFAULT, false, ConsentActivity.Screen.MY_CT, CTRegulatoryActivity.class);
	}

	public static void launchReadOnly(Activity launcher, int requestCode) {
		// Differs from launch only in passing true as the second argument, which gives the
		// read-only screen.
		ConsentActivity.start(launcher, true, requestCode, DisplayMode.DEFAULT, false, ConsentActivity.Screen.MY_CT, CTRegulatoryActivity.class);
	}

	@Override
	public Agreement.Kind getAgreementKind() {
		return Agreement.Kind.MY_CT;
	}

	@Override
	public ConsentType getConsentType() {
		return ConsentType.MY_CT;
	}

	/** Opens the editable MY_CT consent screen (as {@link #launch}). */
	public static void start(Activity launcher, int requestCode) {
		launch(launcher, requestCode);
	}
}
