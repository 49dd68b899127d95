/*
 * Job listener for RegulatoryActivity that turns finished jobs into flow steps. Mode 0 handles a
 * UrlsTask: it parses the "urls" entry of the response data into a UrlSet and passes it to
 * downloadUrls. Mode 1, and any other mode, handles the ExportTarget array of a FileDownloadTask.
 * Each target with an extra gets an auto-cancelling notification that opens the file, and each
 * target without one is collected. The host then either shows the failure message or reports the
 * first file's folder through onDownloadFinished.
 */
package app.permission;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.net.Uri;

import com.welrira.net.protocol.response.UrlsResponse;

import app.chunk.DataChunk;
import app.util4.AppHelpers;
import listeners.BaseJobListener;
import app.model.UrlSet;
import account.sync.CancellableTask;
import account.sync.ExportTarget;
import account.sync.FileDownloadTask;
import tasks.UrlsTask;

import java.io.File;
import java.util.ArrayList;

public final class FlowCallback extends BaseJobListener {
    public final int mode;
    public final RegulatoryActivity owner;

    public FlowCallback(RegulatoryActivity owner, int mode) {
        super(owner, 2);
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void onCompleted(CancellableTask task, Object payload) {
        switch (mode) {
            case 0: {
                // These casts rely on mode 0 being attached only to UrlsTask jobs, which is how
                // RegulatoryActivity.findListener routes them.
                UrlsTask at = (UrlsTask) task;
                UrlsResponse ur = (UrlsResponse) payload;
                Object raw = ur.getData().values.get("urls");
                UrlSet parsed = UrlSet.parse((DataChunk) raw);
                owner.downloadUrls(parsed);
                return;
            }
            case 1:
            default: {
                FileDownloadTask ft = (FileDownloadTask) task;
                ExportTarget[] targets = (ExportTarget[]) payload;
                RegulatoryActivity host = owner;
                // A null or empty result counts as a failed download. The failure text and the
                // mode's messageRes question are stored on the host with resultCode -2 before
                // showMessage, so onServiceBound can show them again after the activity is
                // recreated.
                if (targets == null || targets.length == 0) {
                    String msg = host.getString(2131952090);
                    String questionText = host.getString(host.flowMode.messageRes);
                    int code = host.requestCode;
                    host.message = msg;
                    host.question = questionText;
                    host.resultCode = -2;
                    host.requestCode = code;
                    host.showMessage(code, msg, questionText);
                    return;
                }
                // Only the first target's parent folder is passed to onDownloadFinished.
                String parent = targets[0].file.getParent();
                ArrayList<String> leftover = new ArrayList<>();
                // Notification ids start at 256 and go up by one for each posted notification, so
                // three files with extras get ids 256, 257 and 258. The id does not advance when
                // the NotificationManager is null.
                int nextId = 256;
                for (ExportTarget target : targets) {
                    String extra = target.extra;
                    File file = target.file;
                    // The extra decides whether a file gets a notification; the target's tag
                    // becomes the type of the VIEW intent.
                    if (extra != null) {
                        Uri uri = Uri.fromFile(file);
                        Intent intent = new Intent("android.intent.action.VIEW").setDataAndType(uri, target.tag);
                        // 67108864 is PendingIntent.FLAG_IMMUTABLE
                        PendingIntent pending = PendingIntent.getActivity(host, 0, intent, 67108864);
                        androidx.core.app.NotificationCompat.Builder builder = AppHelpers.ensureNotificationChannel(host, 2);
                        builder.setSmallIcon(android.R.drawable.stat_sys_download_done);
                        builder.setContentTitle(file.getName());
                        builder.setContentIntent(pending);
                        builder.setAutoCancel(true);
                        Notification notification = builder.build();
                        Object svc = host.getSystemService("notification");
                        NotificationManager nm = (NotificationManager) svc;
                        if (nm != null) {
                            nm.notify(nextId, notification);
                            nextId++;
                        }
                    } else {
                        leftover.add(file.getPath());
                    }
                }
                // A single target without an extra turns the whole result into the failure
                // message, even though notifications for the other files have already been posted.
                if (!leftover.isEmpty()) {
                    String msg = host.getString(2131952090);
                    String questionText = host.getString(host.flowMode.messageRes);
                    int code = host.requestCode;
                    host.message = msg;
                    host.question = questionText;
                    host.resultCode = -2;
                    host.requestCode = code;
                    host.showMessage(code, msg, questionText);
                } else {
                    host.onDownloadFinished(parent);
                }
            }
        }
    }
}
