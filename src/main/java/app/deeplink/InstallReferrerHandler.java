package app.deeplink;

import android.content.Context;
import android.content.ServiceConnection;
import android.util.Log;

import androidx.databinding.ObservableField;

import app.debug.DebugLog;
import app.log.ReleaseLog;
import app.log.ReleaseLogHolder;
import app.referrer.ReferrerConnection;
import app.settings.prefs.AppPreferenceStore;
import app.settings.prefs.PrefKey;

import com.android.installreferrer.api.ReferrerDetails;

import kotlin.jvm.internal.Intrinsics;

/**
 * Reads the install referrer once and keeps it pending for DeepLinkNavigator.
 */
public final class InstallReferrerHandler implements ReferrerCallback, InstallReferrerListener {
    public final Context context;
    public ReferrerConnection referrerClient;
    public final AppPreferenceStore preferences;
    public final ObservableField pendingReferrer;

    public InstallReferrerHandler(Context context, AppPreferenceStore preferences) {
        this.context = context;
        this.preferences = preferences;
        this.pendingReferrer = new ObservableField();
    }

    /**
     * Code 0 reads the details, 1 and 2 are only logged; other codes are ignored.
     */
    @Override
    public final void onInstallReferrerSetupFinished(int responseCode) {
        switch(responseCode) {
            case 0: {
                ReferrerConnection connection = this.referrerClient;
                if(connection == null) {
                    // referrerClient must be set before the connection reports back, otherwise
                    // this throws.
                    Intrinsics.throwUninitializedPropertyAccessException("referrerClient");
                    throw null;
                }

                ReferrerDetails referrerDetails = connection.getReferrerDetails();
                // Only keep the referrer of an install begun within the last day.
                if((System.currentTimeMillis() / 1000) - 86400 < referrerDetails.getInstallBeginTimestampSeconds()) {
                    this.pendingReferrer.set(referrerDetails.getInstallReferrer());
                }

                // Marked handled on every successful read, whether or not the referrer was kept.
                this.preferences.putBoolean2(PrefKey.REFERRER_HANDLED, true);
                ReferrerConnection connection1 = this.referrerClient;
                if(connection1 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("referrerClient");
                    throw null;
                }

                // Closes the connection by hand: state 3, unbind, then drop the callback so no
                // further results arrive.
                connection1.connectionState = 3;
                ServiceConnection serviceConnection = connection1.serviceConnection;
                if(serviceConnection != null) {
                    Log.isLoggable("InstallReferrerClient", 2);
                    connection1.context.unbindService(serviceConnection);
                    connection1.serviceConnection = null;
                }

                connection1.callback = null;
                return;
            }
            case 1: {
                ReleaseLog releaseLog = ReleaseLogHolder.releaseLog;
                DebugLog.log("IRPI oSU");
                return;
            }
            case 2: {
                ReleaseLog releaseLog = ReleaseLogHolder.releaseLog;
                DebugLog.log("IRPI oFNA");
            }
        }
    }

    @Override
    public final void onInstallReferrerServiceDisconnected() {
        ReleaseLog releaseLog = ReleaseLogHolder.releaseLog;
        DebugLog.log("IRPI oIRSD");
    }
}
