/*
 * Shows the user's consents as a list and sends the changed choices back when the screen closes.
 * Consents come either from the saved state or, once the service is bound, from a ConsentsRequest
 * job that reports to the presenter. buildConsentItems turns the consents into list rows, and
 * showConsentList binds them to the adapter. From then on the adapter's items are the live state:
 * onSaveInstanceState and onPause both read them back through unwrapConsents. On a finishing
 * pause, a changed list goes through acknowledgeMarketing, updateLocalization and submitConsents
 * in that order, and the job host is unregistered on every pause.
 */
package com.welrira.ui.activity.menus.settings;

import app.model.ConsentPrompt;

import app.util2.ConsentPredicate;

import app.dialog3.ConfirmListener;
import app.dialog3.NotificationPermissionHelper;

import app.activity.jobs.SharingController;

import consent.ConsentHandler;
import consent.ConsentListItem;

import app.settings.prefs.SettingKey2;
import app.settings.prefs.FeatureFlag;

import app.delay.RawResponse;
import app.delay.Response;
import app.delay.ConsentIdType;
import app.delay.BelvaDorResponse;

import app.callbacks.ResumeCallback;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import org.koin.java.KoinJavaComponent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.consents.SettingChangeHandler;

import app.map.startup.CallbackDispatcher;

import app.navigation2.RouteSettings;

import app.core2.NaviServiceBase;
import app.core2.CacheWrapper;

import callbacks.ResponseCallback;

import com.welrira.R;
import com.welrira.services.context.ContextService;
import com.welrira.view.ProgressButton;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.Objects;

import app.jobs.JobHost;
import app.jobs.JobListener;

import app.settings.handlers.ConsentTaskCallback;
import app.settings.handlers.ConsentsDialogSupplier;

import app.permission.ServiceBoundActivity;
import app.permission.OnRegulatoryActionListener;

import app.consentlist.ChannelListAdapter;

import account.sync.CancellableTask;
import account.sync.ConsentsRequest;

import util.ViewUtils;

import widgets.UiComponents;

import app.actions.ActionType;

import app.flow.BuildFlags;

public class MyConsentsActivity extends ServiceBoundActivity implements OnRegulatoryActionListener, JobHost, ConfirmListener {
    public static final int defaultFlags = 0;
    public final ConsentHandler consentsStore;
    public final CacheWrapper settingsPrefs;
    public final ConsentTaskCallback presenter;
    public final NotificationPermissionHelper permissionsController;
    public SettingChangeHandler consentsListener;
    public ContextService contextService;
    /**
     * Consents restored from the saved state, or null; null is what lets onServiceBound start a
     * fresh load.
     */
    public ArrayList consents;
    public ProgressButton progressButton;
    public ChannelListAdapter adapter;
    /**
     * Main-looper handler created at construction and handed to the list adapter in
     * showConsentList.
     */
    public final Handler handler;

    /**
     * Store, preferences, presenter and permission helper are all fixed here, so they exist before
     * onCreate runs.
     */
    public MyConsentsActivity() {
        this.consentsStore = (ConsentHandler) KoinJavaComponent.get(ConsentHandler.class);
        this.settingsPrefs = (CacheWrapper) KoinJavaComponent.get(CacheWrapper.class);
        this.presenter = new ConsentTaskCallback(this);
        this.permissionsController = new NotificationPermissionHelper(this, new ConsentsDialogSupplier(this, 0));
        this.handler = new Handler(Looper.getMainLooper());
    }

    /**
     * Flattens adapter rows back to plain responses. A Response is kept, a BelvaDorResponse
     * contributes the response it wraps, and any other entry is skipped. For rows
     * [BelvaDorResponse(r1), r2] the result is [r1, r2], in row order.
     */
    public static ArrayList unwrapConsents(ArrayList items) {
        ArrayList consents = new ArrayList();
        Iterator it = items.iterator();
        while (it.hasNext()) {
            RawResponse item = (RawResponse) it.next();
            if (item instanceof Response) {
                consents.add((Response) item);
            } else if (item instanceof BelvaDorResponse) {
                consents.add(((BelvaDorResponse) item).response);
            }
        }
        return consents;
    }

    // Stops live sharing unless one of the live localization consents is accepted.
    public final void updateLocalization(ConsentPrompt[] prompts) {
        // Nothing happens without a bound service or while the sharing controller's pending text
        // is empty. With an empty prompts array, or no live_localization prompt at all, nothing
        // returns early and sharing is stopped.
        NaviServiceBase service = this.contextService;
        if (service != null) {
            SharingController sharingController = (SharingController) service.sharingController;
            if (sharingController.pendingText.length() > 0) {
                ArrayList localizationPrompts = new ArrayList<>();
                for (ConsentPrompt prompt : prompts) {
                    if (kotlin.jvm.internal.Intrinsics.areEqual(prompt.identifier, "live_localization")) {
                        localizationPrompts.add(prompt);
                    }
                }
                if (!localizationPrompts.isEmpty()) {
                    Iterator it = localizationPrompts.iterator();
                    while (it.hasNext()) {
                        if (((ConsentPrompt) it.next()).value) {
                            return;
                        }
                    }
                }
                sharingController.stopSharing();
            }
        }
    }

