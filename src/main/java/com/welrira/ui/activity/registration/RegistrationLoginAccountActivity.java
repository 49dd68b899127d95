/*
 * Signs in an existing account from a 10-digit id and an 8-digit numeric password. onNextClicked
 * validates the input and submits a LoginRequest through the job executor, with this activity as
 * listener. createCallback supplies the result handler. On success it saves the returned
 * certificate, resets the session account state, reloads configuration and finishes with a result
 * flag. Errors go to an inline error view or, if the layout has none, a toast. The forgot-password
 * link leads to RemindCredentialsActivity unless the device is outside its home network with data
 * roaming off, in which case a dialog points to the roaming settings.
 */
package com.welrira.ui.activity.registration;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import results.ServiceResult;

import com.welrira.services.context.ContextService;
import com.welrira.utils.Strings;

import i8.TaskCallback;
import i8.TaskCallbackAdapter;
import i8.TaskListener;
import tasks.TaskRunner;

import l2.LoginParams;

import app.core.ui.common.session.Session;

import com.welrira.ui.activity.core.AppLog;

import n2.LoginResponse;

import o1.LoginRequest;
import o1.Request;

import i2.ResponseWrapper;

import pl.welrira.market.R;

import q5.DismissListener;

import androidx.appcompat.app.AlertDialog;
import toast.ToastPresenter;

import views.MessageViewFactory;

import com.welrira.ui.activity.core.BaseActivity;

public class RegistrationLoginAccountActivity extends BaseActivity implements TaskListener {

  /**
   * Prefers the inline error view, toggling the soft keyboard and focusing the message; layouts
   * without that view fall back to a toast.
   */
  public static void showError(RegistrationLoginAccountActivity activity, String message) {
    TextView errorView = activity.findViewById(R.id.errorTextView);
    if (errorView != null) {
      InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(INPUT_METHOD_SERVICE);
      inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
      errorView.setText(message);
      errorView.setVisibility(View.VISIBLE);
      errorView.requestFocus();
    } else {
      (new ToastPresenter(activity, message, 1)).show();
    }
  }

  @Override
  public final <V, T extends Request<V>> void onTaskMessage(String path, boolean progress, T source) {
  }

  @Override
  public final <V, T extends Request<V>> TaskCallback createCallback(T request) {
    // Only login requests get a callback; every other request type gets null from here.
    return request instanceof LoginRequest ? new TaskCallbackAdapter() {
      @Override
      public final void onError(Request source, ServiceResult error) {
        RegistrationLoginAccountActivity activity = RegistrationLoginAccountActivity.this;
        showError(activity, error.getMessage(activity));
      }

      @Override
      public final void onSuccess(Request source, Object result) {
        LoginRequest loginRequest = (LoginRequest) source;
        ResponseWrapper response = (LoginResponse) result;
        String login = loginRequest.login;
        // The certificate is read from the "cert" entry of the response data.
        String certificate = response.getData().getString("cert");
        // Session reset, configuration reload and the successful result happen only if the
        // certificate was stored; otherwise the user sees a save error and stays on the screen.
        if (RegistrationLoginAccountActivity.this.getContextService().accountStore.saveCertificate(certificate, login, true)) {
          Session session = RegistrationLoginAccountActivity.this.getContextService().session;
          session.accountState.reset();
          session.configuration.reload();
          Intent intent = new Intent();
          intent.putExtra("result.user_registered", true);
          // -1 is Activity.RESULT_OK.
          RegistrationLoginAccountActivity.this.setResult(-1, intent);
          RegistrationLoginAccountActivity.this.finish();
        } else {
          RegistrationLoginAccountActivity activity = RegistrationLoginAccountActivity.this;
          showError(activity, activity.getString(R.string.error_saving_registration_data));
        }
      }
    } : null;
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    this.setContentView(R.layout.registration_login_account);
  }

  public void onForgotPasswordClicked(View view) {
    ContextService contextService = this.getContextService();
    Context context = contextService.network.context;
    Boolean dataRoaming;
    try {
      // A non-zero secure setting means data roaming is enabled.
      dataRoaming = Settings.Secure.getInt(context.getContentResolver(), "data_roaming") != 0;
    } catch (Settings.SettingNotFoundException e) {
      AppLog.LOGGER.error("", e);
      // A missing setting leaves roaming unknown (null), which the check below treats as allowed.
      dataRoaming = null;
    }
    // Proceeds when on the home network, when roaming is unknown, or when roaming is on; only
    // roaming explicitly off outside the home network shows the settings dialog.
    if (contextService.network.isHomeNetwork() || dataRoaming == null || dataRoaming.booleanValue()) {
      this.startActivity(RemindCredentialsActivity.class);
    } else {
      AlertDialog.Builder builder = new AlertDialog.Builder(this);
      builder.setTitle(R.string.settings_menu_s_roaming_gprs);
      builder.setView(MessageViewFactory.create(this, this.getString(R.string.settings_menu_s_roaming_gprs_hint), null))
              .setPositiveButton(R.string.settings, new q5.RoamingSettingsListener(this))
              .setNegativeButton(R.string.cancel, new DismissListener(1));
      builder.show();
    }
  }

  public void onNextClicked(View view) {
    EditText idEditText = this.<EditText>findViewById(R.id.idEditText);
    EditText passwordEditText = findViewById(R.id.passwordEditText);
    String id = idEditText.getText().toString();
    String pass = passwordEditText.getText().toString();
    Credentials credentials = new Credentials(id, pass);
    // E.g. id "0123456789" with password "12345678" is submitted; a 9-digit id or a non-numeric
    // password only shows a toast and sends nothing.
    if (Strings.isNumericOfLength(id, 10) && Strings.isNumericOfLength(pass, 8)) {
      // Clears any error left from a previous attempt before the new request runs.
      TextView errorView = findViewById(R.id.errorTextView);
      if (errorView != null) {
        errorView.setVisibility(View.GONE);
      }

      LoginParams loginParams = new LoginParams(credentials.accountId,
              credentials.password, this.getContextService().getDeviceId(), false);
      this.getJobExecutor().submitWithMessage(new LoginRequest(loginParams), this, this, this.getString(R.string.test_prepare));
    } else {
      (new ToastPresenter(this, R.string.incorrect_credentials, 0)).show();
    }
  }

  @Override
  public final void onPause() {
    // Stops task notifications while paused; the executor may be null if the service never bound.
    TaskRunner executor = this.getJobExecutor();
    if (executor != null) {
      executor.removeListener(this);
    }

    super.onPause();
  }

  @Override
  public final void onServiceBound(boolean result, ContextService srv) {
    super.onServiceBound(result, srv);
    // Registration happens even when binding failed, before the result is checked.
    srv.listenerContainer.register(this, false);
    if (result) {
      EditText idEditText = findViewById(R.id.idEditText);
      EditText passwordEditText = findViewById(R.id.passwordEditText);

      passwordEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
        @Override
        public final boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
          // 6 is EditorInfo.IME_ACTION_DONE; the login is submitted from the keyboard only when
          // both fields are non-empty, otherwise false leaves the default handling.
          if (idEditText.getText().length() > 0 && passwordEditText.getText().length() > 0 && actionId == 6) {
            onNextClicked(passwordEditText);
            return true;
          } else {
            return false;
          }
        }
      });

      TextView rmpTextView = findViewById(R.id.remind_password);
      // 8 is Paint.UNDERLINE_TEXT_FLAG, so the remind-password text is drawn underlined.
      rmpTextView.setPaintFlags(rmpTextView.getPaintFlags() | 8);
    }

  }
}
