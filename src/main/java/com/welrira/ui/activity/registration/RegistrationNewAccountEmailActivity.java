/*
 * Follows the creation of a new account. It shows the id and password passed as the "params.id"
 * and "params.pass" extras and asks for an optional e-mail. Next and Back both run onProceed, so
 * leaving the screen goes through validation or a confirmation dialog. A valid address is stored
 * in preferences with the marketing flag, if the layout has that checkbox, and sent as an
 * EmailRequest. On success the activity finishes with RESULT_OK and a "result.email_entered"
 * extra.
 */
package com.welrira.ui.activity.registration;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.welrira.services.context.ContextService;
import com.welrira.ui.activity.core.BaseActivity;
import com.welrira.utils.Strings;

import n2.EmailResponse;

import o1.EmailRequest;

import debug.DebugLog;

import app.settings.prefs.SettingKey2;
import app.settings.prefs.PackagePreferenceStore;
import app.settings.prefs.PreferenceStore;

import pl.welrira.market.R;

import androidx.appcompat.app.AlertDialog;
import toast.ToastPresenter;

import y6.CancelListener;
import y6.ForwardListener;
import app.permission.ServiceBoundActivity;

public class RegistrationNewAccountEmailActivity extends EmailEntryActivity {

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    this.setContentView(R.layout.registration_new_account_enter_email);
  }

  public void onEmailsButtonClicked(View view) {
    this.host.openEmails();
  }

  public void onNextButtonClicked(View view) {
    this.onProceed();
  }

  @Override
  public final void onBackPressed() {
    // Back does not simply close the screen; it runs the same checks as Next.
    DebugLog.log("RNAEA oBP");
    this.onProceed();
  }

  public final void onProceed() {
    SettingKey2 ackKey = SettingKey2.MARKETING_ACK;
    String email = ((EditText) this.host.activity.findViewById(R.id.emailEditText)).getText().toString();
    // An empty address opens a dialog that repeats the new id and password, so the user can note
    // them before moving on without an e-mail.
    if (Strings.isEmpty(email)) {
      String accountId = this.getIntent().getStringExtra("params.id");
      String accountPassword = this.getIntent().getStringExtra("params.pass");
      StringBuilder message = new StringBuilder(this.getString(R.string.email_new_registration_info)).append('\n').append('\n').append(this.getString(R.string.your_id)).append(": ").append(accountId).append('\n').append(this.getString(R.string.your_password)).append(": ").append(accountPassword);
      (new AlertDialog.Builder(this)).setTitle(R.string.additional_registration_email).setMessage(message).setPositiveButton(R.string.forward, new ForwardListener(this)).setNegativeButton(R.string.back, new CancelListener()).show();
    } else {
      // The address must also contain no spaces
      if (Strings.checkEmail(email) && email != null && !email.contains(" ")) {
        PreferenceStore pStore = new PackagePreferenceStore(getContextService());
        pStore.putString(SettingKey2.STORED_EMAIL, email);
        Boolean markedAck = null;
        // The checkbox may be absent from this layout; in that case any stored acknowledgement is
        // removed and the request carries null.
        CheckBox ack = findViewById(R.id.ack_checkbox);

        if (ack != null) {
          markedAck = ack.isChecked();
          pStore.putBoolean(ackKey, markedAck);
        } else {
          pStore.removeValue(ackKey);
        }

        // Only success is overridden; failures fall back to the default listener's handling.
        BaseActivity.DefaultTaskListener<EmailRequest, EmailResponse> taskListener = new BaseActivity.DefaultTaskListener<EmailRequest, EmailResponse>() {
          @Override
          public final void onSuccess(EmailRequest source, EmailResponse result) {
            Intent intent = new Intent();
            intent.putExtra("result.email_entered", true);
            // -1 is Activity.RESULT_OK.
            RegistrationNewAccountEmailActivity.this.setResult(-1, intent);
            RegistrationNewAccountEmailActivity.this.finish();
          }
        };

        this.getJobExecutor().submit(taskListener,
                new EmailRequest(email, markedAck), this);
      } else {
        (new ToastPresenter(this.host.activity, R.string.email_registration_error, 0)).show();
      }
    }

  }

  @Override
  public final void onServiceBound(boolean result, ContextService srv) {
    super.onServiceBound(result, srv);
    if (result) {
      this.initLayout();
      this.getWindow().setSoftInputMode(3);
      // The credentials are displayed only when binding succeeds.
      String accountId = this.getIntent().getStringExtra("params.id");
      String accountPassword = this.getIntent().getStringExtra("params.pass");
      ((TextView) this.findViewById(R.id.accountIdTextView)).setText(accountId);
      ((TextView) this.findViewById(R.id.accountPasswordTextView)).setText(accountPassword);
    }

  }
}
