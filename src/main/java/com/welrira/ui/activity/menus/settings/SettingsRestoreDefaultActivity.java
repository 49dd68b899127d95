/*
 * Shows a confirmation dialog fragment tagged "dialog" as soon as the activity is created, with no
 * arguments.
 */
package com.welrira.ui.activity.menus.settings;

import android.os.Bundle;

import app.permission.ServiceBoundActivity;

import app.dialog4.ConfirmDialogFragment;

public class SettingsRestoreDefaultActivity extends ServiceBoundActivity {

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ConfirmDialogFragment dialogFragment = new ConfirmDialogFragment();
		dialogFragment.show(getSupportFragmentManager(), "dialog");
	}
}
