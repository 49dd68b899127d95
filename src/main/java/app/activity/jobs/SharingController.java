/*
 * Holds location-sharing state. It keeps the latest fix passed to onLocation, tracks whether
 * sharing is on in an observable flag, and tears sharing down. Teardown clears the pending text
 * and the flag, shuts down the scheduled executor if one is running, removes the stored token and
 * shows a toast. The helper built from SwitchLambda is wrapped in a Kotlin Lazy, so it is only
 * created when first read. stopSharing copes with the executor field being null.
 */
package app.activity.jobs;

import app.model.LocationFix;

import app.jobs.JobExecutor;

import app.settings.prefs.PackagePreferenceStore;
import app.settings.prefs.SettingKey2;

import app.ui.UiUtils;

import app.view.ViewUtils;

import kotlin.Lazy;

import kotlin.jvm.internal.Intrinsics;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import android.content.Context;
import android.location.Location;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.ObservableBoolean;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.ScheduledExecutorService;

public final class SharingController implements SharingPointOwner {
    public static final Logger LOG = LoggerFactory.getLogger(SharingController.class);
    public final Context context;
    /**
     * Nothing here assigns a running executor; stopSharing is the only method that writes this
     * field, and it only ever sets it to null.
     */
    public ScheduledExecutorService executor;
    public final Lazy lazyHelper;
    /**
     * Stays null until the first onLocation call; each later call replaces it.
     */
    public LocationFix lastPosition;
    public String pendingText;
    /**
     * Starts false; stopSharing sets it back to false, and observers bound to it see that change.
     */
    public final ObservableBoolean sharingEnabled;
    public final JobExecutor settings;
    public final PackagePreferenceStore store;
    /** Same store as {@link #store}; the sharing token is saved in it. */
    public final PackagePreferenceStore preferences;
    /** The private token of the running share, as the server answered it (empty when none). */
    public String privateToken = "";

    public SharingController(Context context, PackagePreferenceStore store, JobExecutor settings) {
        this.context = context;
        this.store = store;
        // Both fields refer to the same store object, so a value written through one is visible
        // through the other.
        this.preferences = store;
        this.settings = settings;
        this.pendingText = "";
        this.sharingEnabled = new ObservableBoolean(false);
        // Kotlin lazy does not run the SwitchLambda here; it runs once, on the first getValue
        // call.
        this.lazyHelper = kotlin.LazyKt.lazy(new SwitchLambda(this, 0));
    }

    @Override // app.activity.jobs.SharingPointOwner
    public void onIdle() {
    }

    @Override // app.activity.jobs.SharingPointOwner
    public void onLocation(boolean position, LocationFix location, float accuracyMeters, boolean bestLocation, Location rawLocation) {
        // A null position or raw location fails at once with Kotlin's null-parameter exception;
        // only the fix is kept and the other arguments are ignored.
        Intrinsics.checkNotNullParameter(location, "position");
        Intrinsics.checkNotNullParameter(rawLocation, "rawLocation");
        this.lastPosition = location;
    }

    public final void showToast(int message) {
        String string = this.context.getResources().getString(message);
        // The custom layout is inflated and styled on every call, even when the API 30+ branch
        // below does not use it.
        View inflate = LayoutInflater.from(this.context).inflate(2131558769, null);
        TextView textView = (TextView) inflate.findViewById(2131363524);
        ViewUtils.styleText(textView);
        textView.setText(string);
        // From API 30 the plain text toast is shown; older releases show the inflated custom view
        // through UiUtils.
        if (Build.VERSION.SDK_INT >= 30) {
            // Duration 0 is Toast.LENGTH_SHORT.
            Toast makeText = Toast.makeText(this.context, string, 0);
            makeText.show();
        } else {
            Toast makeToast = UiUtils.makeToast(this.context, 0, inflate);
            makeToast.show();
        }
    }

    /**
     * The flag is cleared before the executor is stopped. Removing the token and showing the toast
     * happen even when no executor exists.
     */
    public final void stopSharing() {
        this.pendingText = "";
        this.sharingEnabled.set(false);
        ScheduledExecutorService scheduledExecutorService = this.executor;
        // The executor is only stopped and nulled while it is neither shut down nor terminated;
        // one that is already shut down keeps its reference.
        if (scheduledExecutorService != null && !scheduledExecutorService.isShutdown()) {
            ExecutorService executorService = this.executor;
            if (executorService != null && !executorService.isTerminated()) {
                ScheduledExecutorService scheduledExecutorService2 = this.executor;
                if (scheduledExecutorService2 != null) {
                    // shutdownNow interrupts running tasks and drops queued ones.
                    scheduledExecutorService2.shutdownNow();
                }
                this.executor = null;
            }
        }
        this.store.removeValue(SettingKey2.SHARING_POINT_STORE_TOKEN);
        showToast(2131953469);
    }
}
