package settings;

import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.preference.Preference;
import androidx.preference.TwoStatePreference;

import com.welrira.ui.activity.menus.settings.preference.models.SettingsPreferenceListener;

import java.io.Serializable;

import analytics.EventTracker;
import app.analytics2.FirebaseEvent;
import app.map.SoundModeController;
import app.ranking.context.ReminderScheduler;
import app.settings.prefs.PackagePreferenceStore;
import channels.AudioChannel;
import result.ActivityResult;

/**
 * Presenter of the (NeCommonPreferenceFragment) sound settings screen (pref_sound), the older twin
 * of WarningSoundsPreferences (app.settings2.MapSettingsFragment's model), built from the same
 * parts: the map session's sound mode controller (null when the map scope is not open), the
 * sound player and the analytics tracker. Its part of the screen is the Android Auto audio
 * channel: exactly one AudioChannel setting is on; picking a channel stores it, reports
 * "set_aa_audio_channel" with the channel as MODE and shows the stored channels again.
 */
public final class SoundPresenter implements SettingsPreferenceListener {
    public final FragmentActivity context;
    public final Bundle arguments;
    public final SoundView view;
    public final SoundModeController session;
    public final ReminderScheduler soundPlayer;
    public final EventTracker analytics;
    public final PackagePreferenceStore settings;

    public SoundPresenter(FragmentActivity context, Bundle arguments, SoundView view, SoundModeController session,
                          ReminderScheduler soundPlayer, EventTracker analytics) {
        if (context == null || view == null) {
            throw new IllegalArgumentException();
        }
        this.context = context;
        this.arguments = arguments != null ? arguments : new Bundle();
        this.view = view;
        this.session = session;
        this.soundPlayer = soundPlayer;
        this.analytics = analytics;
        this.settings = new PackagePreferenceStore(context);
    }

    /** Shows the stored channel settings on the screen's channel switches (every resume with full set). */
    public void refresh(boolean full) {
        for (AudioChannel channel : AudioChannel.values()) {
            Preference preference = view.findPreferenceByKey(channel.key.getKey(context));
            if (preference instanceof TwoStatePreference) {
                ((TwoStatePreference) preference).setChecked(settings.getBoolean2(channel.key));
            }
        }
    }

    /** Stores {@code channel} as the one chosen channel and reports it. */
    public void setAudioChannel(AudioChannel channel) {
        for (AudioChannel candidate : AudioChannel.values()) {
            settings.putBoolean2(candidate.key, channel == candidate);
        }
        if (analytics != null) {
            Bundle bundle = new Bundle();
            bundle.putString("MODE", channel.name());
            analytics.log(new FirebaseEvent("set_aa_audio_channel", null, bundle, 20));
        }
        refresh(true);
    }

    private AudioChannel channelOf(String key) {
        if (key == null) {
            return null;
        }
        for (AudioChannel channel : AudioChannel.values()) {
            if (key.equals(channel.key.getKey(context))) {
                return channel;
            }
        }
        return null;
    }

    @Override
    public boolean onPreferenceChange(Preference preference, Serializable newValue) {
        AudioChannel channel = channelOf(preference.getKey());
        if (channel != null && Boolean.TRUE.equals(newValue)) {
            setAudioChannel(channel);
        }
        return true;
    }

    @Override
    public boolean onPreferenceClick(Preference preference) {
        return false;
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        if (channelOf(key) != null) {
            refresh(false);
        }
    }

    @Override
    public void onPreferenceAction(int id, ActivityResult activityResult) {
    }
}
