/*
 * Handles the result of a job that sends an answer to a server message. The activity, badge holder
 * and answered message are fixed at construction. On failure it shows a short toast with the
 * error-on-sending-answer text; on success it flags every message in the badge holder that has the
 * answered message's id as answered and then refreshes the badge.
 */
package app.menu;

import com.welrira.R;
import views.ViewUtils;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.welrira.net.protocol.response.Response131153;
import com.welrira.ui.activity.menus.ServerMessagesActivity;

import java.util.TreeSet;

import account.sync.CancellableTask;
import account.sync.MessageAnswerJob;
import app.badge.NaviMessageBadge;
import app.jobs.JobResultHandler;
import app.model.NaviMessage;
import messages.ResourceException;

public final class ServerMessageCallback extends JobResultHandler {
    public final ServerMessagesActivity activity;
    public final NaviMessageBadge listHolder;
    public final NaviMessage entry;

    public ServerMessageCallback(ServerMessagesActivity parent, NaviMessageBadge listHolder, NaviMessage message) {
        this.activity = parent;
        this.listHolder = listHolder;
        this.entry = message;
    }

    @Override // app.jobs.JobResultHandler
    public final void deliverError(CancellableTask result, ResourceException e) {
        MessageAnswerJob job = (MessageAnswerJob) result;
        ServerMessagesActivity printableText = this.activity;
        String resString = printableText.getResources().getString(R.string.ErrorOnSendingAnswer);
        View v = LayoutInflater.from(printableText).inflate(R.layout.toast_layout, null);
        TextView tv = (TextView) v.findViewById(R.id.text);
        ViewUtils.applyStyle(tv);
        tv.setText(resString);
        Toast toast;

        // From API level 30 (Android 11) custom toast views are deprecated, so a plain text toast
        // is used there; older versions show the inflated, styled toast layout.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.R) {
            toast = Toast.makeText(printableText, resString, Toast.LENGTH_SHORT);
        }
        else {
            toast = new Toast(printableText);
            toast.setDuration(Toast.LENGTH_SHORT);
            toast.setView(v);
        }

        toast.show();
    }

    @Override // app.jobs.JobResultHandler
    public final void deliverValue(CancellableTask result, Object value) {
        MessageAnswerJob job = (MessageAnswerJob) result;
        Response131153 response = (Response131153) value;
        NaviMessageBadge listHolder = this.listHolder;
        long l = this.entry.id;
        // Matching goes by id rather than object identity, so every entry in the holder's set that
        // shares the answered id is flagged.
        for (NaviMessage item : (TreeSet<NaviMessage>) listHolder.sortedMessagesExcluding(null)) {
            if (item.id == l) {
                item.questionAnswered = true;
            }
        }
        // The badge is refreshed once, after all matching entries are flagged.
        listHolder.updateBadge();
    }
}
