/*
 * Collects an optional e-mail address and a marketing-acknowledgement flag, stores both in package
 * preferences and sends them as an EmailRequest. onCreate restores the checkbox and the ackChanged
 * flag from saved state. Later, onServiceBound fills the e-mail field from the stored value and
 * sets the checkbox, then registers for preference changes while resumed. onPreferenceChanged
 * keeps the field and checkbox in step with the stored values until onPause unregisters.
 * ackChanged lets a checkbox choice the user has not yet saved survive recreation, so the stored
 * preference does not overwrite it.
 */
package com.welrira.ui.activity.registration;

import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import com.welrira.services.context.ContextService;
import com.welrira.utils.Strings;

import o1.EmailRequest;

import app.settings.prefs.SettingKey2;
import app.settings.prefs.SettingKey;
import app.settings.prefs.PackagePreferenceStore;
import app.settings.prefs.PreferenceStore;
import app.settings.prefs.PreferenceChangeListener;

import pl.welrira.market.R;

import androidx.appcompat.app.AlertDialog;
import toast.ToastPresenter;

import y6.BackListener;
import y6.EmailSaveListener;
import app.permission.ServiceBoundActivity;
import y6.SkipListener;

public class AccountEnterEmailActivity
  extends EmailEntryActivity
  implements PreferenceChangeListener {
  public static final int DEFAULT_INDEX = 0;

  /**
   * Created only when the service binds successfully, so it stays null until then; onPause checks
   * for that before unregistering.
   */
  public PackagePreferenceStore listener;

  /**
   * True when the checkbox differed from the stored MARKETING_ACK at the last state save; it is
   * restored in onCreate and cleared once Next stores the value.
   */
  public boolean ackChanged;

  @Override
  public final void onPreferenceChanged(PreferenceStore source, SettingKey key) {
    String storedEmail;
    PackagePreferenceStore preferences = (PackagePreferenceStore) source;
    SettingKey2 changedKey = (SettingKey2) key;

    if (SettingKey2.STORED_EMAIL.equals(changedKey)) {
      storedEmail = preferences.getString(SettingKey2.STORED_EMAIL);

      EditText emailEditText = (EditText) this.host.activity.findViewById(R.id.emailEditText);

      // Fills the field only while it is empty, so a later change to the stored address never
      // replaces text the user has typed.
      if (emailEditText.getText().length() == 0) {
        emailEditText.setText(storedEmail);
      }
    } else if (SettingKey2.MARKETING_ACK.equals(changedKey)) {
      getAckCheckBox().setChecked(preferences.getBoolean(changedKey));
    }
  }

  /**
   * Only flips the checkbox; the preference is written only when Next succeeds validation.
   */
  public void onAckClicked(View view) {
    CheckBox ackCheckBox = getAckCheckBox();

    ackCheckBox.setChecked(!ackCheckBox.isChecked());
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.account_enter_email);

    // Restores the unsaved checkbox state before the service binds, so onServiceBound can decide
    // via ackChanged whether to keep it.
    if (savedInstanceState != null) {
      getAckCheckBox().setChecked(savedInstanceState.getBoolean("marketing.ack", false));
      this.ackChanged = savedInstanceState.getBoolean("ack.changed", false);
    }
  }

  public void onEmailsButtonClicked(View view) {
    this.host.openEmails();
  }

  public void onNextButtonClicked(View view) {
    String email = ((EditText) this.host.activity.findViewById(R.id.emailEditText)).getText().toString();
    // An empty address opens a dialog offering to skip or go back, and writes no preference.
    if (Strings.isEmpty(email)) {
      (new AlertDialog.Builder(this)).setTitle(R.string.additional_registration_email)
              .setMessage(R.string.email_registration_info)
              .setPositiveButton(R.string.skip, new SkipListener(this)).setNegativeButton(R.string.back, new BackListener())
              .show();
    } else {
      // The address must also contain no spaces
      if (Strings.checkEmail(email) && email != null && !email.contains(" ")) {
        Boolean ack = getAckCheckBox().isChecked();
        PreferenceStore pStore = new PackagePreferenceStore(getContextService());
        pStore.putString(SettingKey2.STORED_EMAIL, email);
        pStore.putBoolean(SettingKey2.MARKETING_ACK, ack);
        // The stored value now matches the checkbox, so there is no unsaved change left to
        // preserve.
        ackChanged = false;

        this.getJobExecutor().submit(new EmailSaveListener(this), new EmailRequest(email, ack), this);
      } else {
        (new ToastPresenter(this.host.activity, R.string.email_registration_error, 0)).show();
      }
    }
  }

  @Override
  public final void onPause() {
    if (this.listener != null) {
      this.listener.unregisterListener(this);
    }

    super.onPause();
  }

  @Override
  public final void onSaveInstanceState(Bundle savedInstanceState) {
    super.onSaveInstanceState(savedInstanceState);
    savedInstanceState.putBoolean("marketing.ack", getAckCheckBox().isChecked());
    // Recomputed at save time; e.g. stored true and box unchecked gives true, so after recreation
    // onServiceBound keeps the unchecked box instead of resetting it to true.
    ackChanged = getPreferences().getBoolean(SettingKey2.MARKETING_ACK) != getAckCheckBox().isChecked();
    savedInstanceState.putBoolean("ack.changed", ackChanged);
  }

  @Override
  public final void onServiceBound(boolean result, ContextService srv) {
    super.onServiceBound(result, srv);
    if (result) {
      this.initLayout();
      getWindow().setSoftInputMode(3);
      this.listener = new PackagePreferenceStore(srv);
    }

    // Runs whether or not binding succeeded.
    String storedEmail = getPreferences().getString(SettingKey2.STORED_EMAIL);
    EditText emailEditText = (EditText) this.host.activity.findViewById(R.id.emailEditText);

    // Fill in the stored e-mail unless the user has already typed one
    if (Strings.isBlank(emailEditText.getText().toString()) && Strings.isNotBlank(storedEmail)) {
      emailEditText.setText(storedEmail);
    }
    // Keeps the restored checkbox state when the user had an unsaved change, otherwise shows the
    // stored preference.
    getAckCheckBox().setChecked(
            ackChanged ? getAckCheckBox().isChecked() : getPreferences().getBoolean(SettingKey2.MARKETING_ACK));

    // Registers only while resumed, matching the unregister in onPause.
    if (getResumed()) {
      listener.registerListener(this);
    }
  }

  /**
   * Looks the view up on every call; nothing is cached.
   */
  public final CheckBox getAckCheckBox() {
    return (CheckBox) findViewById(R.id.ack_checkbox);
  }
}
