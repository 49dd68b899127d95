package l;

import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;

/**
 * The button controller of an alert dialog: the positive (i), negative (l) and neutral (o) button
 * views with the messages their clicks send (k_3, n, q), the dialog (b) and the handler (F) that
 * dismisses it (message 1).
 */
public class g_2 {
    public final DialogInterface b;
    public View i;
    public Message k_3;
    public View l;
    public Message n;
    public View o;
    public Message q;
    public final Handler F;

    public g_2(DialogInterface dialog) {
        this.b = dialog;
        this.F = new Handler(Looper.getMainLooper(), message -> {
            if (message.what == 1) {
                ((DialogInterface) message.obj).dismiss();
                return true;
            }
            return false;
        });
    }
}
