package com.welrira.bluetooth;

/** Watches Bluetooth devices; set up once, when first ready (ready stays null until then). */
public abstract class BluetoothWatchdog {
    public Boolean ready;

    /** Starts watching. */
    public abstract void onReady();
}
