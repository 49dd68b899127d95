/*
 * When the task it listens to succeeds, saves the enabled flag under the proxy_retention key in
 * the app's preferences. The flag is therefore stored only after that task has succeeded.
 */
package app.dispatch2;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.tasks.OnSuccessListener;

import viewutil.ViewUtils;

public final class ProxyRetentionListener implements OnSuccessListener {
    public final Context context;
    public final boolean enabled;

    public ProxyRetentionListener(Context context, boolean enabled) {
        this.context = context;
        this.enabled = enabled;
    }

    @Override
    public final void onSuccess(Object obj) {
        Void it = (Void) obj;
        SharedPreferences prefs = ViewUtils.preferences(this.context);
        android.content.SharedPreferences.Editor edit = prefs.edit();
        edit.putBoolean("proxy_retention", this.enabled);
        // apply writes to disk in the background without blocking the callback.
        edit.apply();
    }
}
