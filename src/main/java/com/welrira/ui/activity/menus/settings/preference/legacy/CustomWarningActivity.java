/*
 * Base preference screen for custom warning settings. onCreate inflates the subclass's XML from
 * getPreferencesResId and builds the subclass's WarningController, passing this activity as host,
 * preference activity and preference provider. The controller listens to the default shared
 * preferences from onStart to onStop. onActivityResult only stores the returned Intent; the work
 * happens later in onContextServiceReady, which hands the chosen index to the controller and saves
 * the recording when the action is DIALOG_RECORD_CUSTOM_SOUND. Recording starts only after
 * RECORD_AUDIO is granted, either straight away or through the permission callback.
 */
package com.welrira.ui.activity.menus.settings.preference.legacy;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.preference.Preference;
import android.preference.PreferenceManager;

import com.welrira.services.context.ContextService;
import com.welrira.ui.activity.core.CommonPreferenceActivity;

import e.g.L.PermissionManager;
import e.g.L.PermissionStore;
import e.g.V.a.e.PermissionContainer;
import e.g.V.a.l.SettingsDialogId;
import e.g.V.a.l.d.d.a.PreferenceProvider;
import e.g.V.a.l.d.d.a.WarningController;
import e.g.V.a.l.d.d.a.WarningHost;

public abstract class CustomWarningActivity extends CommonPreferenceActivity implements PreferenceProvider, WarningHost {
	/**
	 * Created in onCreate, and every other callback here uses it, so it must exist before onStart
	 * runs.
	 */
	public WarningController controller;
	/**
	 * Last Intent delivered to onActivityResult, possibly null. It is read in
	 * onContextServiceReady rather than handled when it arrives.
	 */
	public Intent resultIntent;

	@Override
	public Preference findPreferenceByKey(String key) {
		return findPreference(key);
	}

	@Override
	public void onContextServiceReady(ContextService contextService) {
		controller.setContextService(contextService);
		if (resultIntent != null && resultIntent.getAction() != null && resultIntent.getExtras() != null && controller != null){
			final Intent fixedResultIntent = resultIntent;
			// The action string must match a SettingsDialogId constant name exactly. Enum valueOf
			// throws IllegalArgumentException for any other string.
			SettingsDialogId s = SettingsDialogId.valueOf(fixedResultIntent.getAction());
			// Bundle.getInt yields 0 when this extra is absent, so a missing index becomes 0.
			int id = resultIntent.getExtras().getInt("key.extra_data_0");
			if (s == SettingsDialogId.DIALOG_RECORD_CUSTOM_SOUND) {
				controller.selectedCustomIndication = id;
				controller.customSoundHandler.saveAudioFileToUri();
			}
		}
	}

	@Override
	public void checkAudioPermission() {
		// Recording starts here only when requestPermission returns true. A grant that arrives
		// later is handled in onRequestPermissionsResult.
		if (requestPermission("android.permission.RECORD_AUDIO")){
			controller.startRecorderActivity();
		}
	}

	public abstract WarningController createController(WarningHost warningHost, CommonPreferenceActivity preferenceActivity, PreferenceProvider preferenceProvider);
	public abstract int getPreferencesResId();

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Kept for onContextServiceReady. A later result replaces an earlier one that has not been
		// used yet.
		this.resultIntent = data;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		addPreferencesFromResource(getPreferencesResId());
		// Runs after inflation, so any preference the controller looks up through
		// findPreferenceByKey already exists.
		controller = createController(this, this, this);
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, final int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		// An interrupted request delivers empty arrays
		if (permissions.length == 0 || grantResults.length == 0) {
			return;
		}
		PermissionManager permissionManager = ((PermissionContainer) getPermissionHandler()).permissionManager;
		String permission = permissions[0];
		// Only the first permission and its grant result are checked. They count only if the
		// permission store reports that permission as one it requested.
		if (((PermissionStore) permissionManager).isRequestedPermission(permission) && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
			controller.startRecorderActivity();
		}
	}

	@Override
	public void onStart() {
		super.onStart();
		// Paired with the unregister in onStop on the same default preferences file of the
		// controller's context.
		PreferenceManager.getDefaultSharedPreferences(controller.context).registerOnSharedPreferenceChangeListener(controller);
	}

	@Override
	public void onStop() {
		PreferenceManager.getDefaultSharedPreferences(controller.context).unregisterOnSharedPreferenceChangeListener(controller);
		super.onStop();
	}

	@Override
	public void onSettingChanged(String key) {
	}
}
