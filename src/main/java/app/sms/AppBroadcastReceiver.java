/*
 * Receives broadcasts and does one of three jobs, chosen by the kind passed to the constructor. It
 * can relay SMS send results and unknown-status notices to in-app listeners through a local
 * broadcast. It can store a speech-recognition language taken from an ordered broadcast's result
 * extras. Otherwise it shows a toast and starts a diagnostic report. Action names are the package
 * name plus a fixed suffix, so buildIntentFilter, the checks in onReceive and
 * getLocalBroadcastAction must agree; local listeners read message.id and message.result.
 */
package app.sms;

import app.settings.prefs.PackagePreferenceStore;
import app.settings.prefs.SettingKey2;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BaseBundle;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import app.crashlog.Initializer;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

import debug.DebugLog;
import app.core2.NaviServiceBase;
import app.diagnostics.ReportSavedToast;

public final class AppBroadcastReceiver extends BroadcastReceiver {

    public static final int DEFAULT_KIND = 0;
    /** Request code for the SMS status pending intents. */
    public static int requestCode;
    /**
     * Fixed at construction: 0 relays SMS statuses, 1 stores the speech language, and any other
     * value runs the report branch.
     */
    public final int kind;

    public AppBroadcastReceiver(int kind) {
        this.kind = kind;
    }

    /**
     * These suffixes must match the strings onReceive compares against, or kind 0 drops the
     * broadcast silently.
     */
    public static IntentFilter buildIntentFilter(NaviServiceBase service) {
        IntentFilter filter = new IntentFilter();
        filter.addAction(service.getPackageName() + ".SMS_DELIVERY");
        filter.addAction(service.getPackageName() + ".SMS_SEND");
        filter.addAction(service.getPackageName() + ".SMS_UNKNOWN_STATUS");
        return filter;
    }

    /**
     * Gets the local broadcast action name used for SMS status results.
     *
     * @param context context
     * @return local broadcast action name
     */
    public static String getLocalBroadcastAction(Context context) {
        return context.getPackageName() + ".SMS_LOCAL_BROADCAST";
    }

    @Override
    @SuppressWarnings("deprecation")
    public final void onReceive(Context context, Intent intent) {
        switch (kind) {
            case 0: {
                String action = intent.getAction();
                // A broadcast without an id is relayed with -1.
                long id = intent.getLongExtra("message.id", -1L);
                if ((context.getPackageName() + ".SMS_SEND").equals(action)) {
                    // Copies the platform's result code for the send, so listeners can tell
                    // success from failure for this message id.
                    Intent localIntent = new Intent(getLocalBroadcastAction(context))
                            .putExtra("message.id", id)
                            .putExtra("message.result", getResultCode());
                    LocalBroadcastManager.getInstance(context).sendBroadcast(localIntent);
                } else if (!(context.getPackageName() + ".SMS_DELIVERY").equals(action) &&
                        (context.getPackageName() + ".SMS_UNKNOWN_STATUS").equals(action)) {
                    Intent localIntent = new Intent(getLocalBroadcastAction(context))
                            .putExtra("message.id", id)
                            .putExtra("message.result", Integer.MIN_VALUE);
                    LocalBroadcastManager.getInstance(context).sendBroadcast(localIntent);
                }
                return;
            }

            case 1: {
                // Passing true makes this return an empty bundle when no extras were set, so the
                // key check needs no null guard.
                BaseBundle baseBundle = getResultExtras(true);
                if (baseBundle.containsKey("android.speech.extra.LANGUAGE_PREFERENCE")) {
                    new PackagePreferenceStore(context).putString(
                            SettingKey2.SPEECH_RECOGNITION_LANGUAGE,
                            String.valueOf(baseBundle.getString("android.speech.extra.LANGUAGE_PREFERENCE"))
                    );
                }
                return;
            }

            default: {
                DebugLog.log("SLIH s oR");
                // The toast runs on the main thread; the diagnostic report is sent in the background.
                BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getMain(), CoroutineStart.DEFAULT, new ReportSavedToast(context, null));
                // Runs as soon as the coroutine is launched, not after the toast appears, because
                // launch returns at once.
                Initializer.manager.v1Test("RAPORT Z GPS SIMULATORA");
                return;
            }
        }
    }
}
