package com.welrira.bluetooth;

/**
 * The app-wide Bluetooth registry, a Koin single without dependencies (ModuleDefinition2 kind 5)
 * that SyncManager receives and hands on to SettingsSnapshot. Neither reads anything from it in
 * this tree, so it carries no members yet; the saved autostart devices live in
 * {@link BluetoothDeviceStore}.
 */
public final class BluetoothRegistry {
    public BluetoothRegistry() {
    }
}
