/*
 * A single adapter that implements many unrelated callback interfaces and sends each call to the
 * object held in target, cast to whatever type that callback needs. Callers build one with a
 * target and a kind number. Most methods ignore kind and assume the target's type, while
 * onComplete and onSuccess switch on kind to pick a handler. The callbacks cover FLAC
 * time-to-sample conversion, coordinate tab selection, permission results, deep-link URIs, warning
 * updates, SQLite helper creation, Task completion and failure, and window insets. A target of the
 * wrong type for a callback fails with ClassCastException at the cast.
 */
package app.map.startup;

import app.compose.AppSetup;

import kotlin.collections.CollectionsKt;
import kotlin.collections.IndexedValue;
import kotlin.collections.IndexingIterator;

import androidx.media3.common.util.Util;

import app.settings.prefs.PackagePreferenceStore;
import app.settings.prefs.PreferenceStore;
import app.settings.prefs.SettingKey2;

import kotlin.jvm.internal.Intrinsics;

import app.log.ReleaseLog;
import app.log.ReleaseLogHolder;

import app.debug.DebugLog;

import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelper;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.favourites.WarningViewBase;
import app.favourites.GpsSubscription;
import app.favourites.WarningListener;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import app.coroutine.ActivityBinding;
import app.coroutine.LocationSettingsChecker;
import app.coroutine.OwnerActivityHelper;

import app.permission.LocationAwareActivity;
import app.permission.PermissionHelper;
import app.permission.ServiceBoundActivity;

import app.deeplink.DeepLinkResolver;

import app.about.CoordinateForm;
import app.about.CoordinatesDialog;

import app.enums.ActionType;

import app.ui.OnSelectionListener;

import app.uri.UriCallback;

import app.search2.AppUpdateLambda;

import org.slf4j.Logger;

import app.menu.InAppReviewHelper;

import androidx.activity.result.IntentSenderRequest;
import androidx.activity.result.ActivityResultCallback;

import androidx.media3.extractor.FlacStreamMetadata;
import media.seek.TimestampConverter;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.net.Uri;
import android.view.View;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.welrira.ui.activity.core.EdgeToEdgeSafeLayout;
import com.welrira.ui.activity.core.IntentsHandlerActivity;
import com.welrira.ui.activity.menus.MainMenuActivity;

import java.util.Date;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

