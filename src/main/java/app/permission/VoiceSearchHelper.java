/*
 * Drives voice search for an attached activity. startRecognition launches VoiceRecognitionJob,
 * whose speech result comes back to onActivityResult under request code 3841. There the recognized
 * texts either open a ResultsPickerDialog, when the waypoint store sorts them into something
 * non-empty, or go straight to onTextRecognized. onItemsChosen turns the chosen texts into a
 * points-list intent sent under 3842, and a 3842 result hands the picked location or a
 * cancellation to the listener.
 */
package app.permission;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.welrira.services.context.ContextService;
import com.welrira.ui.activity.search.PointsListFragmentActivity;

import java.util.ArrayList;
import java.util.Collection;

import androidx.core.content.IntentCompat;
import app.poi.RouteWaypointDelegate;
import app.poi.RouteWaypointStore;
import app.sort.SortKey;
import result.ActivityResult;
import results.WaypointResult;
import app.ui.dialog.ListType;
import app.support.DateFormatter;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import kotlin.jvm.internal.Intrinsics;
import app.cache.scope.NcsScope;

public final class VoiceSearchHelper implements ListCallback {
    public static final Logger LOG = LoggerFactory.getLogger(VoiceSearchHelper.class);
    /** Nullable */
    public ServiceBoundActivity activity;
    public final RouteWaypointDelegate contextService;

    public VoiceSearchHelper(RouteWaypointDelegate contextService2) {
        this.contextService = contextService2;
    }

    public final void startRecognition() {
        ServiceBoundActivity currentActivity = this.activity;
        if (currentActivity != null) {
            // A new scope over the default dispatcher is made on each call, and the job is
            // launched in it with the main dispatcher passed in.
            NcsScope.launchInScope$default(new NcsScope(kotlinx.coroutines.Dispatchers.getDefault()), kotlinx.coroutines.Dispatchers.getMain(), new VoiceRecognitionJob(this, currentActivity, null), 2);
        }
    }

    public final boolean isRecognitionAvailable() {
        Intent intent = new Intent("android.speech.action.RECOGNIZE_SPEECH");
        ServiceBoundActivity serviceBoundActivity = this.activity;
        if (serviceBoundActivity != null) {
            boolean empty;
            try {
                // Lists the activities that can handle the speech intent; an empty list means no
                // recognizer is available.
                empty = DateFormatter.queryActivities(serviceBoundActivity, intent).isEmpty();
            } catch (RuntimeException exception) {
                String message;
                // Logs the cause's message when there is a cause, and otherwise the exception's
                // own message; either way the answer is false.
                if (exception.getCause() != null) {
                    Throwable cause = exception.getCause();
                    message = cause != null ? cause.getMessage() : null;
                } else {
                    message = exception.getMessage();
                }
                LOG.error(message, exception);
                return false;
            }
            return !empty;
        }
        return false;
    }

    public final void onActivityResult(int requestCode, ActivityResult activityResult, RecognitionCallback listener) {
        Intrinsics.checkNotNullParameter(activityResult, "activityResult");
        int resultCode = activityResult.resultCode;
        Intent data = activityResult.data;
        // Only 3841 (speech) and 3842 (point list) are handled; any other request code returns at
        // once.
        if (requestCode != 3841) {
            if (requestCode != 3842) {
                return;
            }
            // -1 is Activity.RESULT_OK and 0 is RESULT_CANCELED; any other result code for a point
            // pick is ignored.
            if (resultCode == -1) {
                // Expects the result intent to carry a WaypointResult under the SELECT_POINT key;
                // without it, reading .location throws NullPointerException.
                listener.onPointSelected(((WaypointResult) IntentCompat.getParcelableExtra(data, "com.welrira.ui.activity.search.result.SELECT_POINT", WaypointResult.class)).location);
                return;
            } else if (resultCode == 0) {
                listener.onCancelled();
                return;
            } else {
                return;
            }
        } else if (resultCode != -1) {
            listener.onCancelled();
            return;
        } else if (data != null) {
            ArrayList recognizedTexts = data.getStringArrayListExtra("android.speech.extra.RESULTS");
            if (recognizedTexts != null && !recognizedTexts.isEmpty()) {
                Collection sortedResults = null;
                RouteWaypointStore target = this.contextService.target;
                if (target != null) {
                    sortedResults = target.sortedFor(new SortKey(recognizedTexts));
                }
                // For example, with texts [coffee, cafe], a non-empty sorted result shows the
                // picker with both texts; no store, or an empty result, sends coffee to
                // onTextRecognized.
                if (!(sortedResults == null || sortedResults.isEmpty())) {
                    Bundle args = new Bundle();
                    args.putStringArrayList("extra.results", new ArrayList<>(recognizedTexts));
                    ResultsPickerDialog dialog = new ResultsPickerDialog(0);
                    dialog.setArguments(args);
                    Activity currentActivity = this.activity;
                    // Shown under the same tag that attach looks up.
                    dialog.show(currentActivity != null ? currentActivity.getFragmentManager() : null, "dialog_recognition");
                    return;
                }
                listener.onTextRecognized((String) recognizedTexts.get(0));
                return;
            } else {
                return;
            }
        } else {
            return;
        }
    }

    @Override
    public final void onItemsChosen(ArrayList results) {
        String[] stringArray = (String[]) results.toArray(new String[0]);
        // Sent under 3842, the request code onActivityResult handles as a point pick.
        Intent intent = PointsListFragmentActivity.createIntent(this.activity, ListType.RECENT, -1, stringArray);
        ServiceBoundActivity serviceBoundActivity = this.activity;
        if (serviceBoundActivity != null) {
            serviceBoundActivity.deliverResult(3842, intent);
        }
    }

    public final void attach(ContextService service, ServiceBoundActivity activity2) {
        Intrinsics.checkNotNullParameter(service, "service");
        this.activity = activity2;
        activity2.getSupportFragmentManager().findFragmentByTag("dialog_recognition");
    }

    /** Kotlin-style companion object; the Koin module reads it to make sure the class is initialised. */
    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {
        }
    }
}
