/*
 * Lifecycle callback that, once armed by setExemptActivities, catches each activity just before it
 * is created and replaces it with AndroidAutoActivity. An activity is left alone when its exact
 * class is that target or is listed as exempt. The setter and the pre-create hook share one lock
 * over the target and the exemption set. Until the setter first runs, the target is null and
 * nothing is redirected. Saved state is handed on to ViewUtils, and the other lifecycle hooks do
 * nothing.
 */
package app.navigation;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import com.facebook.CustomTabMainActivity;
import com.facebook.FacebookActivity;
import com.google.android.gms.auth.api.signin.internal.SignInHubActivity;
import com.welrira.androidauto.AndroidAutoActivity;
import com.welrira.registration.RegistrationActivity;
import com.welrira.ui.activity.core.GeneralServiceDetailsActivity;
import com.welrira.ui.activity.core.RegistrationCheckActivity;
import com.welrira.ui.activity.core.RegistrationServiceDetailsActivity;
import com.welrira.ui.activity.core.RegulationsInfoActivity;
import com.welrira.ui.activity.core.RegulatoryActivity;
import com.welrira.ui.activity.core.WiFiControlSupportActivity;
import com.welrira.ui.activity.menus.settings.SettingsAccountServicesActivity;
import com.welrira.ui.activity.menus.settings.preference.activity.DisplaySettingsPreferenceActivity;
import com.welrira.ui.activity.misc.PaymentProxyActivity;

import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.locks.ReentrantLock;

import org.microemu.android.MicroEmulator;

import app.base.BaseViewModel;
import app.base2.BaseModel;
import views.ViewUtils;
import com.welrira.ui.activity.core.DialogRegulatoryActivity;
import com.welrira.ui.activity.dialogs.DialogActivityForResult;
import app.log.ReleaseLog;
import app.log.ReleaseLogHolder;
import app.permission.SimpleWebViewBase;
import app.sso.AbstractSsoRequest;
import kotlin.collections.ArraysKt;
import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;
import debug.DebugLog;
import pl.welrilin.p24lib.transfer.TransferActivity;

public final class AutoActivityRedirector implements Application.ActivityLifecycleCallbacks {
    public static final Set settingsActivityClasses = ArraysKt.toSet(new Object[]{SettingsAccountServicesActivity.class,
            GeneralServiceDetailsActivity.class, PaymentProxyActivity.class, pl.welrilin.p24lib.rpc.PaymentActivity.class,
            TransferActivity.class, pl.welrilin.p24lib.card.CardActivity.class, pl.welrilin.p24lib.google_pay.GooglePayActivity.class,
            pl.welrilin.p24lib.settings.BanksConfigActivity.class});
    public static final Set registrationActivityClasses = ArraysKt.toSet(new Object[]{RegistrationActivity.class,
            SignInHubActivity.class, FacebookActivity.class, CustomTabMainActivity.class, MicroEmulator.class,
            RegistrationCheckActivity.class, RegulatoryActivity.class, WiFiControlSupportActivity.class,
            DialogRegulatoryActivity.class, DialogActivityForResult.class, SimpleWebViewBase.class,
            RegistrationServiceDetailsActivity.class, AbstractSsoRequest.class, BaseViewModel.class, BaseModel.class,
            RegulationsInfoActivity.class});
    public static final Set displaySettingsClasses = SetsKt.setOf(DisplaySettingsPreferenceActivity.class);
    /**
     * Activity class that intercepted activities are replaced with. It is null until
     * setExemptActivities runs, and while it is null onActivityPreCreated lets every activity
     * through. It is read and written only under lock.
     */
    public Class redirectTarget;
    /**
     * Exact classes the redirect leaves alone. Each setExemptActivities call clears the set and
     * refills it as a whole, so exemptions never build up across calls.
     */
    public final HashSet exemptActivities = new HashSet<>();
    /**
     * Held by both the setter and the pre-create hook, so each redirect decision sees a target and
     * an exemption set that belong together.
     */
    public final ReentrantLock lock = new ReentrantLock();

    /**
     * Arms the redirect and replaces the exemption set. A null set still arms it but with no
     * exemptions, so every activity other than the target is then redirected.
     */
    public final void setExemptActivities(Set set) {
        ReleaseLog releaseLog = ReleaseLogHolder.releaseLog;
        String joined;
        if (set != null) {
            Iterator iterator = ((Iterable) set).iterator();
            joined = "";
            while (iterator.hasNext()) {
                // Each element is prefixed with a comma, so a set of A and B logs as ", A, B"; a
                // null set logs as null.
                joined = joined + ", " + iterator.next();
            }
        } else {
            joined = null;
        }
        DebugLog.log("EAR rW " + String.valueOf(AndroidAutoActivity.class) + ", " + joined);
        ReentrantLock lock = this.lock;
        lock.lock();
        try {
            // The target is written in the same locked block as the set, so a concurrent
            // pre-create check cannot see the new target with the old exemptions.
            redirectTarget = AndroidAutoActivity.class;
            HashSet exemptActivities = this.exemptActivities;
            exemptActivities.clear();
            if (set != null) {
                exemptActivities.addAll((Collection) set);
            }
        } finally {
            lock.unlock();
        }
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
    }

    @Override
    public final void onActivityPaused(Activity activity) {
    }

    // Sends any activity that is neither the target nor exempt to the redirect target.
    @Override
    public final void onActivityPreCreated(Activity activity, Bundle bundle) {
        ReleaseLog releaseLog = ReleaseLogHolder.releaseLog;
        DebugLog.log("EAR oAPC " + activity + ", " + bundle);
        ReentrantLock lock = this.lock;
        lock.lock();
        try {
            if (redirectTarget == null) {
                return;
            }
            // Comparison is by exact class, so the target itself is never redirected into a loop.
            // A subclass of the target or of an exempt class does not match.
            if (activity.getClass().equals(redirectTarget)) {
                return;
            }
            // Linear scan: the loop ends with exempt holding the matching element, or null once
            // the iterator runs out. A null entry can never match, because an activity's class is
            // never null.
            Iterator iterator = exemptActivities.iterator();
            Object exempt;
            do {
                if (!iterator.hasNext()) {
                    exempt = null;
                    break;
                }
                exempt = iterator.next();
            } while (!Intrinsics.areEqual(exempt, activity.getClass()));
            if (exempt != null) {
                return;
            }
            ReleaseLog redirectLog = ReleaseLogHolder.releaseLog;
            DebugLog.log("EAR dREA " + activity);
            // Starts the target from the intercepted activity's context, then finishes that
            // activity so it does not stay on the back stack under the target. Both calls run
            // while the lock is held.
            activity.startActivity(new Intent(activity, redirectTarget));
            activity.finish();
        } finally {
            lock.unlock();
        }
    }

    @Override
    public final void onActivityResumed(Activity activity) {
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        // Apart from pre-create, this is the only hook that does anything: saved state is passed
        // to ViewUtils.
        ViewUtils.onActivitySaveInstanceState(activity, bundle);
    }

    @Override
    public final void onActivityStarted(Activity activity) {
    }

    @Override
    public final void onActivityStopped(Activity activity) {
    }
}
