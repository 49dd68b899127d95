/*
 * Lets a calling screen have Wi-Fi turned on, or asks the user about turning it off, and reports
 * the outcome through the activity result. Control enters at onServiceBound. If the job executor
 * dispatches no pending jobs, the "mode" extra picks the path. Mode true submits a WifiWaitTask.
 * Mode false checks whether the app can switch Wi-Fi and then shows a question dialog, finishes,
 * or refreshes. When the screen is opened with "just.open.settings", it also registers for network
 * callbacks, and each callback reruns refreshState. It removes that listener in onDestroy.
 */
package com.welrira.ui.activity.core;

import app.stats.ActivityEventHandler;

import app.receiver.NotificationBuilder;

import app.dialog2.DialogClickHandler;

import app.ui.StyledAlertBuilder;

import concurrent.executors.MainThreadExecutor;

import compat.IntentExtras;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.net.Network;
import android.os.Bundle;
import android.os.Parcelable;

import com.welrira.R;
import com.welrira.services.context.ContextService;

import app.jobs.JobExecutor;
import app.jobs.JobListener;
import app.jobs.JobHost;

import app.permission.ServiceBoundActivity;
import app.permission.HideRunnable;

import app.gps2.NetworkListener;
import app.gps2.SyncScheduler;

import account.sync.CancellableTask;
import account.sync.WifiWaitTask;

import app.receiver.WifiStateListener;

