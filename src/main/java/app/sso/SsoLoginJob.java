/*
 * One listener class serves two jobs, picked by kind. The SSO status job's result feeds the
 * sequence controller and the Wi-Fi disconnection prompt preferences; the route job's result
 * updates the trip planner's plan. For kind 0, onValue, onError and onCancelled log and route into
 * deliverValue or deliverError, so a cancel reaches the controller like an error. Kind 1 leaves
 * those callbacks to JobResultHandler and overrides only the deliver steps.
 */
package app.sso;

import app.core2.NaviServiceBase;
import app.jobs.JobResultHandler;
import app.model.RouteRequest;
import app.route.warning.RouteRequestBuilder;
import app.settings.prefs.AppPreferenceStore;
import app.settings.prefs.PrefKey;
import app.settings.prefs.PreferenceStore;
import app.pointlist.EntryItem;
import app.errors.ResponseErrorException;
import app.support.StringUtils;
import app.trip.planner.WaypointListModel;
import account.sync.CancellableTask;
import account.sync.NullRequestBase;
import messages.ResourceException;

import kotlin.jvm.internal.Intrinsics;

import app.debug.DebugLog;

import android.util.SparseBooleanArray;

import com.welrira.net.protocol.response.ItemListResponse;
import com.welrira.net.protocol.response.ErrorResponse;
import com.welrira.net.protocol.response.SsoStatusResponse;
import com.welrira.ui.activity.menus.fragments.TripPlannerActivity;

import java.util.UUID;

public final class SsoLoginJob extends JobResultHandler {
    // 0: SSO status job for the sequence controller, 1: route job for the trip planner
    public final int kind;
    /**
     * Typed Object because the class depends on kind: here the controller or route request
     * builder, in target the preferences or trip planner activity.
     */
    public final Object handler;
    public final Object target;

    public SsoLoginJob(AppPreferenceStore preferences, SsoSequenceController controller) {
        super();
        this.kind = 0;
        this.handler = controller;
        this.target = preferences;
    }

    public SsoLoginJob(RouteRequestBuilder requestBuilder, TripPlannerActivity activity) {
        super();
        this.kind = 1;
        this.handler = requestBuilder;
        this.target = activity;
    }

    @Override
    public final void deliverError(CancellableTask job, ResourceException error) {
        switch (this.kind) {
            case 0:
                // The job must be a non-null NullRequestBase; the error is only logged, and the
                // controller gets a null entry in place of data.
                Intrinsics.checkNotNullParameter((NullRequestBase) job, "job");
                DebugLog.log("gTHJSL BSJL oF " + error);
                ((SsoSequenceController) this.handler).handleResponse((EntryItem) null);
                break;
            default:
                // With a null error nothing is shown.
                if (error != null) {
                    TripPlannerActivity activity = (TripPlannerActivity) this.target;
                    if (error instanceof ResponseErrorException) {
                        ErrorResponse errorResponse = ((ResponseErrorException) error).errorResponse;
                        // An error response with errno 5 also clears the service's
                        // SparseBooleanArray state, when the activity returns a service; other
                        // errnos skip this.
                        if (errorResponse != null && errorResponse.getErrno() == 5) {
                            NaviServiceBase service = activity.getContextService();
                            if (service != null) {
                                ((SparseBooleanArray) service.stateStore.value).clear();
                            }
                        }
                    }

                    // Every non-null error is shown, whatever its type.
                    app.util.PacketSink.showError(error, activity, false);
                }
                break;
        }
    }

