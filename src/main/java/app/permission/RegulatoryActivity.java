/*
 * Abstract activity that runs a regulatory flow on behalf of another screen in the same app. It
 * reads the FlowMode from the "mode" extra, gets a UrlSet through jobs whose results arrive in
 * FlowCallback, saves the files once storage permission and mounted storage are in place, and
 * returns a result to its caller. message, question, resultCode and requestCode together form a
 * pending-message state: it is set before showMessage, saved across recreation and shown again in
 * onServiceBound. cancelReceiver is registered in onServiceBound and unregistered in onPause.
 * Subclasses supply the UI, the file saving and how the flow continues.
 */
package app.permission;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Environment;
import android.os.PersistableBundle;
import android.os.StrictMode;

import app.preferences.PermissionGroup;
import actions.ActionType;
import com.welrira.net.protocol.request.CheckUpdateRequest;
import com.welrira.net.protocol.response.CheckUpdateResponse;
import com.welrira.services.context.ContextService;
import widgets.UiComponents;
import debug.DebugLog;
import app.dialog3.PermissionChecker;
import compat.IntentExtras;
import app.stats.ActivityEventHandler;
import app.jobs.JobHost;
import app.jobs.JobListener;
import app.log.ReleaseLog;
import app.log.ReleaseLogHolder;
import org.slf4j.Logger;
import app.model.UrlSet;
import app.model.VersionDigest;
import contacts.ContactsSource;
import app.receiver.DispatchingReceiver;
import app.core2.ServiceAction;
import app.media.KeyValueStore;
import app.support.ParcelableChunk;
import support.StringUtils;
import account.sync.CancellableTask;
import account.sync.FileDownloadTask;
import account.sync.ListRequest;
import tasks.UrlsTask;
import text.ConcatUtils;
import app.ui.UiUtils;

import java.io.File;
import java.text.DateFormat;
import java.util.Date;

public abstract class RegulatoryActivity extends ServiceBoundActivity implements JobHost, OnRegulatoryActionListener, OnStepChangedListener {
    /**
     * Returned by action kind 2; the failure paths set it to -2.
     */
    public int resultCode;
    public int requestCode;
    public FlowMode flowMode;
    public String message;
    public String question;
    public final DispatchingReceiver cancelReceiver = new DispatchingReceiver(this, 13);
    public final FlowCallback urlsCallback = new FlowCallback(this, 0);
    public final FlowCallback filesCallback = new FlowCallback(this, 1);
    /**
     * False until the first onServiceBound finishes. It tells dispatchPendingJobs whether this is
     * the first binding, and it is kept across recreation.
     */
    public boolean scheduled;
    public VersionDigest digest;
    /**
     * True until the first storage request in downloadUrls, which passes it on and then clears it,
     * so later requests in the same instance pass false. onCreate sets it back to true.
     */
    public boolean storagePermissionPending = true;

    /**
     * Returns a result only to a caller in the same package. With no calling activity (not started
     * for a result) or a caller from another package, it only logs and returns, leaving the
     * activity open with no result set.
     */
    public final void finishWithResult(int result, Boolean data) {
        ComponentName caller = this.getCallingActivity();
        String tag = "ARA fWR, " + this.getClass().getName();

        if (caller == null) {
            String msg = UiUtils.concatStrings(tag, " received intent from null (calling) activity - suspicious behaviour. Stop regulatory flow.");
            ReleaseLog rl = ReleaseLogHolder.releaseLog;
            DebugLog.print(msg);
            return;
        }

        String callerPkg = caller.getPackageName();
        String myPkg = this.getApplicationContext().getPackageName();
        if (!callerPkg.equals(myPkg)) {
            String msg2 = ConcatUtils.concatArgs(tag, " received intent from not application package: ", callerPkg, ". Stop regulatory flow.");
            ReleaseLog rl2 = ReleaseLogHolder.releaseLog;
            DebugLog.print(msg2);
            return;
        }

        String msg3 = ConcatUtils.concatThree(tag, " received proper intent from: ", callerPkg);
        ReleaseLog rl3 = ReleaseLogHolder.releaseLog;
        DebugLog.print(msg3);

        // The result data is a copy of the launching intent, so the caller gets back its own
        // extras plus anything added here.
        Intent intentCopy = new Intent(this.getIntent());
        // For RESULT_OK (-1), an update-check job is submitted unless the intent carries
        // "confirm.ack" set to false. A non-null data only marks the negative button; otherwise
        // only the result code is set, with no data.
        if (result == -1) {
            boolean ack = intentCopy.getBooleanExtra("confirm.ack", true);
            if (ack) {
                ActivityEventHandler handler = new ActivityEventHandler(this, 5);
                CheckUpdateRequest req = new CheckUpdateRequest();
                ListRequest listReq = new ListRequest(req, CheckUpdateResponse.class);
                requestExecutor.submitJob(handler, listReq, null);
            }
            super.setResult(result, intentCopy);
        } else if (data != null) {
            intentCopy.putExtra("extra.negative_button_clicked", true);
            super.setResult(result, intentCopy);
        } else {
            super.setResult(result);
        }
        this.finish();
    }

