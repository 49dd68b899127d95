/*
 * Wires a settings screen's driving-style preference to a confirmation dialog and keeps a key
 * tracker in step with shared-preference changes. The constructor registers this object as the
 * click handler for the "my_driving_style_turning_off" preference, adds one key built from a
 * resource to its PacketSink, and runs a first update. Each later shared-preference change
 * triggers another update. A click on that preference picks a RegulatoryKind by build flag and
 * shows its dialog. Koin lookups go through the application-wide instance from AppHelpers.
 */
package app.belvador;

import android.content.SharedPreferences;

import androidx.preference.Preference;

import app.dialogs.ConfirmDialogFragment;

import app.flow.BuildFlags;

import app.settings.BaseSettingsActivity;

import app.settings.prefs.SettingKey2;

import app.ui.RegulatoryKind;

import com.google.android.material.timepicker.e_2;

import com.welrira.ui.activity.menus.settings.preference.models.SettingsPreferenceListener;

import app.util.PacketSink;

import R.AppHelpers;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;

import result.ActivityResult;

public class BelvaDorBase implements SettingsPreferenceListener, KoinComponent {
    /**
     * The activity supplies both the dialog strings and the fragment manager that shows the
     * dialog.
     */
    public final BaseSettingsActivity activity;
    /** The settings screen hosting this preference handler (the same as activity). */
    public final BaseSettingsActivity host;
    public final PacketSink keyStore;
    public final e_2 resultListener;

    public BelvaDorBase(BaseSettingsActivity baseSettingsActivity) {
        this.activity = baseSettingsActivity;
        this.host = baseSettingsActivity;
        // The sink is built on the same activity; it holds the keys added below and is refreshed
        // by update().
        this.keyStore = new PacketSink(baseSettingsActivity);
        this.resultListener = new e_2(this, 9);
        // The lookup returns null when the current screen has no such preference; then no listener
        // is set and clicks never reach onPreferenceClick.
        Preference find_preference = baseSettingsActivity.findPreference("my_driving_style_turning_off");
        if (find_preference != null) {
            find_preference.setOnPreferenceClickListener(this);
        }
        SettingKey2 LAST_KNOWN_LOCATION = SettingKey2.LAST_KNOWN_LOCATION;
        // The key passed on is the resource's entry name, the text identifier, not the numeric id
        // itself.
        String key = baseSettingsActivity.getResources().getResourceEntryName(2131034156);
        Intrinsics.checkNotNullExpressionValue(key, "getKey(...)");
        this.keyStore.addKey(key);
        // Runs once here so the sink reflects its key before any preference change arrives;
        // onSharedPreferenceChanged repeats it.
        this.keyStore.update();
    }

    @Override
    public final void onPreferenceAction(int requestCode, ActivityResult activityResult) {
        Intrinsics.checkNotNullParameter(activityResult, "activityResult");
    }

    @Override
    public final boolean onPreferenceChange(Preference preference, Serializable serializable) {
        Intrinsics.checkNotNullParameter(preference, "preference");
        return false;
    }

    @Override
    public final boolean onPreferenceClick(Preference preference) {
        // Only this one key is handled; returning false for any other key leaves the click to the
        // default preference handling.
        if (Intrinsics.areEqual(preference.getKey(), "my_driving_style_turning_off")) {
            // The build flag picks which kind supplies the title, the message resource ids and the
            // dialog type.
            RegulatoryKind regulatoryKind = BuildFlags.isPlayOnly ? RegulatoryKind.MY_DRIVING_STYLE_ALT : RegulatoryKind.MY_DRIVING_STYLE;
            String string = this.activity.getString(regulatoryKind.titleResId);
            String string2 = this.activity.getString(regulatoryKind.messageResId);
            // The "regulatory" tag names the dialog fragment in the activity's fragment manager;
            // returning true marks the click as consumed.
            ConfirmDialogFragment.newInstance(regulatoryKind.dialogType, string, string2).show(this.activity.getSupportFragmentManager(), "regulatory");
            return true;
        }
        return false;
    }

    @Override // org.koin.core.component.KoinComponent
    public final Koin getKoin() {
        return AppHelpers.getKoinInstance();
    }

    @Override // android.content.SharedPreferences.OnSharedPreferenceChangeListener
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String str) {
        // The changed key is not checked, so every change refreshes the sink.
        this.keyStore.update();
    }
}
