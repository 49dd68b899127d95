package com.welrira.ui.activity.core;

import android.content.Intent;

import org.koin.java.KoinJavaComponent;

import app.gps.ActivityIntentHolder;

/**
 * Intents that bring the app's screens back: the main (map) screen's intent is the one the
 * running app registered with the Koin ActivityIntentHolder (the notification and floating icon
 * use the same one).
 */
public final class LaunchIntents {
    private LaunchIntents() {
    }

    /** The main screen's intent, or null while no main screen has registered one. */
    public static Intent mainScreen() {
        return ((ActivityIntentHolder) KoinJavaComponent.get(ActivityIntentHolder.class)).getActivityIntent();
    }
}