    public abstract void finishFlow(int arg);

    public abstract void onDownloadFinished(String arg);

    public abstract void showMessage(int arg, String arg2, String arg3);

    public abstract void resumeFlow(int arg);

    /**
     * In onServiceBound this decides whether resumeFlow runs when there is no message, no stored
     * URLs and no download-only mode.
     */
    public abstract boolean hasPendingFlow();

    public abstract void releaseListeners();

    public abstract void saveUrls(UrlSet arg, String arg2, File arg3);

    public abstract void openSettings();

    /**
     * Shows an error of the flow. By default it is shown like a failed download: as the flow's
     * message with the stored question.
     */
    public void showError(String message) {
        showMessage(this.requestCode, message, this.question);
    }

    public int getLayoutId() {
        return 2131558967;
    }

    public final void downloadUrls(UrlSet urls) {
        if (urls.items.length == 0) {
            this.finishWithResult(-1, null);
        }

        ContactsSource source = this.permissionHandler.getNotificationPermission();
        // Any value other than 0 (PackageManager.PERMISSION_GRANTED) means the permission is
        // missing. The URLs are then stored in the intent under "download.urls" with
        // "download.only", and message is cleared, so the next onServiceBound downloads them
        // instead of showing an older message.
        if (source.context.checkCallingOrSelfPermission("android.permission.WRITE_EXTERNAL_STORAGE") != 0) {
            this.message = null;
            this.getIntent().putExtra("download.only", true);
            this.getIntent().putExtra("download.urls", ParcelableChunk.wrap(urls));
            boolean pending = this.storagePermissionPending;
            PermissionHelper helper = this.permissionHandler;
            String storagePerm = "android.permission.WRITE_EXTERNAL_STORAGE";
            helper.handlePermissionRequest(PermissionGroup.fromPermission(storagePerm), false, pending, false);
            this.storagePermissionPending = false;
            return;
        }

        File dir = this.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        String state = Environment.getExternalStorageState(dir);
        // Any storage state other than "mounted", such as read-only or removed, leads to the
        // failure message with resultCode -2, the same as an empty download result.
        if (!"mounted".equals(state)) {
            String msg = this.getString(2131952090);
            String questionText = this.getString(2131952091);
            int code = this.requestCode;
            this.message = msg;
            this.question = questionText;
            this.resultCode = -2;
            this.requestCode = code;
            this.showMessage(code, msg, questionText);
            return;
        }

        // The stamp is the current date-time in the default locale's format with colons replaced
        // by underscores, so a time shown as 10:15:30 becomes 10_15_30.
        long now = System.currentTimeMillis();
        DateFormat df = DateFormat.getDateTimeInstance();
        Date d = new Date(now);
        String ts = df.format(d);
        ts = ts.replace(":", "_");
        this.saveUrls(urls, ts, dir);
    }

    @Override
    public JobListener findListener(CancellableTask task) {
        if (task instanceof UrlsTask) {
            return this.urlsCallback;
        }
        if (task instanceof FileDownloadTask) {
            return this.filesCallback;
        }
        return null;
    }

    @Override
    public final void restartJob(String action, boolean flag, CancellableTask task) {
    }

    @Override
    public final void onAction(int action, int code) {
        int kind = ActionType.of(action);
        switch (kind) {
            case 0:
                this.finishWithResult(-1, null);
                break;
            case 1:
                this.finishWithResult(0, null);
                break;
            case 2:
                this.finishWithResult(this.resultCode, null);
                break;
            default:
                break;
        }
    }

    @Override
    public void onStep(int step) {
        int kind = ActionType.of(step);
        switch (kind) {
            case 0:
                this.finishFlow(1);
                break;
            case 1:
                this.finishWithResult(0, Boolean.TRUE);
                break;
            case 3:
                this.openSettings();
                break;
            default:
                break;
        }
    }

    @Override
    public final void requestPermission(String perm) {
        PermissionHelper helper = this.permissionHandler;
        PermissionChecker checker = helper.getChecker();
        // A permission in the STORAGE group is not requested; it goes to onAction as action 1 with
        // the current requestCode. Any other permission is reported to the helper as granted.
        boolean isStorage = PermissionChecker.containsPermission(PermissionGroup.STORAGE, perm);
        if (isStorage) {
            this.onAction(1, this.requestCode);
        } else {
            helper.onPermissionGranted(perm);
        }
    }