    @Override
    public final void onConfirm() {
        this.permissionsController.openAppSettings();
    }

    /**
     * Builds adapter rows in display order. Inserting at Math.min(size, n) keeps the index within
     * bounds: the optional header goes to 0, the driving-style row right after it, and each
     * link4_driving_style wrapper at index 2, ahead of rows appended earlier. Example with the
     * header on, the driving-style row shown and consents [marketing, link4_driving_style]: header
     * at 0, driving-style row at 1, marketing appended at 2, then the wrapper inserted at 2,
     * giving header, driving-style row, wrapper, marketing.
     */
    public final ArrayList buildConsentItems(ArrayList consents) {
        ArrayList items = new ArrayList();
        if (BuildFlags.consentsHeaderEnabled) {
            items.add(Math.min(items.size(), 0), new ConsentListItem(0, null));
        }
        Response belvaDorConsent = (Response) consents.stream().filter(new ConsentPredicate(8)).findFirst().orElse(null);
        // The driving-style row appears when the feature flag is on and no app variant is set, or
        // when the variant is the driving-style variant and some consent matched
        // ConsentPredicate(8). Without a match the row carries no callback.
        if ((this.settingsPrefs.canUse(FeatureFlag.TT_DRIVING_STYLE_ENABLED) && getAppVariant() == null)
                || (Objects.equals(getAppVariant(), RouteSettings.DRIVING_STYLE_VARIANT.code) && belvaDorConsent != null)) {
            ConsentListItem belvaDorItem;
            if (belvaDorConsent != null) {
                belvaDorItem = new ConsentListItem(2, new ResponseCallback(belvaDorConsent, 16));
            } else {
                belvaDorItem = new ConsentListItem(2, null);
            }
            items.add(Math.min(items.size(), 1), belvaDorItem);
        }
        Iterator it = consents.iterator();
        while (it.hasNext()) {
            Response response = (Response) it.next();
            String id = response.identifier;
            // Marketing title and subtitle come from local string resources and overwrite the
            // Response objects in place.
            if (id.equals("marketing")) {
                response.title = getString(R.string.statement_marketing_title);
                response.subtitle = getString(R.string.statement_marketing_desc);
            }
            if (Objects.equals(response.identifier, "link4_driving_style")) {
                BelvaDorResponse belvaDorResponse = new BelvaDorResponse(response, new ConsentsDialogSupplier(this, 1));
                items.add(Math.min(items.size(), 2), belvaDorResponse);
            } else {
                items.add(response);
            }
        }
        return items;
    }

    /**
     * A null array is what onRefresh and onServiceBound pass. While finishing, the job is
     * submitted with the presenter as its explicit listener instead of being hosted by this
     * activity, which onPause unregisters right afterwards.
     */
    public final void submitConsents(ConsentPrompt[] consentPrompts) {
        ConsentsRequest consentsRequest = new ConsentsRequest(consentPrompts);
        if (isFinishing()) {
            this.requestExecutor.submitJob(this.presenter, consentsRequest, null);
        } else {
            this.requestExecutor.submitHostedJob(consentsRequest, this);
        }
    }

    /**
     * Writes MARKETING_ACK from the selected state of each response whose identifier is
     * "marketing". The inner loop tests only the identifier, so it sets consentIdType whenever
     * ConsentIdType has at least one value. With several marketing responses, the last one wins.
     */
    public final void acknowledgeMarketing(ArrayList consents) {
        Iterator it = consents.iterator();
        while (it.hasNext()) {
            Response response = (Response) it.next();
            String id = response.identifier;
            ConsentIdType consentIdType = null;
            ConsentIdType[] values = ConsentIdType.values();
            int length = values.length;
            for (int i = 0; i < length; i++) {
                ConsentIdType candidate = values[i];
                if ("marketing".equals(id)) {
                    consentIdType = candidate;
                }
            }
            if (consentIdType != null) {
                this.permissionSettings.setBoolean(SettingKey2.MARKETING_ACK, response.selected);
            }
        }
    }

