package com.welrira.bluetooth;

/** Built by its Koin definition in app.di2 with the dependencies it works with; they are kept here as given. */
public class BluetoothService {
    public final AutostopController autostopController;
    public final AutostartSettings autostartSettings;
    public final BluetoothDeviceStore bluetoothDeviceStore;

    public BluetoothService(AutostopController autostopController, AutostartSettings autostartSettings, BluetoothDeviceStore bluetoothDeviceStore) {
        this.autostopController = autostopController;
        this.autostartSettings = autostartSettings;
        this.bluetoothDeviceStore = bluetoothDeviceStore;
    }
}
