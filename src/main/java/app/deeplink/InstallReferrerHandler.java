/*
 * Receives the Play install referrer and keeps it for deep linking. When the referrer client
 * reports setup, the referrer string of a recent install is stored in pendingReferrer, which
 * DeepLinkNavigator reads and clears. REFERRER_HANDLED is then recorded in the preferences and the
 * connection is closed. Failed setup codes and disconnects are only logged.
 */
package app.deeplink;

import android.content.Context;
import android.os.RemoteException;

import androidx.databinding.ObservableField;

import app.debug.DebugLog;
import app.log.ReleaseLog;
import app.log.ReleaseLogHolder;
import app.settings.prefs.AppPreferenceStore;
import app.settings.prefs.PrefKey;

import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerStateListener;
import com.android.installreferrer.api.ReferrerDetails;

import kotlin.jvm.internal.Intrinsics;

public final class InstallReferrerHandler implements InstallReferrerStateListener, InstallReferrerListener {
    public final Context context;
    /**
     * Must be assigned before a setup result arrives; both reads in onInstallReferrerSetupFinished
     * throw when it is null.
     */
    public InstallReferrerClient referrerClient;
    public final AppPreferenceStore preferences;
    /**
     * Holds the accepted referrer string, or null when none was accepted or it has already been
     * consumed.
     */
    public final ObservableField pendingReferrer;

    public InstallReferrerHandler(Context context, AppPreferenceStore preferences) {
        this.context = context;
        this.preferences = preferences;
        this.pendingReferrer = new ObservableField();
    }

    @Override
    public final void onInstallReferrerSetupFinished(int responseCode) {
        // Code 0 is the library's OK response. Codes 1 and 2 only log, and any other code is
        // ignored.
        switch(responseCode) {
            case 0: {
                InstallReferrerClient connection = this.referrerClient;
                if(connection == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("referrerClient");
                    throw null;
                }

                ReferrerDetails referrerDetails;
                try {
                    referrerDetails = connection.getInstallReferrer();
                } catch (RemoteException e) {
                    // A failed remote read propagates as an unchecked exception, so
                    // REFERRER_HANDLED is not written and the connection stays open.
                    throw new IllegalStateException(e);
                }
                // Only keep the referrer of an install begun within the last day.
                if((System.currentTimeMillis() / 1000) - 86400 < referrerDetails.getInstallBeginTimestampSeconds()) {
                    // With the current time at 1,000,000 s the cutoff is 913,600, so an install
                    // begun at 950,000 is kept and one begun at 900,000 is dropped.
                    this.pendingReferrer.set(referrerDetails.getInstallReferrer());
                }

                // Written whether or not the referrer was recent enough to keep.
                this.preferences.putBoolean2(PrefKey.REFERRER_HANDLED, true);
                InstallReferrerClient connection1 = this.referrerClient;
                if(connection1 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("referrerClient");
                    throw null;
                }

                // Closes the connection: the client unbinds from the Play Store service, so no
                // further results arrive.
                connection1.endConnection();
                return;
            }
            // The failure paths leave REFERRER_HANDLED unset and the connection open.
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