    @Override
    public final void deliverValue(CancellableTask job, Object result) {
        switch (this.kind) {
            case 0: {
                NullRequestBase request = (NullRequestBase) job;
                SsoStatusResponse response = (SsoStatusResponse) result;
                Intrinsics.checkNotNullParameter(request, "job");
                Intrinsics.checkNotNullParameter(response, "result");
                DebugLog.log("gTHJSL BSJL oS");
                // Reads each field from the root chunk by key; a missing key gives null, and a
                // value of another type throws ClassCastException. The entry reaches the
                // controller before the prompt preferences below are written.
                EntryItem ssoData = new EntryItem((Boolean) response.getRootChunk().values.get("sso.status"), (String) response.getRootChunk().values.get("url"), (String) response.getRootChunk().values.get("user.agent"), (String) response.getRootChunk().values.get("server.message"), (String) response.getRootChunk().values.get("apk.url"), (Boolean) response.getRootChunk().values.get("correct.mnc"));
                ((SsoSequenceController) this.handler).handleResponse(ssoData);
                Boolean promptEnabled = (Boolean) response.getRootChunk().values.get("wifi.disconnection.prompt.enabled");
                // A missing enabled flag counts as true; only an explicit false disables the
                // prompt.
                boolean enabled = promptEnabled == null || promptEnabled.booleanValue();
                String message = (String) response.getRootChunk().values.get("wifi.disconnection.prompt.message");
                String title = (String) response.getRootChunk().values.get("wifi.disconnection.prompt.title");
                PreferenceStore preferences = (AppPreferenceStore) this.target;
                preferences.putBoolean2(PrefKey.WIFI_DISCONNECT_PROMPT_ENABLED, enabled);
                PrefKey key = PrefKey.WIFI_DISCONNECT_PROMPT_MESSAGE;
                // Text for which hasText is false removes the stored key, so no message or title
                // from an earlier response stays.
                if (StringUtils.hasText(message)) {
                    preferences.putString2(key, message);
                } else {
                    preferences.removeValue(key);
                }

                key = PrefKey.WIFI_DISCONNECT_PROMPT_TITLE;
                if (StringUtils.hasText(title)) {
                    preferences.putString2(key, title);
                } else {
                    preferences.removeValue(key);
                }
                break;
            }
            default: {
                ItemListResponse response = (ItemListResponse) result;
                TripPlannerActivity activity = (TripPlannerActivity) this.target;
                // The route plan takes the response's first item even when no service is
                // available.
                activity.routePlan.update(response.getFirst());
                if (activity.getContextService() != null) {
                    // With a service, the current plan is replaced by one built from the request
                    // builder. The returned id and the request become the plan's id and
                    // declaration, so later replaces target the new plan.
                    RouteRequest request = ((RouteRequestBuilder) this.handler).build();
                    UUID planId = activity.routePlan.planId;
                    UUID newPlanId = activity.navigationState.replaceRoute(planId, request, false);
                    WaypointListModel routePlan = activity.routePlan;
                    routePlan.planId = newPlanId;
                    routePlan.declaration = request;
                }
                break;
            }
        }
    }

    @Override
    public void onCancelled(CancellableTask job) {
        switch (this.kind) {
            case 0:
                NullRequestBase request = (NullRequestBase) job;
                DebugLog.log("gTHJSL BSJL oJC");
                // Cancelling the status job is reported as an error with no exception, so the
                // controller gets its null entry.
                this.deliverError(request, (ResourceException) null);
                break;
            default:
                super.onCancelled(job);
        }
    }

    @Override
    public void onValue(CancellableTask job, Object result) {
        switch (this.kind) {
            case 0:
                NullRequestBase request = (NullRequestBase) job;
                SsoStatusResponse response = (SsoStatusResponse) result;
                DebugLog.log("gTHJSL BSJL oJF");
                this.deliverValue(request, response);
                break;
            default:
                super.onValue(job, result);
        }
    }

    @Override
    public void onError(CancellableTask job, ResourceException error) {
        switch (this.kind) {
            case 0:
                NullRequestBase request = (NullRequestBase) job;
                DebugLog.log("gTHJSL BSJL oJE " + error);
                this.deliverError(request, error);
                break;
            default:
                super.onError(job, error);
        }
    }
}
