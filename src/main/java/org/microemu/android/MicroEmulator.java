package org.microemu.android;

import android.content.Intent;

import app.permission.AboutActivity;

/**
 * The launcher activity (MAIN / LAUNCHER): the plain start screen. It runs the startup decision
 * of StartupActivity and, once registration is settled, opens the main menu with no inner screen.
 * The Bluetooth autostart and the Android Auto start open it too.
 */
public class MicroEmulator extends AboutActivity {

    /** No inner screen: the wrapped intent just opens the main menu. */
    @Override
    public Intent createTargetIntent() {
        return null;
    }

    /**
     * Ends the start-up synchronization (see EmulatorCallback) by continuing the start: the main
     * screen opens once.
     */
    public static void finishSynchronization(MicroEmulator emulator) {
        emulator.proceedOnce();
    }
}