    @Override
    public final void onServiceBound(ContextService service, boolean flag) {
        // The receiver is registered on every binding, and onPause unregisters it, so a binding
        // after a pause registers it again.
        super.onServiceBound(service, flag);
        androidx.localbroadcastmanager.content.LocalBroadcastManager manager = androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(this);
        DispatchingReceiver receiver = this.cancelReceiver;
        ServiceAction action = ServiceAction.CANCEL_JOB;
        String actionName = action.actionName;
        IntentFilter filter = new IntentFilter(actionName);
        manager.registerReceiver(receiver, filter);
        boolean firstRun = !this.scheduled;
        // firstRun is true only for the first binding of an instance whose saved scheduled flag is
        // false. The returned flag decides whether the fallback steps below may run.
        boolean handled = service.regulationManager.dispatchPendingJobs(this, firstRun);

        // A pending message comes first and is shown again with its stored codes, for example a
        // download failure saved before recreation. Otherwise, and only when no pending job was
        // dispatched: stored URLs are downloaded, a download-only flow with no URLs finishes
        // through finishFlow(1), or a pending flow is resumed.
        if (StringUtils.isNotEmpty(this.message)) {
            String msg = this.message;
            String questionText = this.question;
            int result = this.resultCode;
            int code = this.requestCode;
            this.message = msg;
            this.question = questionText;
            this.resultCode = result;
            this.requestCode = code;
            this.showMessage(code, msg, questionText);
        } else if (!handled) {
            Intent intent = this.getIntent();
            ParcelableChunk pc = (ParcelableChunk) IntentExtras.getParcelable(intent, "download.urls", ParcelableChunk.class);
            UrlSet urls = UrlSet.parse(pc);
            if (urls != null) {
                this.downloadUrls(urls);
            } else {
                Intent intent2 = this.getIntent();
                boolean downloadOnly = intent2.getBooleanExtra("download.only", false);
                if (downloadOnly) {
                    this.finishFlow(1);
                } else if (this.hasPendingFlow()) {
                    this.resumeFlow(this.requestCode);
                }
            }
        }
        // Set after the dispatch so that only the first binding passes firstRun as true.
        this.scheduled = true;
    }

    @Override
    public final void onCreate(Bundle bundle, PersistableBundle persistentState) {
        super.onCreate(bundle, persistentState);
        this.flowMode = FlowMode.valueOf(this.getIntent().getStringExtra("mode"));
        this.storagePermissionPending = true;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Intent intent = this.getIntent();
        String mode = intent.getStringExtra("mode");
        // A missing or unknown "mode" extra makes valueOf throw, so callers must always pass the
        // name of a FlowMode constant.
        this.flowMode = FlowMode.valueOf(mode);
        this.setContentView(this.getLayoutId());
        this.storagePermissionPending = true;
        StrictMode.VmPolicy policy = new StrictMode.VmPolicy.Builder().build();
        StrictMode.setVmPolicy(policy);
    }

    @Override
    public final void onRestoreInstanceState(Bundle state) {
        // Restores the pending-message state saved in onSaveInstanceState; requestCode is not
        // restored.
        this.message = state.getString("message");
        this.question = state.getString("question");
        this.resultCode = state.getInt("result");
        this.scheduled = state.getBoolean("scheduled");
        Class clazz = ParcelableChunk.class;
        Logger chunkLog = ParcelableChunk.log;
        ParcelableChunk chunk = (ParcelableChunk) UiComponents.getParcelableCompat(state, "scheduled", clazz);
        this.digest = VersionDigest.fromChunk(chunk);
        this.scheduled = state.getBoolean("scheduled");
        super.onRestoreInstanceState(state);
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        outState.putString("message", this.message);
        outState.putString("question", this.question);
        outState.putInt("result", this.resultCode);
        outState.putBoolean("scheduled", this.scheduled);
        ParcelableChunk pc = ParcelableChunk.wrap(this.digest);
        outState.putParcelable("scheduled", pc);
        super.onSaveInstanceState(outState);
    }

    @Override
    public final void onPause() {
        // Unregisters the receiver registered in onServiceBound, lets the subclass release its
        // listeners and detaches from requestExecutor when there is one, all before the superclass
        // pause.
        androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(this).unregisterReceiver(this.cancelReceiver);
        this.releaseListeners();
        if (this.requestExecutor != null) {
            this.requestExecutor.unregisterHost(this);
        }
        super.onPause();
    }
}
