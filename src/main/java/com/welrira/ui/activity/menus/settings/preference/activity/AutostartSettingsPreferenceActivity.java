/*
 * Shows the Bluetooth autostart settings in a BluetoothSettingsFragment and re-runs the autostart
 * check when the screen returns or Bluetooth permission is granted. A receiver for Bluetooth
 * adapter state changes is registered in onCreate and unregistered in onDestroy, so the two calls
 * must stay paired. onUpdate only raises refreshPending; the next onResume then asks the
 * fragment's controller to enable autostart and clears the flag.
 */
package com.welrira.ui.activity.menus.settings.preference.activity;

import app.receiver.DispatchingReceiver;

import app.lifecycle.ResumeHandler;

import floating.FloatingIconController;

import android.Manifest;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.welrira.R;
import com.welrira.ui.activity.menus.settings.preference.models.BluetoothAutostartController;

import app.settings.BaseSettingsActivity;
import app.settings.BaseSettingsFragment;
import app.settings2.BluetoothSettingsFragment;

import org.slf4j.Logger;

public class AutostartSettingsPreferenceActivity extends BaseSettingsActivity {
    public final DispatchingReceiver bluetoothStateReceiver = new DispatchingReceiver(this, 17);
    /**
     * Kept from createFragment so that onResume can reach the fragment's controller; it is null
     * until the fragment has been created.
     */
    public BluetoothSettingsFragment model;
    public boolean refreshPending = false;

    @Override
    public final BaseSettingsFragment createFragment() {
        return model = new BluetoothSettingsFragment();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitleText(R.string.bluetooth_autostart_setting);

        final IntentFilter intentFilter = new IntentFilter(android.bluetooth.BluetoothAdapter.ACTION_STATE_CHANGED);
        registerReceiver(bluetoothStateReceiver, intentFilter);
    }

    @Override
    public final void onDestroy() {
        unregisterReceiver(bluetoothStateReceiver);
        super.onDestroy();
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (model != null && refreshPending) {
            final BluetoothAutostartController presenter = model.bluetoothModel;
            if (presenter !=  null)
                presenter.enableAutostart(true);
            refreshPending = false;
        }
        final Logger logger = FloatingIconController.logger;
        ResumeHandler.onActivityResumed(this);
    }

    @Override
    public final void onUpdate() {
        refreshPending = true;
    }

    @Override
    public final void forwardPermissionResult(String[] permissions, int[] grantResults) {
        permissionHandler.onPermissionsResult(permissions, grantResults);
        // The result goes to the permission handler first. Only when the first requested
        // permission is BLUETOOTH_CONNECT and it was granted is the current screen cast to the
        // controller and told to enable autostart and to request Bluetooth, without the
        // settings-screen fallback.
        if (permissions.length != 0 && permissions[0].equals(Manifest.permission.BLUETOOTH_CONNECT) &&
                grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            final BluetoothAutostartController currentScreen = (BluetoothAutostartController) getCurrentScreen();
            if (currentScreen != null) {
                currentScreen.enableAutostart(true);
                currentScreen.requestBluetoothEnable(false);
            }
        }
    }

}
