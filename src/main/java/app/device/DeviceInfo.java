/*
 * Supplies device information: it keeps the app preference store given at construction and reads
 * the Android OS release string once, when the class loads.
 */
package app.device;

import app.info.InfoProvider;

import app.settings.prefs.AppPreferenceStore;

import org.slf4j.LoggerFactory;

import org.slf4j.Logger;

import android.os.Build;

public final class DeviceInfo implements InfoProvider {
    public static final Logger LOG = LoggerFactory.getLogger(DeviceInfo.class);
    public static final String osVersion = Build.VERSION.RELEASE;
    public final AppPreferenceStore config;

    public DeviceInfo(AppPreferenceStore config) {
        this.config = config;
    }
}