public final class CallbackDispatcher implements OnSuccessListener, TimestampConverter, OnFailureListener, OnCompleteListener,
        OnSelectionListener, OnApplyWindowInsetsListener, UriCallback, WarningListener, ActivityResultCallback, SupportSQLiteOpenHelper.Factory
{
    /**
     * Only onComplete (4 versus any other value) and onSuccess (2 versus any other value) read
     * this; every other callback ignores it.
     */
    public final int kind;
    /**
     * Receiver of every callback. Its required type depends on which interface method is called,
     * and it is not checked when the dispatcher is built.
     */
    public final Object target;
    /** Same as {@link #target}, for dispatchers whose target is the context service. */
    public final Object contextService;

    /**
     * Stores the same object in target and contextService, so the two fields always refer to the
     * same receiver.
     */
    public CallbackDispatcher(Object target, int i)
    {
        this.kind = i;
        this.target = target;
        this.contextService = target;
    }

    @Override
    public long toSamplePosition(long timeUs) {
        FlacStreamMetadata metadata = (FlacStreamMetadata) this.target;
        // Converts microseconds to a sample index as timeUs × sampleRate / 1,000,000, clamped to
        // [0, totalSamples − 1]. Multiplying before dividing keeps sub-second precision. Example:
        // at 44100 Hz, timeUs 2,500,000 gives 110,250, and a time past the end clamps to the last
        // sample.
        return Util.constrainValue(((timeUs * ((long) metadata.sampleRate)) / 1000000), 0, metadata.totalSamples - 1);
    }

    @Override
    public void onIndexSelected(int index) {
        // Maps the selected tab position to an action type through the second entries table. The
        // result is stored as the dialog's tabType and later compared with 1 and 2.
        int tabType = ActionType.entries(2)[index];
        CoordinatesDialog coordinatesDialog = (CoordinatesDialog) this.target;
        coordinatesDialog.tabType = tabType;
        CoordinateForm form = coordinatesDialog.form;
        // Before the mode changes, the current input is read and shown in the other format:
        // decimal input is rewritten as degrees, otherwise as decimal, so the entered value
        // carries over to the new tab.
        if (form.decimalMode) {
            form.showDegrees(form.readCoordinates());
        } else {
            form.showDecimal(form.readCoordinates());
        }
        // Only tabType 1 puts the form into decimal mode; any other value leaves it in degrees
        // mode.
        boolean decimalMode = (tabType == 1);
        form.decimalMode = decimalMode;
        int ordinal = ActionType.ordinal(tabType);
        // Ordinal 0 shows the decimal tab and hides the degrees-minutes tab (0 is View.VISIBLE, 8
        // is View.GONE); ordinal 1 does the reverse. Any other ordinal leaves visibility
        // unchanged.
        if (ordinal == 0) {
            ((CoordinatesDialog) this.target).decimalTab.setVisibility(0);
            ((CoordinatesDialog) this.target).dmsTab.setVisibility(8);
        }
        else if (ordinal == 1)
        {
            ((CoordinatesDialog) this.target).decimalTab.setVisibility(8);
            ((CoordinatesDialog) this.target).dmsTab.setVisibility(0);
        }
        // The chosen input method is saved under NEW_COORDINATE_INPUT_METHOD: DECIMAL for tabType
        // 1, DEGREES_MINUTES for tabType 2.
        PreferenceStore storage = (PreferenceStore)(new PackagePreferenceStore(((CoordinatesDialog) this.target).getActivity()));
        SettingKey2 key = (SettingKey2)(SettingKey2.NEW_COORDINATE_INPUT_METHOD);
        String value;
        switch(tabType)
        {
            case 1:
                value = "DECIMAL";
                break;
            case 2:
                value = "DEGREES_MINUTES";
                break;
            default:
                throw null;
        }
        storage.putString2(key, value);
    }

    @Override
    public void onActivityResult(Object permissions) {
        // Receives a map from permission name to granted flag, logs every entry, then flattens the
        // map into parallel arrays for the activity.
        Map<String, Boolean> map = (Map<String, Boolean>) permissions;
        Intrinsics.checkNotNullParameter((Object) map, "permissions");
        ReleaseLog log = ReleaseLogHolder.current;
        StringBuilder sb = new StringBuilder();
        sb.append("PH rPRL inside ");
        PermissionHelper permissionHelper = (PermissionHelper) this.target;
        sb.append(permissionHelper.activity);
        DebugLog.print(sb.toString());
        Set<Map.Entry<String,Boolean>> entrySet = map.entrySet();
        Iterator<Map.Entry<String,Boolean>> iterator = entrySet.iterator();
        while (iterator.hasNext()) {
            Map.Entry next = (Map.Entry) iterator.next();
            ReleaseLog entryLog = ReleaseLogHolder.current;
            StringBuilder append = new StringBuilder().append("PH rPRL inside ");
            Object key = next.getKey();
            Object value = next.getValue();
            DebugLog.print(append.append(key + ": " + value).toString());
        }
        // Both arrays follow the map's iteration order. A granted entry becomes 0 and a denied one
        // −1, matching the platform's granted and denied codes. Example: {CAMERA=true,
        // LOCATION=false} yields names [CAMERA, LOCATION] and results [0, −1]. An empty map yields
        // two empty arrays.
        int size = map.size();
        final String[] array = new String[size];
        for (int i = 0; i < size; i++) {
            array[i] = "";
        }
        final int[] array2 = new int[size];
        // withIndex pairs each entry with its position, so a name and its result always land at
        // the same index.
        Iterator iterator2 = CollectionsKt.withIndex((Iterable) map.entrySet()).iterator();
        while (true) {
            IndexingIterator indexingIterator = (IndexingIterator) iterator2;
            if (!indexingIterator.hasNext()) {
                break;
            }
            IndexedValue indexedValue = (IndexedValue) indexingIterator.next();
            Map.Entry<String, Boolean> entry2 = (Map.Entry<String, Boolean>) indexedValue.getValue();
            final int index = indexedValue.getIndex();
            int n;
            if (entry2.getValue()) {
                n = 0;
            }
            else {
                n = -1;
            }
            final int n2 = n;
            array2[index] = n2;
            array[index] = entry2.getKey();
        }
        ServiceBoundActivity activity = permissionHelper.activity;
        // The helper's activity must be set by this point; a null activity throws before anything
        // is forwarded.
        Intrinsics.checkNotNull((Object) activity);
        activity.forwardPermissionResult(array, array2);
    }

    @Override
    public void onUri(Uri uri) {
        IntentsHandlerActivity intentsHandlerActivity = (IntentsHandlerActivity) this.target;
        DeepLinkResolver deepLinkResolver = intentsHandlerActivity.messageHandler;
        Intent intent;
        // A non-null URI is first resolved to an intent. If there is no intent, including when the
        // URI is null, handleInstallLink gets the URI. If that also declines, the default
        // intentFactory start runs.
        if (uri != null) {
            intent = deepLinkResolver.resolveIntent(uri);
        } else {
            intent = null;
        }
        if (intent != null) {
            intentsHandlerActivity.startActivity(intent);
        } else if (!deepLinkResolver.handleInstallLink(intentsHandlerActivity, uri)) {
            intentsHandlerActivity.intentFactory.start(intentsHandlerActivity);
        }
        // The activity finishes on every path, so it never stays open after routing.
        intentsHandlerActivity.finish();
    }

    @Override
    public void onUpdate(WarningViewBase hazeCameraInfo) {
        // Each warning update refreshes the activity's current GPS subscription, if it has one.
        // The updated view itself is not used.
        GpsSubscription liveTripProps = ((LocationAwareActivity)this.target).getCurrentGpsSubscription();
        if (liveTripProps != null)
        {
            liveTripProps.refresh();
        }
    }

    @Override
    public SupportSQLiteOpenHelper create(SupportSQLiteOpenHelper.Configuration config) {
        // The target serves as the Context. A null or empty name is rejected because the helper is
        // created for the no-backup directory, which needs a named file.
        Context context = (Context) this.target;
        SupportSQLiteOpenHelper.Callback callback = (SupportSQLiteOpenHelper.Callback) config.callback;
        Intrinsics.checkNotNullParameter(callback, "callback");
        String name = (String) config.name;
        if (name == null || name.length() == 0) {
            throw new IllegalArgumentException("Must set a non-null database name to a configuration that uses the no backup directory.");
        }
        return new FrameworkSQLiteOpenHelper(context, name, callback, true, true);
    }

    @Override
    public void onComplete(Task task) {
        Object target = this.target;
        // Kind 4 handles completion of the review flow; every other kind handles the result of a
        // location-settings check.
        switch (kind) {
            case 4: {
                Intrinsics.checkNotNullParameter((Object) task, "it");
                ReleaseLog log = ReleaseLogHolder.current;
                DebugLog.print("ReviewManager flow complete");
                // The completion time in epoch milliseconds is stored whether or not the task
                // succeeded, because only completion is reported here.
                long time = new Date().getTime();
                final InAppReviewHelper inAppReviewHelper = (InAppReviewHelper) target;
                inAppReviewHelper.getClass();
                final SettingKey2 key = SettingKey2.GOOGLE_IN_APP_REVIEW_LAST_SHOWN;
                inAppReviewHelper.preferences.putLong(key, time);
                break;
            }
            default: {
                final ActivityBinding activityBinding = (ActivityBinding) target;
                Intrinsics.checkNotNullParameter((Object) task, "task");
                // Records whether a resolution dialog was launched. The finally block opens the
                // system location settings whenever this is still false. That covers a task that
                // returns normally, another status code, and a failed cast.
                AtomicBoolean atomicBoolean = new AtomicBoolean(false);
                try {
                    try {
                        ((Task<?>) task).getResult(ApiException.class);
                    } catch (ApiException e) {
                        activityBinding.getClass();
                        // 6: the location settings can be resolved by the user
                        if (e.getStatusCode() == 6) {
                            try {
                                // The cast fails for an ApiException with this code that carries
                                // no resolution. That ClassCastException is swallowed, so the
                                // fallback runs.
                                PendingIntent resolution = ((ResolvableApiException) e).getResolution();
                                Intrinsics.checkNotNullExpressionValue(resolution, "getResolution(...)");
                                IntentSender intentSender = resolution.getIntentSender();
                                Intrinsics.checkNotNullExpressionValue(intentSender, "pendingIntent.intentSender");
                                // Wraps the resolution's IntentSender in a request with no fill-in
                                // intent and zero flags, and hands it to the activity to launch.
                                IntentSenderRequest request = new IntentSenderRequest(intentSender, null, 0, 0);
                                activityBinding.activity.dispatchToService(request);
                                atomicBoolean.set(true);
                            } catch (ClassCastException ignored) {
                            }
                        }
                    }
                } finally {
                    // without a launched resolution the system location settings are opened
                    if (!atomicBoolean.get()) {
                        LocationSettingsChecker locationSettingsChecker = ((OwnerActivityHelper) activityBinding).owner;
                        locationSettingsChecker.getClass();
                        Intent intent = new Intent("android.settings.LOCATION_SOURCE_SETTINGS");
                        // Delivers the settings intent to the owning activity under request code
                        // 12801.
                        locationSettingsChecker.activity.deliverResult(12801, intent);
                    }
                }
                return;
            }
        }
    }

    @Override
    public void onFailure(Exception exception) {
        // The target must be an SLF4J Logger. Each failure is logged at error level with its stack
        // trace, and nothing is rethrown.
        final Logger logger2 = (Logger)this.target;
        Intrinsics.checkNotNullParameter((Object)exception, "exception");
        logger2.error("[FCM] Exception", (Throwable)exception);
    }

    @Override
    public void onSuccess(Object view) {
        Object target = this.target;
        // Kind 2 passes the result to an AppSetup target. Kind 0 and every other kind pass it to
        // an AppUpdateLambda, the path checkAppUpdate builds.
        switch (kind) {
            default:
                int flags = MainMenuActivity.NO_FLAGS;
                ((AppUpdateLambda)target).invoke(view);
                break;
            case 0:
                ((AppUpdateLambda)target).invoke(view);
                break;
            case 2:
                ((AppSetup)target).invoke(view);
                break;
        }
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        // Applies the insets and requests a new layout pass so the change is measured. Returning
        // CONSUMED stops child views from receiving these insets.
        Intrinsics.checkNotNullParameter((Object)view, "<unused var>");
        EdgeToEdgeSafeLayout edgeToEdgeSafeLayout = (EdgeToEdgeSafeLayout)this.target;
        edgeToEdgeSafeLayout.applyInsets(insets);
        edgeToEdgeSafeLayout.requestLayout();
        return WindowInsetsCompat.CONSUMED;
    }
}