public final class WiFiControlSupportActivity extends ServiceBoundActivity
    implements JobHost, NetworkListener {
  public static final int DEFAULT_MODE = 0;
  /**
   * Dialog kinds for showStateDialog. dialogType starts at 0, so the first call with either value
   * always counts as a change of type.
   */
  private static final int STATUS_EVENT_ALL_WIFI_SUPPORTED_1 = 1;
  private static final int STATUS_EVENT_SOME_WIFI_SUPPORTED = 2;
  /**
   * Every refreshState call runs its HideRunnable through this executor, whether the call comes
   * from onCreate, onServiceBound or a network callback.
   */
  public final MainThreadExecutor pendingActions = new MainThreadExecutor();
  /**
   * Taken from Koin. This activity adds itself as a listener only when "just.open.settings" is
   * set, and onDestroy removes it in every case.
   */
  public final SyncScheduler networkMonitor =
      (SyncScheduler) org.koin.java.KoinJavaComponent.get(SyncScheduler.class);
  /**
   * Used by both modes. Mode false casts it to WifiStateListener, so the Koin-provided instance
   * must be one.
   */
  public final NotificationBuilder connectionChecker =
      (NotificationBuilder) org.koin.java.KoinJavaComponent.get(NotificationBuilder.class);
  /**
   * Kind of the dialog last requested. showStateDialog compares it with the new kind to decide
   * whether the dialog on screen can stay.
   */
  public int dialogType;
  /**
   * Last dialog built. It is dismissed before a replacement is created.
   */
  public AlertDialog dialog;

  /**
   * Posts a HideRunnable bound to this activity on pendingActions. Called on creation with
   * "just.open.settings", on every network callback, and in mode false when Wi-Fi is neither
   * switchable nor on.
   */
  public final void refreshState() {
    this.pendingActions.execute(new HideRunnable(this, 4));
  }

  /**
   * Copies the Parcelable under "extra.pending.service" from the launching intent into the result
   * intent, so the caller gets it back with the result code. Without that extra, only the code is
   * set. Codes used here are 0 when no "mode" extra came in and 3 when Wi-Fi is already on.
   */
  public final void setResultWithPendingService(int reason) {
    int r;
    Intent intent = new Intent();
    Parcelable pendingIntent = (Parcelable) IntentExtras.getParcelable(this.getIntent(), "extra.pending.service", Parcelable.class);
    if (pendingIntent != null) {
      r = 1;
    } else {
      r = 0;
    }
    if (r != 0) {
      intent.putExtra("extra.pending.service", pendingIntent);
      this.setResult(reason, intent);
    } else {
      this.setResult(reason);
    }
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    this.applyStatusBarColor(this.getWindow(), R.color.fuksja_bardzo_niebieski);
    Intent intent = this.getIntent();
    // Only in this case does the activity follow network changes. Otherwise no callback ever
    // triggers refreshState.
    if (intent.getBooleanExtra("just.open.settings", false)) {
      this.networkMonitor.addListener(this);
      this.refreshState();
    }
  }

  @Override
  public final void onDestroy() {
    super.onDestroy();
    this.networkMonitor.removeListener(this);
  }

  @Override
  public final void restartJob(String captionRes, boolean appMode, CancellableTask taskId) {
  }

  @Override
  public final void onServiceBound(ContextService service, boolean bound) {
    super.onServiceBound(service, bound);
    JobExecutor contextService = service.jobExecutor;
    boolean isJobAvailable = false;
    // When dispatchPendingJobs returns true, everything below is skipped. A fresh mode decision is
    // made only when it returns false.
    if (!contextService.dispatchPendingJobs(this, false)) {
      Intent intent = this.getIntent();
      if (intent.hasExtra("mode")) {
        boolean mode = intent.getBooleanExtra("mode", true);
        NotificationBuilder connectivityUtils = this.connectionChecker;
        if (mode) {
          // With "silent" true, the task runs as a hosted job with no message. Otherwise it runs
          // with a progress text of wifi_connecting_message.
          boolean isSyncEvent = this.getIntent().getBooleanExtra("silent", false);
          WifiWaitTask task = new WifiWaitTask(connectivityUtils, service.activityTracker, true, false);
          if (isSyncEvent) {
            contextService.submitHostedJob(task, (JobHost)this);
          } else {
            contextService.runHostedJobWithProgress(task, this, this, this.getString(R.string.wifi_connecting_message));
          }
        } else {
        	// Switching is possible only when canEnableWifi is true and the wifi controller
        	// reports support. For example, if canEnableWifi is false, the code falls through to
        	// the Wi-Fi-enabled check.
        	WifiStateListener wifiStateListener = (WifiStateListener) connectivityUtils;
            if (wifiStateListener.canEnableWifi() && wifiStateListener.wifiController.isSupported()) {
              isJobAvailable = true;
            }

            // If switchable, the question dialog is shown. If not switchable but Wi-Fi is already
            // on, the screen finishes with code 3. If neither holds, it refreshes state and stays
            // open.
            if (isJobAvailable) {
              this.showStateDialog(WiFiControlSupportActivity.STATUS_EVENT_ALL_WIFI_SUPPORTED_1);
            } else if (wifiStateListener.isWifiEnabled()) {
              this.setResultWithPendingService(3);
              this.finish();
            } else {
              this.refreshState();
            }
          }
      } else {
        // Without a "mode" extra there is nothing to do, so the screen finishes at once with code
        // 0.
        this.setResultWithPendingService(0);
        this.finish();
      }
    }
  }

  @Override
  public final void onPause() {
    // requestExecutor comes from the base class and is null while unbound. The host is
    // unregistered before super.onPause runs.
    JobExecutor contextService = this.requestExecutor;
    if (contextService != null) {
      contextService.unregisterHost(this);
    }

    super.onPause();
  }

  /**
   * Calling again with the same type while the dialog is still showing does nothing. For example,
   * showStateDialog(1) twice keeps the first dialog. A new type, or a dialog that has been closed,
   * causes the old dialog to be dismissed and a new one built. Any type other than 1 or 2 builds a
   * dialog with none of the texts below.
   */
  public final void showStateDialog(int type) {
    boolean typeChanged;
    if (type != this.dialogType) {
      typeChanged = true;
    } else {
      typeChanged = false;
    }
    this.dialogType = type;
    if (typeChanged == false) {
      Dialog dialog = this.dialog;
      if (dialog != null && dialog.isShowing()) {
        return;
      }
    }

    Dialog dialog2 = this.dialog;
    if (dialog2 != null) {
      dialog2.dismiss();
    }

    AlertDialog.Builder builder = StyledAlertBuilder.of(this);
    // One handler serves both buttons of whichever dialog is built.
    DialogClickHandler eventHandler = new DialogClickHandler(this, 20);
    if (type == WiFiControlSupportActivity.STATUS_EVENT_ALL_WIFI_SUPPORTED_1) {
      builder
          .setTitle(R.string.wifi_question_title)
          .setMessage(R.string.wifi_question_text)
          .setPositiveButton(this.getString(R.string.wifi_question_positive_button_text), eventHandler)
          .setNegativeButton(this.getString(R.string.cancel), eventHandler);
    } else if (type == WiFiControlSupportActivity.STATUS_EVENT_SOME_WIFI_SUPPORTED) {
      builder
          .setTitle(R.string.wifi_alert_dialog_title_text_low_version)
          .setMessage(R.string.alert_dialog_message_wifi_low_version)
          .setPositiveButton(R.string.ok, eventHandler)
          .setNegativeButton(this.getString(R.string.cancel), eventHandler);
    }

    // The dialog is not cancelable, so only its buttons can close it.
    this.dialog = builder.setCancelable(false).create();
    this.dialog.show();
  }

  /**
   * All three network callbacks react the same way, with a state refresh.
   */
  @Override
  public final void onNetworkActive() {
    this.refreshState();
  }

  @Override
  public final void onNetworkAvailable(Network network) {
    this.refreshState();
  }

  @Override
  public final void onNetworkLost(Network network) {
    this.refreshState();
  }

  @Override
  public final void setNetworkEnabled(boolean isSafe) {
  }

  @Override
  public final JobListener findListener(CancellableTask taskId) {
    return new ActivityEventHandler(this, 7);
  }

  /** The bound navigation service, or null while not bound. */
  public final app.core2.NaviServiceBase getService() {
    return getContextService();
  }

  /** Sets the activity result and closes the screen. */
  public final void finishWithResult(int resultCode) {
    setResult(resultCode);
    finish();
  }

  /** Texts of the Wi-Fi dialog (null: the screen's own text): message, title, positive and negative button. */
  public static final class WifiDialogParams implements java.io.Serializable {
    /**
     * Serializable so the whole object can travel as the "dialog.params" intent extra.
     */
    public final String message;
    public final String title;
    public final String positiveButton;
    public final String negativeButton;

    public WifiDialogParams(String message, String title, String positiveButton, String negativeButton) {
      this.message = message;
      this.title = title;
      this.positiveButton = positiveButton;
      this.negativeButton = negativeButton;
    }
  }

  /**
   * Opens this screen to turn Wi-Fi back on (mode true) after a flow that needed it off; silent
   * waits for the connection without a progress dialog. The result comes back under requestCode.
   */
  public static void launchRestoreWifi(android.app.Activity activity, int requestCode, boolean silent) {
    activity.startActivityForResult(new Intent(activity, WiFiControlSupportActivity.class)
        .putExtra("mode", true)
        .putExtra("silent", silent), requestCode);
  }

  /**
   * Opens this screen to have Wi-Fi turned off (mode false), with the dialog texts of params.
   * justOpenSettings: the system cannot switch Wi-Fi for the app (Android 10 and later), so the
   * Wi-Fi settings are opened instead. The result comes back under requestCode.
   */
  public static void launchDisableWifi(android.app.Activity activity, int requestCode, boolean silent,
      boolean cancelable, boolean justOpenSettings, WifiDialogParams params) {
    // "dialog.params" is put on the intent only when params is non-null. All other extras are
    // always set.
    Intent intent = new Intent(activity, WiFiControlSupportActivity.class)
        .putExtra("mode", false)
        .putExtra("silent", silent)
        .putExtra("cancelable", cancelable)
        .putExtra("just.open.settings", justOpenSettings);
    if (params != null) {
      intent.putExtra("dialog.params", params);
    }
    activity.startActivityForResult(intent, requestCode);
  }
}
