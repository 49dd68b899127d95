/*
 * Sends a request to remind an account's credentials to an e-mail address. The remind service is
 * taken from the bound context service, and Next does nothing until it is set. The address comes
 * from an editable spinner, which EmailSpinnerBinder links to the e-mail list; the selected index
 * is kept across recreation in emailIndex. A valid address runs a RemindRequest with a progress
 * message. Success shows a toast and closes the screen. Error code 10 is shown on the e-mail
 * field, and other errors use the default handling.
 */
package com.welrira.ui.activity.registration;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import results.ServiceCodeResult;
import results.ServiceResult;

import com.welrira.services.context.ContextService;
import com.welrira.ui.activity.core.BaseActivity;
import com.welrira.utils.Strings;
import com.welrira.view.EditableSpinner;
import com.welrira.view.RegistrationLayout;

import tasks.TaskRunner;

import k2.RemindService;

import n2.RemindResponse;
import responses.ResponseInfo;

import o1.RemindRequest;

import pl.welrira.market.R;

import q5.FocusHelper;

import toast.ToastPresenter;

import y6.EmailEditorActionListener;
import app.permission.ServiceBoundActivity;

public class RemindCredentialsActivity extends EmailEntryActivity {
  /**
   * Fallback for the saved index read in onCreate.
   */
  public static final int DEFAULT_INDEX = 0;

  /**
   * Null when there was no saved state or no saved index; a null index is saved as
   * Integer.MAX_VALUE, so after recreation it returns as MAX_VALUE rather than null.
   */
  public Integer emailIndex;
  public FocusHelper helper;
  public RemindService remindService;

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    this.setContentView(R.layout.remind_credentials);
    this.helper = new FocusHelper(this);
    this.emailIndex = savedInstanceState != null && savedInstanceState.containsKey("emailIndex") ? Integer.valueOf(savedInstanceState.getInt("emailIndex", DEFAULT_INDEX)) : null;
    this.getWindow().setSoftInputMode(3);
  }

  public void onEmailsButtonClicked(View view) {
    this.host.openEmails();
  }

  public void onNextClicked(View view) {
    // Set in onServiceBound; clicks before the service binds are ignored.
    if (this.remindService == null) {
      return;
    }

    RegistrationLayout rl = this.<RegistrationLayout>findViewById(R.id.registration_root_layout);
    // Records the focused child on the layout, then moves focus to the focus_thief view so the
    // input field loses focus before validation.
    rl.lastFocus = rl.container.findFocus();
    View view1 = this.findViewById(R.id.focus_thief);
    view1.setFocusableInTouchMode(true);
    view1.requestFocusFromTouch();
    this.helper.reset();
    EditableSpinner emailSpinner = findViewById(R.id.accountEmailSpinner);
    String email = emailSpinner.getText();
    // An invalid address only shows an error under the spinner; no request is sent.
    if (Strings.checkEmail(email)) {
      TaskRunner executor = this.getJobExecutor();
      executor.execute(new BaseActivity.DefaultTaskListener<RemindRequest, RemindResponse>() {
        @Override
        public final void onError(RemindRequest source, ServiceResult result) {
          boolean handled = false;
          if ((result != null) && (result instanceof ServiceCodeResult)) {
            ResponseInfo info = ((ServiceCodeResult) result).info;
            // Code 10 is reported on the e-mail field itself
            if (info.getCode() == 10) {
              EditableSpinner emailSpinner = RemindCredentialsActivity.this.findViewById(R.id.accountEmailSpinner);
              emailSpinner.setErrorMessage(info.getMessage());
              handled = true;
            }
          }
          // Any result other than code 10 on a ServiceCodeResult goes to the default error
          // handling.
          if (!handled) {
            super.onError(source, result);
          }
        }

        @Override
        public final void onSuccess(RemindRequest source, RemindResponse result) {
          (new ToastPresenter(RemindCredentialsActivity.this, R.string.remind_password_sent, 1)).show();
          RemindCredentialsActivity.this.finish();
        }
      }, new RemindRequest(email, this.remindService), null, executor.context.getString(R.string.remind_password_sending), this, 0L);
    } else {
      emailSpinner.setErrorMessage(this.getString(R.string.email_registration_error));
    }
  }

  @Override
  public final void onResume() {
    super.onResume();
    // Refreshes the host on every resume, including the return from the e-mail list.
    this.host.refresh();
  }

  @Override
  public final void onSaveInstanceState(Bundle savedInstanceState) {
    super.onSaveInstanceState(savedInstanceState);
    savedInstanceState.putInt("emailIndex", this.emailIndex != null ? this.emailIndex : Integer.MAX_VALUE);
  }

  @Override
  public final void onServiceBound(boolean result, ContextService srv) {
    super.onServiceBound(result, srv);
    // Enables onNextClicked from here on.
    this.remindService = srv.getRemindService();

    EditableSpinner emailSpinner = this.<EditableSpinner>findViewById(R.id.accountEmailSpinner);
    emailSpinner.setUnderlineView(this.findViewById(R.id.emailLine));
    emailSpinner.setErrorView(this.<TextView>findViewById(R.id.emailError));
    emailSpinner.setOnEditorActionListener(new EmailEditorActionListener(this));
    // Prefills the spinner from the "extra.email" extra when present, otherwise with an empty
    // string, and restores the previously chosen index.
    EmailSpinnerBinder.bind(this, this, this.emailIndex, new EmailSelectionListener(this, emailSpinner), emailSpinner, this.getIntent().hasExtra("extra.email") ? this.getIntent().getStringExtra("extra.email") : "");
  }
}
