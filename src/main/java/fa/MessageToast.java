package fa;

import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.welrira.R;

import app.ui.UiUtils;
import views.ViewUtils;

/**
 * A short message shown as a toast in the app's style: the text of a string resource in the
 * app's toast layout and font. From Android 11 on, where apps may no longer show toasts with a
 * custom view, it is a plain text toast.
 */
public final class MessageToast {
    public final Context context;
    public final int messageResId;
    /** Toast.LENGTH_SHORT (0) or Toast.LENGTH_LONG (1). */
    public final int duration;

    public MessageToast(Context context, int messageResId, int duration) {
        this.context = context;
        this.messageResId = messageResId;
        this.duration = duration;
    }

    public void show() {
        String message = this.context.getString(this.messageResId);
        Toast toast;
        if (Build.VERSION.SDK_INT >= 30) {
            toast = Toast.makeText(this.context, message, this.duration);
        } else {
            View view = LayoutInflater.from(this.context).inflate(R.layout.toast_global, null);
            TextView textView = view.findViewById(R.id.toast_text);
            ViewUtils.styleToastText(textView);
            textView.setText(message);
            toast = UiUtils.makeToast(this.context, this.duration, view);
        }
        toast.show();
    }
}
