/*
 * Wires click handlers onto links in settings screens, with one constructor per kind of screen,
 * while the object itself ignores every preference callback. Two constructors attach a
 * FamilyInformer to an optional family link and keep the application context. The other two attach
 * SettingsClickListener2 actions 0 and 1 and keep the activity itself, which those listeners later
 * cast back.
 */
package com.welrira.ui.activity.menus.settings.preference.models;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.fragment.app.FragmentActivity;
import androidx.preference.Preference;

import actions.FamilyInformer;
import app.settings2.PlaceSettingsFragment;
import app.settings2.ToolSettingsFragment;
import app.permission.ServiceBoundActivity;

import java.io.Serializable;

public final class SettingsLinksController implements SettingsPreferenceListener {
    public final Context context;

    public SettingsLinksController(FragmentActivity caller, PlaceSettingsFragment settingsFragment) {
        // Only the application context is kept here, so this instance must not be handed to
        // SettingsClickListener2, which casts context to ServiceBoundActivity.
        this.context = caller.getApplicationContext();

        Preference familyLink = settingsFragment.findPreference(caller.getString(2131952282));
        // The family link may be absent from the screen, in which case nothing is attached.
        if (familyLink != null) {
            familyLink.setOnPreferenceClickListener(new FamilyInformer(this, 20));
        }
    }

    public SettingsLinksController(ServiceBoundActivity activity, ToolSettingsFragment prefFragment) {
        // The activity itself is kept because SettingsClickListener2 casts context back to
        // ServiceBoundActivity.
        this.context = activity;

        // Unlike the family link, both preferences are assumed present; a missing one makes this
        // constructor throw.
        prefFragment.findPreference(context.getString(2131952280)).setOnPreferenceClickListener(new SettingsClickListener2(this, 0));
        prefFragment.findPreference(context.getString(2131952284)).setOnPreferenceClickListener(new SettingsClickListener2(this, 1));
    }

    /**
     * The tools ("maps and hours") screen of the NeCommonPreferenceFragment family: like the
     * PlaceSettingsFragment constructor, it wires the family link when the screen has it.
     */
    public SettingsLinksController(FragmentActivity caller, preferences.ActionHandler screen) {
        this.context = caller.getApplicationContext();

        Preference familyLink = screen.findPreferenceByKey(caller.getString(2131952282));
        if (familyLink != null) {
            familyLink.setOnPreferenceClickListener(new FamilyInformer(this, 20));
        }
    }

    /**
     * The reset screen of the NeCommonPreferenceFragment family: like the ToolSettingsFragment
     * constructor, it wires the two reset preferences, which must both exist.
     */
    public SettingsLinksController(ServiceBoundActivity activity, preferences.ActionHandler screen) {
        this.context = activity;

        screen.findPreferenceByKey(context.getString(2131952280)).setOnPreferenceClickListener(new SettingsClickListener2(this, 0));
        screen.findPreferenceByKey(context.getString(2131952284)).setOnPreferenceClickListener(new SettingsClickListener2(this, 1));
    }

    @Override
    public void onPreferenceAction(int requestCode, result.ActivityResult activityResult) {
    }

    /**
     * Changes are rejected and clicks, in the method below, are not consumed; the action and
     * shared-preference callbacks do nothing.
     */
    @Override
    public boolean onPreferenceChange(Preference preference, Serializable newValue) {
        return false;
    }

    @Override
    public boolean onPreferenceClick(Preference preference) {
        return false;
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
    }
}
