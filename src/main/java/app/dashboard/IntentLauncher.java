package app.dashboard;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.welrira.ubi.belvador.DrivingEventSink;

/**
 * Starts external activities for a URI and exposes an analytics sink for callers.
 */
public final class IntentLauncher {
    public final DrivingEventSink analytics;
    public final Context context;

    public IntentLauncher(Context context, DrivingEventSink analytics) {
        this.context = context;
        this.analytics = analytics;
    }

    public final void launchIntent(String action, String url) {
        // The new-task flag is needed because the context may not be an activity. If nothing
        // resolves the intent, the call is silently skipped.
        Intent intent = new Intent(action, Uri.parse(url));
        Context context = this.context;
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (intent.resolveActivity(context.getPackageManager()) != null) {
            context.startActivity(intent);
        }
    }

    /**
     * Puts {@code text} on the clipboard under the label string {@code labelRes}, then shows the
     * string {@code messageRes} as a short toast. Nothing happens when the clipboard service is
     * unavailable.
     */
    public final void copyToClipboard(int labelRes, int messageRes, String text) {
        Context context = this.context;
        android.content.ClipboardManager clipboard = (android.content.ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboard == null) {
            return;
        }
        clipboard.setPrimaryClip(android.content.ClipData.newPlainText(context.getString(labelRes), text));
        android.widget.Toast.makeText(context, messageRes, android.widget.Toast.LENGTH_SHORT).show();
    }
}
