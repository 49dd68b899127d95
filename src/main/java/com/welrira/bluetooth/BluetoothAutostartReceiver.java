/*
 * Reacts to two broadcasts, and only when Bluetooth autostart is enabled and a registration id is
 * stored. On a Bluetooth connection it either refreshes a remembered device and may start the app,
 * or, for an unlisted device that passes a class condition, posts a notification with Start and
 * Cancel actions and records the address among the advertised devices. Those actions return to
 * this receiver as ACTION_BLUETOOTH_AUTOSTART: Start saves the device and launches the app, and
 * both actions dismiss the notification. Launching sets BLUETOOTH_STARTED_APP, which
 * AutostopController reads when deciding whether to shut the app down.
 */
package com.welrira.bluetooth;

import app.settings.prefs.AppPreferenceStore;
import app.settings.prefs.PackagePreferenceStore;
import app.settings.prefs.PrefKey;
import app.settings.prefs.SettingKey2;

import app.util4.AppHelpers;
import app.crashlog.Initializer;
import debug.DebugLog;
import app.lifecycle2.EntryPointReceiver;
import text.StringUtils;
import app.shared.Condition2;
import app.shared.Formats;
import app.chunk.Callback;
import app.settings.ScreenLauncher;
import app.push.PushSettingScreen;
import compat.IntentExtras;

import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.bluetooth.BluetoothClass;
import android.bluetooth.BluetoothDevice;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import androidx.core.app.NotificationCompat;

import com.welrira.R;
import com.welrira.gcm.GcmActionReceiver;
import com.welrira.services.context.ContextService;
import com.welrira.ui.activity.core.IntentsHandlerActivity;

import java.util.List;

import org.microemu.android.MicroEmulator;

public class BluetoothAutostartReceiver extends EntryPointReceiver {

    public static final String ACTION_BLUETOOTH_AUTOSTART = "com.welrira.bluetooth.BluetoothAutostartReceiver.ACTION_BLUETOOTH_AUTOSTART";
    public static final String EXTRA_ACTION_TYPE = "com.welrira.bluetooth.BluetoothAutostartReceiver.EXTRA_ACTION_TYPE";
    public static final String EXTRA_BLUETOOTH_DEVICE = "com.welrira.bluetooth.BluetoothAutostartReceiver.EXTRA_BLUETOOTH_DEVICE";
    public static final String EXTRA_STARTED_BY_BLUETOOTH = "com.welrira.bluetooth.BluetoothAutostartReceiver.EXTRA_STARTED_BY_BLUETOOTH";
    public static final String ACTION_SETTINGS_AUTOSTART = "com.welrira.bluetooth.BluetoothAutostartReceiver.ACTION_SETTINGS_AUTOSTART";
    /**
     * The click intent and the Start intent both use code 0 but still get separate PendingIntents,
     * because they target different receivers and actions. Start and Cancel share a component and
     * action, and extras do not count toward PendingIntent identity, so they need codes 0 and 1.
     */
    private static final int NOTIFICATION_REQUEST_CODE = 0;
    private static final int REQUEST_CODE_START = 0;
    private static final int REQUEST_CODE_CANCEL = 1;
    private static final int NOTIFICATION_BLUETOOTH_ID = 2;
    /**
     * Field initializers run before the constructor body, so this store is resolved from Koin
     * first; startAppIfNotRunning writes the started-by-Bluetooth flag to it.
     */
    public final PackagePreferenceStore flagStore = (PackagePreferenceStore) org.koin.java.KoinJavaComponent.get(PackagePreferenceStore.class);
    public final BluetoothDeviceStore deviceStore;
    /**
     * Set on every onReceived call and used later by startAppIfNotRunning and by the notification
     * cancel, so both depend on onReceived having stored it first.
     */
    public Context context;
    public final AutostartSettings autostartSettings;

    public BluetoothAutostartReceiver() {
        org.koin.java.KoinJavaComponent.get(AppPreferenceStore.class);
        deviceStore = (BluetoothDeviceStore) org.koin.java.KoinJavaComponent.get(BluetoothDeviceStore.class);
        autostartSettings = (AutostartSettings) org.koin.java.KoinJavaComponent.get(AutostartSettings.class);
        DebugLog.log("BAR");
    }

