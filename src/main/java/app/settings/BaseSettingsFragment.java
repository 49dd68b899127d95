package app.settings;

import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.PreferenceManager;

import com.welrira.ui.activity.menus.settings.preference.models.SettingsPreferenceListener;

import result.ActivityResult;

/**
 * Base of the settings screens shown by BaseSettingsActivity: a subclass loads its preferences and
 * creates the model that handles their changes, clicks, stored-value updates and activity results.
 */
public abstract class BaseSettingsFragment extends PreferenceFragmentCompat {
    /** The screen's model, created after the preferences are loaded. */
    public SettingsPreferenceListener model;
    /** The same model, under the name the settings activity reads. */
    public SettingsPreferenceListener currentScreen;

    /** Creates the model of the loaded preferences. */
    public abstract SettingsPreferenceListener createModel();

    /** Adds the screen's preferences, from a resource. */
    public abstract void loadPreferences();

    /** Lets a screen with a trip banner show or hide it; nothing by default. */
    public void updateBanner() {
    }

    /** Applies a theme overlay to the screen's context. */
    public void applyTheme(int themeResId) {
        requireContext().getTheme().applyStyle(themeResId, true);
    }

    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        loadPreferences();
        SettingsPreferenceListener created = createModel();
        this.model = created;
        this.currentScreen = created;
        updateBanner();
    }

    @Override
    public void onStart() {
        super.onStart();
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(requireContext());
        if (this.model != null) {
            preferences.registerOnSharedPreferenceChangeListener(this.model);
        }
    }

    @Override
    public void onStop() {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(requireContext());
        if (this.model != null) {
            preferences.unregisterOnSharedPreferenceChangeListener(this.model);
        }
        super.onStop();
    }

    /** Hands an activity result to the model. */
    public void onActivityResult(int requestCode, ActivityResult result) {
        if (this.model != null) {
            this.model.onPreferenceAction(requestCode, result);
        }
    }

    /** An activity result delivered to the settings activity, passed on to the model. */
    public void handleResult(int requestCode, androidx.activity.result.ActivityResult activityResult) {
        onActivityResult(requestCode, new ActivityResult(activityResult.getResultCode(), activityResult.getData()));
    }
}
