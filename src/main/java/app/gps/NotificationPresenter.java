/*
 * Keeps one ongoing notification, id 1, matched to the latest activity intent and prompt message.
 * updateIntent stores the intent and reposts the notification at once. onPrompt reposts it only
 * when a prompt arrives and an intent is already stored, so prompts before the first intent are
 * dropped. Both post under the object's lock. buildNotification reads the message from the prompt
 * source on every build, so the text follows whatever that source currently returns.
 */
package app.gps;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.text.Html;

import androidx.core.app.NotificationCompat;

import com.welrira.net.protocol.objects.TryOrBuyPrompt;

import kotlin.jvm.internal.Intrinsics;

import app.debug.DebugLog;
import app.support.StringUtils;
import app.util4.AppHelpers;

public final class NotificationPresenter implements PromptListener, ActivityIntentHolder {
    public final Context context;
    public final PromptSource promptSource;
    public Intent activityIntent;

    public NotificationPresenter(Context context, PromptSource promptSource) {
        this.context = context;
        this.promptSource = promptSource;
    }

    /**
     * The boolean argument is not read; only a null prompt or a missing intent stops the repost.
     */
    public void onPrompt(TryOrBuyPrompt prompt, boolean important) {
        NotificationManager manager;
        synchronized(this){
            Intent intent = this.activityIntent;
            if(prompt != null && intent != null && (manager = (NotificationManager)this.context.getSystemService("notification")) != null){
                manager.notify(1, this.buildNotification(intent));
            }
        }
    }

    public synchronized void updateIntent(Intent activityIntent) {
        Intrinsics.checkNotNullParameter(activityIntent, "activityIntent");
        DebugLog.log("ANU updateIntent:"+activityIntent);
        this.activityIntent = activityIntent;
        Object service = this.context.getSystemService("notification");
        NotificationManager manager = (NotificationManager)service;
        if (manager != null) {
            manager.notify(1, this.buildNotification(activityIntent));
        }

    }

    public Intent getActivityIntent() {
        DebugLog.log("ANU getActivityIntent:"+this.activityIntent);
        Intent intent = this.activityIntent;
        // Throws if updateIntent has not been called yet, since the field starts out null.
        Intrinsics.checkNotNull(intent);
        return intent;
    }

    public final Notification buildNotification(Intent activityIntent) {
        Intrinsics.checkNotNullParameter(activityIntent, "activityIntent");
        // The close action is a broadcast restricted to this app's own package, so only receivers
        // inside the app get it.
        Intent intent = (new Intent()).setAction("notification.action.close_app").setPackage(this.context.getPackageName());
        Intrinsics.checkNotNullExpressionValue(intent, "setPackage(...)");
        PendingIntent exitAction = PendingIntent.getBroadcast(this.context, 0, intent, 67108864);
        NotificationCompat.Builder builder = AppHelpers.ensureNotificationChannel(this.context, 2);
        String message = this.promptSource.getMessage();
        builder.setContentTitle(this.context.getString(2131952760));
        builder.addAction(2131230998, context.getResources().getString(2131951866), exitAction);
        String contentText;
        // A null or blank message gives empty content text; otherwise HTML is rendered to plain
        // text before trimming.
        if (StringUtils.isNotBlank(message)) {
            if (!StringUtils.isPlainText(message)) {
                message = Html.fromHtml(message, 0).toString();
            }
            Intrinsics.checkNotNull(message);
            // strips characters up to ' ' from both ends
            int end = message.length() - 1;
            int start = 0;
            boolean startFound = false;
            while (start <= end) {
                boolean isWhitespace = Intrinsics.compare(message.charAt(startFound ? end : start), 32) <= 0;
                if (!startFound) {
                    if (!isWhitespace) {
                        startFound = true;
                    } else {
                        ++start;
                    }
                } else {
                    if (!isWhitespace) {
                        break;
                    }
                    --end;
                }
            }

            contentText = message.subSequence(start, end + 1).toString();
        } else {
            contentText = "";
        }

        builder.setContentText(contentText);
        builder.setSubText("");
        builder.setWhen(System.currentTimeMillis());
        builder.setSmallIcon(2131232156);
        builder.setOngoing(true);
        // Tapping the notification opens a copy of the stored intent carrying an extra that marks
        // it as a bring-to-front request only; the stored intent itself is left unchanged.
        Intent bringToFront = (new Intent(activityIntent)).addFlags(131072).putExtra("bring.to.front.only", true);
        PendingIntent replyAction = PendingIntent.getActivity(this.context, 0, bringToFront, 335544320);
        builder.setContentIntent(replyAction);
        builder.setColor(this.context.getColor(2131100480));
        builder.setCategory("navigation");
        Notification notification = builder.build();
        Intrinsics.checkNotNullExpressionValue(notification, "build(...)");
        return notification;
    }
}