    @Override
    public final void onReceived(Context context, Intent intent) {
        DebugLog.log("BAR oRI");
        Initializer.manager.install(context);
        this.context = context;
        // Both gates must pass: autostart switched on and a non-empty registration id. Otherwise
        // every action is ignored, including the notification buttons.
        if (!autostartSettings.flags.getBoolean(SettingKey2.BLUETOOTH_AUTOSTART_ENABLED)
                || !StringUtils.isNotEmpty(autostartSettings.stringStore.getString(PrefKey.REGISTRATION_ID))) {
            return;
        }

        String action = intent.getAction();
        if (BluetoothDevice.ACTION_ACL_CONNECTED.equals(action)) {
            BluetoothDevice btDevice = (BluetoothDevice) IntentExtras.getParcelable(intent, BluetoothDevice.EXTRA_DEVICE, BluetoothDevice.class);
            BluetoothClass bluetoothClass = btDevice.getBluetoothClass();
            // The condition object differs depending on whether the device reports a Bluetooth
            // class. Either way, it only matters for addresses not already in the store's address
            // list.
            Condition2 bluetoothClassCondition = bluetoothClass == null
                    ? Formats.formats
                    : new Callback(bluetoothClass, 7);

            String address = btDevice.getAddress();
            boolean isKnownDevice = false;
            for (String addressEntry : deviceStore.getAddresses()) {
                if (addressEntry.equals(address)) {
                    isKnownDevice = true;
                    break;
                }
            }

            // A device passes if its address is already listed or the class condition holds; for
            // example, an unlisted device whose condition fails is ignored.
            if (!isKnownDevice && !bluetoothClassCondition.isSatisfied()) {
                return;
            }

            // Falls back to the hardware address when the device reports no name.
            String name = StringUtils.isNullOrEmpty(btDevice.getName()) ? address : btDevice.getName();

            // For a remembered device, getDevices is read again and the entry with the same
            // address is replaced before saving, so the renamed copy is what gets stored. The app
            // then starts only if that device has autostart on.
            StoredDevice storedDevice = deviceStore.getDevice(address);
            if (storedDevice != null) {
                storedDevice.setName(name);

                List<StoredDevice> storedDevices = deviceStore.getDevices();
                for (int i = 0; i < storedDevices.size(); i++) {
                    if (storedDevices.get(i).getAddress().equals(address)) {
                        storedDevices.set(i, storedDevice);
                        break;
                    }
                }
                deviceStore.setDevices(storedDevices);

                startAppIfNotRunning(storedDevice.isAutostart());
                return;
            }

            // Together with the check above, this lets only an unlisted device whose class
            // condition holds reach the notification below.
            for (String storedAddress : deviceStore.getAddresses()) {
                if (storedAddress.equals(address)) {
                    return;
                }
            }

            storedDevice = new StoredDevice(name, address);

            // Tapping the notification goes through GcmActionReceiver, which gets this activity
            // intent as the forward extra; the activity intent opens the autostart settings
            // screen.
            Intent callbackIntent = new Intent(context, IntentsHandlerActivity.class)
                    .setAction(ACTION_SETTINGS_AUTOSTART)
                    .setPackage(context.getPackageName());
            callbackIntent.putExtra("extra.settings.screen",
                    ScreenLauncher.createIntent(context, PushSettingScreen.AUTOSTART, null, null));
            callbackIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

            Intent broadcastIntent = new Intent(context, GcmActionReceiver.class)
                    .setAction(context.getPackageName() + ".gcm.ON_NOTIFY_CLICKED")
                    .setPackage(context.getPackageName())
                    .putExtra("forward", callbackIntent);

            broadcastIntent.setComponent(new ComponentName(context, GcmActionReceiver.class));

            // FLAG_CANCEL_CURRENT drops any earlier PendingIntent with the same identity so the
            // new extras take effect. FLAG_IMMUTABLE meets the explicit-mutability rule for apps
            // targeting Android 12 and later.
            PendingIntent notifyClickPendingIntent = PendingIntent.getBroadcast(context, NOTIFICATION_REQUEST_CODE,
                    broadcastIntent, PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE);

            NotificationCompat.Builder recommendedChannel = AppHelpers.ensureNotificationChannel(context, 5);
            recommendedChannel.setContentTitle(context.getString(R.string.bluetoothAutostartAppNotificationHeader));
            recommendedChannel.setContentText(context.getString(R.string.bluetoothAutostartAppNotificationSubtext));
            recommendedChannel.setContentIntent(notifyClickPendingIntent);
            // Set before the device goes into the Start intent, so pressing Start saves it with
            // autostart on and the launch check in startAppIfNotRunning passes.
            storedDevice.setAutostart(true);

            // Action type 1 means Start; Cancel below uses 0, which is also the default when the
            // extra is missing.
            Intent startIntent = new Intent(context, BluetoothAutostartReceiver.class)
                    .setAction(ACTION_BLUETOOTH_AUTOSTART)
                    .setPackage(context.getPackageName())
                    .putExtra(EXTRA_ACTION_TYPE, 1)
                    .putExtra(EXTRA_BLUETOOTH_DEVICE, storedDevice);

            PendingIntent startPendingIntent = PendingIntent.getBroadcast(context, REQUEST_CODE_START, startIntent,
                    PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            String startLabel = context.getString(R.string.bluetoothAutostartAppNotificationStart);
            NotificationCompat.Action startAction = new NotificationCompat.Action(R.drawable.ic_bluetooth_notification, startLabel, startPendingIntent);
            recommendedChannel.addAction(startAction);

            Intent cancelIntent = new Intent(context, BluetoothAutostartReceiver.class)
                    .setAction(ACTION_BLUETOOTH_AUTOSTART)
                    .setPackage(context.getPackageName())
                    .putExtra(EXTRA_ACTION_TYPE, 0);

            PendingIntent cancelPendingIntent = PendingIntent.getBroadcast(context, REQUEST_CODE_CANCEL, cancelIntent,
                    PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            String cancelLabel = context.getString(R.string.bluetoothAutostartAppNotificationCancel);
            NotificationCompat.Action cancelAction = new NotificationCompat.Action(R.drawable.geko, cancelLabel, cancelPendingIntent);
            recommendedChannel.addAction(cancelAction);

            recommendedChannel.setWhen(System.currentTimeMillis());
            recommendedChannel.setAutoCancel(true); // Notification.FLAG_AUTO_CANCEL
            recommendedChannel.setSmallIcon(R.drawable.bluetooth_notification);
            recommendedChannel.setColor(context.getColor(R.color.res_accentColor));
            // Priority 2 is NotificationCompat.PRIORITY_MAX. It applies on versions before
            // notification channels; later versions use the channel's importance instead.
            recommendedChannel.setPriority(2);

            Notification notification = recommendedChannel.build();
            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            if (notificationManager != null) {
                // The fixed id 2 means a newer offer replaces an earlier one still on screen; the
                // button handler cancels this same id.
                notificationManager.notify(NOTIFICATION_BLUETOOTH_ID, notification);
            }

            // The contains check keeps the list free of duplicates. The whole list is then
            // serialized with Gson and saved under BLUETOOTH_ADVERTISED_DEVICES.
            List<String> storedAddresses = deviceStore.getAddresses();
            if (!storedAddresses.contains(address)) {
                storedAddresses.add(address);
            }

            String jsonStoredDevices = deviceStore.json.toJson(storedAddresses,
                    new StoredAddressListTypeToken().getType());
            deviceStore.preferences.putString2(SettingKey2.BLUETOOTH_ADVERTISED_DEVICES, jsonStoredDevices);
            return;
        }

        if (ACTION_BLUETOOTH_AUTOSTART.equals(action)) {
            // Defaults to 0, so a broadcast without the extra behaves like Cancel.
            int extraAction = intent.getIntExtra(EXTRA_ACTION_TYPE, 0);
            if (extraAction == 1) {
                // The parceled device replaces a saved entry with the same address or is appended,
                // and the app then starts if that device's autostart is on.
                StoredDevice startDevice = (StoredDevice) IntentExtras.getParcelable(intent, EXTRA_BLUETOOTH_DEVICE, StoredDevice.class);
                if (startDevice != null) {
                    List<StoredDevice> devices = deviceStore.getDevices();
                    int positionToSet = -1;
                    for (int i = 0; i < devices.size(); i++) {
                        if (devices.get(i).getAddress().equals(startDevice.getAddress())) {
                            positionToSet = i;
                            break;
                        }
                    }

                    if (positionToSet > -1) {
                        devices.set(positionToSet, startDevice);
                    } else {
                        devices.add(startDevice);
                    }

                    deviceStore.setDevices(devices);

                    startAppIfNotRunning(startDevice.isAutostart());
                }
            }
            // Runs for both Start and Cancel, removing the offer notification. It relies on
            // this.context having been set at the top of onReceived.
            NotificationManager notificationManager = (NotificationManager) this.context.getSystemService(Context.NOTIFICATION_SERVICE);
            notificationManager.cancel(NOTIFICATION_BLUETOOTH_ID);
        }
    }

    /**
     * Returns early, without touching settings, when ContextService is already running; otherwise
     * it launches the app only if checkSettingForStart is true.
     */
    public final void startAppIfNotRunning(boolean checkSettingForStart) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (manager != null) {
            // Matches by class name. On recent Android versions getRunningServices still reports
            // the caller's own services, which is all this check needs.
            for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
                if (ContextService.class.getName().equals(service.service.getClassName())) {
                    return;
                }
            }
        }

        if (!checkSettingForStart) {
            return;
        }

        // Written before the launch so AutostopController later treats this run as started by
        // Bluetooth.
        flagStore.putBoolean2(SettingKey2.BLUETOOTH_STARTED_APP, true);

        Intent intent = new Intent(context, MicroEmulator.class);
        // An activity started from a receiver's context needs NEW_TASK, because there is no
        // calling activity task to join.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra(EXTRA_STARTED_BY_BLUETOOTH, true);
        context.startActivity(intent);
    }
}
