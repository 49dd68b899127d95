package toast;

import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.welrira.R;

import app.ui.UiUtils;
import app.views.ViewUtils;

/**
 * A toast with the app's generic toast look (layout constraint_toast_generic). From Android 11
 * (API 30) custom toast views are not shown any more, so a plain text toast is used there.
 */
public final class ToastPresenter {
    public final Context context;
    public final CharSequence message;
    public final int duration;

    public ToastPresenter(Context context, CharSequence message, int duration) {
        this.context = context;
        this.message = message;
        this.duration = duration;
    }

    /** A toast showing the string resource messageResId. */
    public ToastPresenter(Context context, int messageResId, int duration) {
        this(context, context.getText(messageResId), duration);
    }

    /** Builds the toast and shows it at once. */
    public final void show() {
        Toast toast;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            toast = Toast.makeText(this.context, this.message, this.duration);
        } else {
            View view = LayoutInflater.from(this.context).inflate(R.layout.constraint_toast_generic, null);
            TextView text = view.findViewById(R.id.toast_generic);
            ViewUtils.applyToastStyle(text);
            text.setText(this.message);
            toast = UiUtils.makeToast(this.context, this.duration, view);
        }
        toast.show();
    }
}