    /**
     * Switches from loading to list: the refresh button is hidden (8 is View.GONE), and a vertical
     * LinearLayoutManager is set. An empty item list shows the no_sharing_options view and leaves
     * the adapter off the RecyclerView. The adapter is still kept in its field, so onPause and
     * onSaveInstanceState can read its items.
     */
    public final void showConsentList(ArrayList items) {
        this.progressButton.hideProgress();
        this.progressButton.setVisibility(8);
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.consents_menu_list);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, 1, false));
        this.adapter = new ChannelListAdapter(items, this.permissionSettings, this, new CallbackDispatcher(this, 10), this.handler);
        if (this.adapter.items.size() == 0) {
            findViewById(R.id.no_sharing_options).setVisibility(0);
        } else {
            findViewById(R.id.no_sharing_options).setVisibility(8);
            recyclerView.setAdapter(this.adapter);
        }
    }

    @Override
    public final JobListener findListener(CancellableTask cancellableTask) {
        return this.presenter;
    }

    @Override
    public final void handleActivityResult(ContextService contextService, int requestCode, result.ActivityResult result) {
        // Results for request codes 9472 and 13824 with result code 0 (Activity.RESULT_CANCELED)
        // stop here; every other result goes to the base class.
        if ((requestCode != 9472 && requestCode != 13824) || result.getResultCode() != 0) {
            super.handleActivityResult(contextService, requestCode, result);
        }
    }

    @Override
    public final void onAction(int category, int action) {
        // Only category 1 is handled. Ordinals 0, 1 and 2 map to the location, callback and auto
        // requests, each called with false; other ordinals do nothing.
        if (category == 1) {
            int actionIndex = ActionType.ordinalOf(action);
            if (actionIndex == 0) {
                sendLocationRequest(false);
            } else if (actionIndex != 1) {
                if (actionIndex == 2) {
                    sendAutoRequest(false);
                }
            } else {
                sendRequestWithCallback(false, null);
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ViewUtils.setContentLayout(this, R.layout.consents_menu_activity);
        this.progressButton = (ProgressButton) findViewById(R.id.refresh);
        this.progressButton.showProgress();
        // Consents saved under key.consents by onSaveInstanceState are shown at once. A first
        // start leaves consents null, so onServiceBound loads them.
        ArrayList savedConsents = savedInstanceState != null ? UiComponents.getParcelableArrayListCompat(savedInstanceState, "key.consents", Response.class) : null;
        if (savedConsents != null) {
            this.consents = UiComponents.getParcelableArrayListCompat(savedInstanceState, "key.consents", Response.class);
            showConsentList(buildConsentItems(this.consents));
        } else {
            this.consents = null;
        }
        // Listens only for DRIVING_STYLE_AGREEMENT changes; the listener is removed in onDestroy.
        this.consentsListener = new SettingChangeHandler(this, 3);
        ArrayList keys = new ArrayList<>(1);
        keys.add(SettingKey2.DRIVING_STYLE_AGREEMENT);
        this.permissionSettings.registerKeyListener(this.consentsListener, Collections.unmodifiableList(keys));
    }

    @Override
    public final void onDestroy() {
        this.permissionSettings.unregisterListener(this.consentsListener);
        super.onDestroy();
    }

    @Override
    public final void onPause() {
        // Consents are sent only when the screen is finishing and a list was built. A response
        // counts as changed when its selectable and selected flags differ or any child matches
        // ConsentPredicate(3). A single change is enough to send the whole list.
        if (isFinishing() && this.adapter != null) {
            ArrayList consents = unwrapConsents(this.adapter.items);
            Iterator it = consents.iterator();
            boolean changed = false;
            while (it.hasNext()) {
                Response response = (Response) it.next();
                Collection children = response.items;
                if (response.selectable != response.selected
                        || (children != null && children.stream().anyMatch(new ConsentPredicate(3)))) {
                    changed = true;
                    break;
                }
            }
            if (changed) {
                acknowledgeMarketing(consents);
                // Each response becomes one prompt, in list order. Localization runs on the same
                // prompts before they are submitted.
                ConsentPrompt[] consentPrompts = new ConsentPrompt[consents.size()];
                for (int i = 0; i < consents.size(); i++) {
                    consentPrompts[i] = ((Response) consents.get(i)).toRoute();
                }
                updateLocalization(consentPrompts);
                submitConsents(consentPrompts);
            }
            // Runs on every finishing pause that has an adapter, whether or not anything changed.
            this.consentsStore.onPermissionResult();
        }
        // Runs on every pause; registration happens in onServiceBound.
        this.requestExecutor.unregisterHost(this);
        super.onPause();
    }

    public void onRefresh(View v) {
        submitConsents(null);
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 14081 is forwarded to the permission helper.
        if (requestCode == 14081) {
            this.permissionsController.onRequestPermissionsResult(permissions, grantResults, false, false);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        this.permissionsController.resumeAfterSettings(false, false, new ResumeCallback(22));
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        ChannelListAdapter channelListAdapter = this.adapter;
        if (channelListAdapter != null) {
            // Without an adapter nothing is saved, so a recreated screen loads the consents again.
            outState.putParcelableArrayList("key.consents", unwrapConsents(channelListAdapter.items));
        }
    }

    @Override
    public final void restartJob(String task, boolean isCancelable, CancellableTask job) {
        // Only cancelable jobs bring back the spinner; showConsentList hides it again.
        if (isCancelable) {
            this.progressButton.showProgress();
        }
    }

    @Override
    public final void onServiceBound(ContextService contextService, boolean success) {
        super.onServiceBound(contextService, success);
        // register reports whether a job for this host is already running. contextService is
        // stored even when the load is skipped, because updateLocalization needs it. A load starts
        // only on a successful bind with no restored consents and no running job.
        boolean isJobForHostRunning = this.requestExecutor.register(this, false);
        this.contextService = contextService;
        if (!success || this.consents != null || isJobForHostRunning) {
            return;
        }
        submitConsents(null);
    }
}
