package com.welrira.ui.activity.menus.settings.preference.models;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import app.model.WarningType;
import app.model.WarningTypes;
import app.support.ArrayIterator;
import app.support.ParcelableChunk;
import strings.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Legacy (framework-preference) twin of WarningSoundsPreferences for the warnings sound screen,
 * whose only preference is the "pref_warnings_sound" switch. The voiced warning types come from
 * the launch intent ("warning.types.param", as for the androidx screen); turning the switch on or
 * off stores the same value under every type's "warning.types.settings.ID" flag, the keys the
 * androidx screen's per-type checkboxes use. It listens on the default shared preferences of the
 * screen; the screen unregisters it in onStop.
 */
public final class SoundWarningsSettingsController implements SharedPreferences.OnSharedPreferenceChangeListener {
    public static final String KEY_WARNINGS_SOUND = "pref_warnings_sound";

    public final Context context;
    /** Ids of the voiced warning types passed in the intent (empty when none were passed). */
    public final List<Integer> warningTypeIds = new ArrayList<>();

    public SoundWarningsSettingsController(Activity activity, Intent intent) {
        this.context = activity;
        ParcelableChunk chunk = intent != null ? ParcelableChunk.fromIntent(intent, "warning.types.param") : null;
        WarningTypes types = chunk != null ? new WarningTypes(chunk.chunk) : WarningTypes.EMPTY;
        ArrayIterator iterator = new ArrayIterator(types);
        while (iterator.hasNext()) {
            WarningType type = (WarningType) iterator.next();
            // Types without a voice id have nothing to play, as on the androidx screen.
            if (type.voiceId != null) {
                warningTypeIds.add((int) (byte) type.id);
            }
        }
        PreferenceManager.getDefaultSharedPreferences(context).registerOnSharedPreferenceChangeListener(this);
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences preferences, String key) {
        if (!KEY_WARNINGS_SOUND.equals(key)) {
            return;
        }
        boolean enabled = preferences.getBoolean(KEY_WARNINGS_SOUND, true);
        SharedPreferences.Editor editor = preferences.edit();
        for (Integer id : warningTypeIds) {
            editor.putBoolean(StringUtils.withPrefix(id, "warning.types.settings."), enabled);
        }
        editor.apply();
    }
}
