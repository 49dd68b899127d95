package com.welrira.common.objects;

/**
 * A Bluetooth device the user picked for autostart: its address and whether starting the app when
 * it connects is on (the device list's check mark). Saved as JSON in the settings.
 */
public class AddressEntry {
    protected String address;
    protected boolean autostart;

    public AddressEntry(String address) {
        this.address = address;
    }

    /** An empty entry whose fields the subclass fills in itself (from a Parcel); the int is unused. */
    protected AddressEntry(int unused) {
    }

    /** An empty entry, for subclasses that set the address later. */
    protected AddressEntry() {
    }

    public final String getAddress() {
        return address;
    }

    /** The device's identity for matching stored against paired devices: its address. */
    public final String getId() {
        return address;
    }

    public final boolean isAutostart() {
        return autostart;
    }

    public final void setAutostart(boolean autostart) {
        this.autostart = autostart;
    }

    /** Whether the device is checked in the list, which is whether autostart is on for it. */
    public final boolean isChecked() {
        return autostart;
    }

    /** Same as isChecked(), under the name the checkbox list reads. */
    public final boolean isSelected() {
        return autostart;
    }

    public final void setChecked(boolean checked) {
        this.autostart = checked;
    }

    /** Flips the check mark. */
    public final void toggle() {
        this.autostart = !this.autostart;
    }
}
