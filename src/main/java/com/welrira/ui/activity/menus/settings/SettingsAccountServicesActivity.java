/*
 * Shows the account services screen, whose page index picks one of three lists: 1 is the store of
 * available packages, 2 the voices, and any other index the granted services. Launch helpers put
 * the page index, tracker names and an optional initial package list into the intent. onCreate
 * reads these back, restores saved state and may start a trial purchase. When the service binds, a
 * page with no data calls showProgress, which resubmits a pending purchase job or requests the
 * page's data. findListener maps each job type to a handler. A page that already has its data gets
 * an adapter from buildAdapter, shown by showPage. The purchase callbacks use purchasedVoice to
 * tell a bought voice from another package.
 */
package com.welrira.ui.activity.menus.settings;

import app.stats.ClickHandler2;

import app.model.SubscriptionOption;
import app.model.PackageGroup;
import app.model.MediaPayload;
import app.model.VoiceDescriptor;
import app.model.VoiceList;
import app.model.SmsServicePackage;
import app.model.PackageGroup2;
import app.model.ItemParser;
import app.model.PackageOffer;
import app.model.LocationList;

import app.ui.UiUtils;
import app.ui.ItemListAdapter;

import app.billing.PurchaseMode;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import org.koin.java.KoinJavaComponent;
import android.view.View;
import android.widget.ArrayAdapter;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;

import app.crashlog.Initializer;

import com.welrira.net.protocol.request.UserDataRequest;
import com.welrira.net.protocol.response.Response131098;
import com.welrira.net.protocol.response.Response131083;
import com.welrira.services.context.ContextService;
import com.welrira.view.ScreenTitle;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import app.activity.MainMenuIntentFactory;

import app.jobs.JobExecutor;
import app.jobs.JobListener;

import app.core2.VoiceManager;
import app.core2.VoiceState;
import app.core2.NaviServiceBase;

import app.settings.handlers.SettingsResponseHandler;
import app.settings.handlers.AccountServicesDialogListener;

import app.permission.PaymentSupportedActivity;

import app.flow.Flavor;

import app.support.DateFormatter;
import app.support.ParcelableChunk;
import app.support.ChunkArray;
import app.support.ArrayIterator;

import account.sync.SimpleRequestJobE;
import account.sync.CancellableTask;
import account.sync.IdentifiedRequest;
import account.sync.ResetUserDataOperation;
import account.sync.ExtraRequest;

import result.ActivityResult;

import debug.DebugLog;

import widgets.UiComponents;

import app.dialog2.Callback;

import app.icon.cache.IconType;

import app.analytics.AnalyticsEvent;
import app.analytics.EventTrackingEvent;

import app.analytics2.FirebaseEvent;

import listitems.HeaderItem;
import listitems.ListItem;

import actions.ActionType;

import app.tripplanner.SelectableListFragment;

public class SettingsAccountServicesActivity extends PaymentSupportedActivity {
    public static final int DEFAULT_VALUE;
    /**
     * Cached list adapter; null means the next onServiceBound rebuilds it, and onPaymentCancelled
     * clears it for that reason.
     */
    public ArrayAdapter adapter;
    /**
     * Passed to buildAdapter as its z flag; kept across recreation under "state.eula_required".
     */
    public boolean eulaRequired;
    public PackageOffer availableServices;
    /**
     * Null until loaded or restored; while null, a page index other than 1 or 2 shows progress
     * instead of the list.
     */
    public LocationList grantedServices;
    /**
     * Taken from the intent in onCreate, then replaced by the saved value after recreation.
     */
    public int pageIndex;
    /**
     * The voice whose purchase was started from the voice dialog result; showSuccessDialog
     * compares the bought package against its service package.
     */
    public VoiceDescriptor purchasedVoice;
    public boolean startMainMenuOnBack;
    public final MainMenuIntentFactory backNavigator = (MainMenuIntentFactory) KoinJavaComponent.get(MainMenuIntentFactory.class);
    /**
     * Defaults 11 and 31 stay unless onCreate finds a tracker name in the intent that matches.
     */
    public int eventCategory = 11;
    public int eventAction = 31;
    /**
     * Saved with the instance state so the trial purchase in onCreate starts at most once, even
     * across recreation.
     */
    public boolean trialShown = false;
    /**
     * Page 2 shows progress and requests voices while this is false; restored from saved state.
     */
    public boolean voicesUpdated;

    /**
     * Store page 1, with back navigation returning to the main menu.
     */
    public static Intent createStoreIntent(Context context) {
        return new Intent(context, SettingsAccountServicesActivity.class).putExtra("param.page_index", 1).putExtra("params.start_main_menu_activity_on_back", true);
    }

    /**
     * i is the page; i2 and i3 are turned into names through UiUtils, and onCreate maps those
     * names back to numbers. The offer is only attached when given, and onCreate then treats it as
     * the initial package list.
     */
    public static void startWithPage(Context context, int i, int i2, int i3, PackageOffer packageOffer) {
        Intent putExtra = new Intent(context, SettingsAccountServicesActivity.class).putExtra("param.page_index", i).putExtra("extra.event_tracker.category", UiUtils.getScreenName(i2)).putExtra("extra.event_tracker.action", UiUtils.getEventName(i3));
        if (packageOffer != null) {
            putExtra.putExtra("extra.initial_service_packages_list", ParcelableChunk.wrap(packageOffer));
        }
        context.startActivity(putExtra);
    }

    public static void startStoreWithTracking(Context context, int i, int i2) {
        startWithPage(context, 1, i, i2, null);
    }

    /**
     * The fixed tracker values 4 and 15 are sent as names, like in startWithPage.
     */
    public static void startStore(Context context) {
        context.startActivity(new Intent(context, SettingsAccountServicesActivity.class).setFlags(805306368)
                .putExtra("param.page_index", 1)
                .putExtra("extra.event_tracker.category", UiUtils.getScreenName(4))
                .putExtra("extra.event_tracker.action", UiUtils.getEventName(15)));
    }

    /**
     * Adds a header from string resource i and then the items, but only for a non-empty section,
     * so an empty section leaves no header behind.
     */
    public final void addSection(ArrayList arrayList, ArrayList arrayList2, int i) {
        if (!arrayList2.isEmpty()) {
            arrayList.add(new HeaderItem(getString(i), null));
            arrayList.addAll(arrayList2);
        }
    }

    /**
     * Page 1 returns the superclass store adapter and page 2 the voice list. Any other page gives
     * a header per PackageGroup followed by a row per SubscriptionOption, each row with its own
     * click handler. A null locationList gives an empty list.
     */
    public final ArrayAdapter buildAdapter(ContextService contextService, LocationList locationList, PackageOffer packageOffer, boolean z, int i) {
        if (i == 1) {
            return createServicesAdapter(packageOffer, z, true);
        }
        if (i == 2) {
            return buildVoiceAdapter(contextService, z);
        }
        ArrayList arrayList = new ArrayList();
        if (locationList != null) {
            ArrayIterator it = new ArrayIterator(locationList);
            while (it.hasNext()) {
                PackageGroup packageGroup = (PackageGroup) it.next();
                arrayList.add(new HeaderItem(packageGroup.name, null));
                ArrayIterator it2 = new ArrayIterator(packageGroup);
                while (it2.hasNext()) {
                    SubscriptionOption subscriptionOption = (SubscriptionOption) it2.next();
                    arrayList.add(new ListItem(subscriptionOption.name,
                            subscriptionOption.hint,
                            getServiceIcon(subscriptionOption.iconId, IconType.SERVICE),
                            subscriptionOption.iconText,
                            new ClickHandler2(20, this, subscriptionOption)
                    ));
                }
            }
        }
        return new ItemListAdapter(this, 2131558603, arrayList);
    }

    public final ItemListAdapter buildVoiceAdapter(ContextService contextService, boolean z) {
        List arrayList;
        VoiceManager voiceManager = contextService.locationService.voiceData;
        VoiceState voiceState = voiceManager.voiceState;
        ItemParser cachedVoices;
        // The cached voice list is read under the voiceState lock; only the reference is taken
        // there.
        synchronized (voiceState) {
            cachedVoices = voiceState.voiceList;
        }
        if (cachedVoices != null) {
            // Without a cached list the result is empty, so no section is added.
            arrayList = voiceManager.filterSupported((VoiceList) cachedVoices.target);
        } else {
            arrayList = Collections.emptyList();
        }
        ArrayList arrayList2 = new ArrayList();
        // Guards a null result from filterSupported.
        if (arrayList != null) {
            VoiceDescriptor currentVoice = voiceManager.voiceState.getCurrentVoice();
            ArrayList arrayList3 = new ArrayList();
            ArrayList arrayList4 = new ArrayList();
            ArrayList arrayList5 = new ArrayList();
            ArrayList arrayList6 = new ArrayList();
            Iterator it = arrayList.iterator();
            while (it.hasNext()) {
                VoiceDescriptor voiceDescriptor = (VoiceDescriptor) it.next();
                Drawable loadIcon = getServiceIcon(voiceDescriptor.iconId, IconType.VOICE);
                // i is 1 only for a paid voice that has a service package. For example, free=false
                // with a package gives 1, while free=true gives 0 whatever the package.
                int i = voiceDescriptor.free ? 0 : voiceDescriptor.servicePackage != null ? 1 : 0;
                boolean equals = voiceDescriptor.equals(currentVoice);
                ListItem listItem = new ListItem(voiceDescriptor.name,
                        voiceDescriptor.description,
                        new AccountServicesDialogListener(this, voiceDescriptor, equals, z),
                        equals ? 1 : 0);
                listItem.icon = loadIcon;
                // Free voices get no badge; paid voices get one of two icons depending on whether
                // they have a service package.
                listItem.iconResId = !voiceDescriptor.free ? i != 0 ? 2131232346 : 2131232347 : 0;
                // Sections: current voice, free and purchasable voices, voices with a service package
                if (equals) {
                    arrayList3.add(listItem);
                } else if (voiceDescriptor.free) {
                    arrayList4.add(listItem);
                } else if (i != 0) {
                    arrayList6.add(listItem);
                } else {
                    arrayList5.add(listItem);
                }
            }
            // Free and purchasable voices share one section, with the free ones first, each group
            // in list order.
            arrayList4.addAll(arrayList5);
            // Sections appear in a fixed order: current voice, then free and purchasable, then
            // packaged; any empty one is skipped.
            addSection(arrayList2, arrayList3, 2131951689);
            addSection(arrayList2, arrayList4, 2131951762);
            addSection(arrayList2, arrayList6, 2131952940);
        }
        return new ItemListAdapter(this, 2131558603, arrayList2);
    }

    /**
     * Page 2 sends the voice manager's request, and any other page a UserDataRequest. findListener
     * routes the two replies by job type to handler modes 1 and 0.
     */
    public final void requestServices() {
        int i = pageIndex;
        JobExecutor jobExecutor = this.requestExecutor;
        if (2 != i) {
            jobExecutor.submitHostedJob(new ExtraRequest(new UserDataRequest(), Response131083.class), this);
            return;
        }
        jobExecutor.submitHostedJob(new SimpleRequestJobE(getNaviService().locationService.voiceData.buildRequest(), Response131098.class), this);
    }

    /**
     * Swaps the progress view out for the list container. The existing fragment is reused;
     * otherwise one is added with the current page index. The adapter is set either way, even when
     * it is null.
     */
    public final void showPage() {
        findViewById(2131362180).setVisibility(View.VISIBLE);
        findViewById(2131363142).setVisibility(View.GONE);
        SelectableListFragment fragment = (SelectableListFragment) getSupportFragmentManager().findFragmentById(2131362180);
        if (fragment == null) {
            fragment = new SelectableListFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("param.page_index", this.pageIndex);
            fragment.setArguments(bundle);
            FragmentManager supportFragmentManager = getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = supportFragmentManager.beginTransaction();
            fragmentTransaction.add(2131362180, fragment, null);
            fragmentTransaction.commit();
        }
        fragment.setListAdapter(adapter);
    }

    @Override
    public final void onPaymentCancelled() {
        DebugLog.log("SASA oPC");
        // Dropping the adapter forces onServiceBound to rebuild it from fresh data; showProgress
        // then hides the page again and reloads.
        adapter = null;
        showPage();
        showProgress();
    }

    /**
     * The superclass gets the first chance. After that the job type picks the handler mode:
     * ExtraRequest 0, SimpleRequestJobE 1, IdentifiedRequest 2. Any other job goes to the purchase
     * manager wrapped around a Callback with mode 5.
     */
    @Override
    public final JobListener findListener(CancellableTask runnable) {
        JobListener handler = super.findListener(runnable);
        if (handler != null) {
            return handler;
        }
        if (runnable instanceof ExtraRequest) {
            return new SettingsResponseHandler(this, 0);
        }
        if (runnable instanceof SimpleRequestJobE) {
            return new SettingsResponseHandler(this, 1);
        }
        if (runnable instanceof IdentifiedRequest) {
            return new SettingsResponseHandler(this, 2);
        }
        return getNaviService().purchaseManager.wrapRequest(new Callback(this, 5));
    }

    @Override
    public final void showPaymentFailure(SmsServicePackage smsServicePackage, Integer num, String str, boolean z) {
        DebugLog.log("SASA oPF " + num + ", " + str + ", " + z);
        // Only a package with a gpProduct and a true z goes to the superclass; anything else, a
        // null package included, becomes a purchase error with both flags false.
        if (smsServicePackage == null || smsServicePackage.gpProduct == null || !z) {
            showPurchaseError(smsServicePackage, num, str, false, false);
        } else {
            super.showPaymentFailure(smsServicePackage, num, str, true);
        }
    }

    @Override
    public final void showServiceDialog(SmsServicePackage smsServicePackage, Integer num, String str, boolean z, boolean z2) {
        DebugLog.log("SASA oPH " + num + ", " + str + ", " + z2);
        // On the Google flavor the store page also starts a user data reset job, with a progress
        // message, when the service is available.
        if (Flavor.PLUS.isGoogle) {
            if (pageIndex == 1) {
                NaviServiceBase naviService = getNaviService();
                if (naviService != null) {
                    naviService.jobExecutor.startHostedJob(this, new ResetUserDataOperation(naviService.userDataSynchronizer), getString(2131953594), true);
                }
            }
        }
        // Logs the package name as an analytics event; a null package sends a diagnostic report
        // instead, and the dialog still follows.
        if (smsServicePackage != null) {
            Bundle bundle = new Bundle();
            bundle.putString("name", smsServicePackage.name);
            logEvent(new FirebaseEvent("zlec_aktyw_w_sklepie", null, bundle, 20));
        } else {
            DebugLog.log("SASA oPH message=" + str + "; unknownSmsStatus=" + z2 + "; stackTrace=" + DateFormatter.stackTrace());
            Initializer.manager.sendTestDiagnosticReport("PURCHASE servicePackage is null");
        }
        // A true z shows the result with z2 passed on; otherwise the superclass reports a failure
        // with no error code.
        if (z) {
            showPurchaseResult(smsServicePackage, str, z2, true);
        } else {
            super.showPaymentFailure(smsServicePackage, null, str, true);
        }
    }

    @Override
    public final void showSuccessDialog(SmsServicePackage smsServicePackage, String smsPurchaseCheckResponse, boolean z) {
        DebugLog.log("SASA oPS " + smsPurchaseCheckResponse + ", " + z);
        VoiceDescriptor voiceDescriptor = purchasedVoice;
        // Only a package whose identifier equals the one of the voice bought through this screen
        // counts as a voice purchase. Any other package, or no stored voice, goes to
        // showPurchaseError with the flags true and z.
        if (voiceDescriptor == null || !smsServicePackage.identifier.equals(voiceDescriptor.servicePackage.identifier)) {
            showPurchaseError(smsServicePackage, null, smsPurchaseCheckResponse, true, z);
        } else if (getNaviService() != null) {
            // Runs the follow-up request for the bought voice, with a progress message, only while
            // the service is available.
            requestExecutor.runHostedJobWithProgress(new IdentifiedRequest(voiceDescriptor), this, this, getString(2131952028));
        }
    }

    @Override
    public final void onRegistrationCancelled() {
        DebugLog.log("SASA oRC");
        super.onRegistrationCancelled();
        showProgress();
    }

    public final void showProgress() {
        findViewById(2131362180).setVisibility(View.GONE);
        findViewById(2131363142).setVisibility(View.VISIBLE);
        // A pending purchase job is resubmitted first; only when none is pending are the page's
        // data requested.
        CancellableTask pendingJob = getNaviService().purchaseManager.getJob();
        if (pendingJob != null) {
            requestExecutor.submitHostedJob(pendingJob, this);
        } else {
            requestServices();
        }
    }

    @Override
    public final void handleActivityResult(ContextService contextService, int i, ActivityResult activityResult) {
        VoiceDescriptor next;
        DebugLog.log("SASA oARPoS " + i + ", " + activityResult);
        // Request code 5377 is handled here and no other code is passed up; any result code other
        // than -1 is dropped.
        if (i == 5377) {
            if (activityResult.resultCode == -1) {
                // The returned voice is stored in purchasedVoice before its package purchase
                // starts, so showSuccessDialog can match it later.
                ParcelableChunk chunk = ParcelableChunk.fromIntent(activityResult.data, "extra.service");
                next = chunk != null ? new VoiceDescriptor(chunk.chunk) : null;
                purchasedVoice = next;
                startPurchase(next.servicePackage, PurchaseMode.PURCHASE);
                return;
            }
            return;
        }
        super.handleActivityResult(contextService, i, activityResult);
    }

    @Override
    public final void onBackPressed() {
        DebugLog.log("SASA oBP");
        // Opens the main menu before the usual back handling finishes this screen.
        if (startMainMenuOnBack) {
            this.backNavigator.start(this);
        }
        super.onBackPressed();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        int i = 11;
        int intValue = 31;
        super.onCreate(bundle);
        app.util.ViewUtils.setContentLayout(this, 2131558952);
        this.pageIndex = getIntent().getIntExtra("param.page_index", 0);
        if (bundle != null) {
            // A saved page index overrides the one from the intent.
            this.pageIndex = bundle.getInt("state.page_index", this.pageIndex);
        }
        // Map the tracker names from the intent back to their values, keeping the defaults when unknown
        String stringExtra = getIntent().getStringExtra("extra.event_tracker.category");
        // The first candidate whose screen name equals the extra wins. A missing or unknown name
        // keeps 11, and the action search below works the same way, keeping 31.
        for (int v : ActionType.values(19)) {
            if (UiUtils.getScreenName(v).equals(stringExtra)) {
                i = v;
                break;
            }
        }
        this.eventCategory = i;
        stringExtra = getIntent().getStringExtra("extra.event_tracker.action");
        for (int u : ActionType.values(45)) {
            if (UiUtils.getEventName(u).equals(stringExtra)) {
                intValue = u;
                break;
            }
        }
        this.eventAction = intValue;
        // The entry event is sent only on a fresh creation, and only for page 0, where it gets
        // label 27.
        if (bundle == null) {
            intValue = this.pageIndex;
            if (intValue == 0) {
                AnalyticsEvent defaultEvent = (AnalyticsEvent) ((EventTrackingEvent) new EventTrackingEvent().applyCategory(this.eventCategory)).applyAction(this.eventAction);
                if (intValue != 0) {
                    if (intValue == 1) {
                        defaultEvent.applyLabel(39);
                    } else if (intValue == 2) {
                        defaultEvent.applyLabel(40);
                    }
                } else {
                    defaultEvent.applyLabel(27);
                }
                defaultEvent.send();
            }
        }
        // Read from the intent only; it is not part of the saved state.
        this.startMainMenuOnBack = getIntent().getBooleanExtra("params.start_main_menu_activity_on_back", false);
        ((ScreenTitle) findViewById(2131363291)).setCaption(this.pageIndex == 1 ? 2131952988 : this.pageIndex == 2 ? 2131953716 : 2131953144);
        if (bundle != null) {
            // Each restored field is null when its chunk is missing from the bundle.
            ParcelableChunk chunkParcel = (ParcelableChunk) UiComponents.getParcelableCompat(bundle, "state.granted_packages", ParcelableChunk.class);
            this.grantedServices = chunkParcel != null ? new LocationList(chunkParcel.chunk, 1) : null;
            this.availableServices = PackageOffer.parse((ParcelableChunk) UiComponents.getParcelableCompat(bundle, "state.available_packages", ParcelableChunk.class));
            this.eulaRequired = bundle.getBoolean("state.eula_required");
            chunkParcel = (ParcelableChunk) UiComponents.getParcelableCompat(bundle, "state.purchased_voice", ParcelableChunk.class);
            this.purchasedVoice = chunkParcel != null ? new VoiceDescriptor(chunkParcel.chunk) : null;
            this.voicesUpdated = bundle.getBoolean("state.voices.updated");
            this.trialShown = bundle.getBoolean("state.trial.shown");
        }
        // The intent's initial list replaces any restored availableServices on every creation, so
        // the trial check below always reads the intent's list.
        if (getIntent().hasExtra("extra.initial_service_packages_list")) {
            this.availableServices = PackageOffer.parse(ParcelableChunk.fromIntent(getIntent(), "extra.initial_service_packages_list"));
            MediaPayload mediaPayload = this.availableServices.trialPackage;
            // Start the purchase of the offered trial package only once
            if (mediaPayload != null && !this.trialShown) {
                // The trial package is addressed by two indices: firstValue picks the group in the
                // offer, and secondValue the package within it.
                SmsServicePackage smsServicePackage = (SmsServicePackage) ((PackageGroup2) this.availableServices.items[mediaPayload.firstValue]).items[mediaPayload.secondValue];
                startPurchase(smsServicePackage, PurchaseMode.PURCHASE);
                int i2;
                ChunkArray chunkArray = this.availableServices;
                DebugLog.log("PSA sAPMFT");
                autoPromptPending.set(true);
                // The mode is 1 only when the offer has exactly one group holding exactly one
                // package. Anything else is 3, for example one group with two packages, or a null
                // offer.
                if (chunkArray == null || chunkArray.items.length != 1 || ((PackageGroup2) chunkArray.items[0]).items.length != 1) {
                    i2 = 3;
                } else {
                    i2 = 1;
                }
                autoPromptMode = i2;
                this.trialShown = true;
            }
        }
        Integer valueOf;
        // Runs on every creation, recreation included. Pages 0, 1 and 2 each log their own entry
        // event, and any other index only logs a warning.
        switch (pageIndex) {
            case 0:
                logEvent(new FirebaseEvent("enter_purchased_services", null, null, 28));
                return;
            case 1:
                logEvent(new FirebaseEvent("wejscie_do_sklepu", null, null, 28));
                return;
            case 2:
                logEvent(new FirebaseEvent("enter_voice_list", null, null, 28));
                return;
            default:
                valueOf = Integer.valueOf(pageIndex);
                log.warn("No event matches pageIndex= {}", valueOf);
                break;
        }
    }

    @Override
    public final void onPause() {
        JobExecutor jobExecutor = this.requestExecutor;
        // Guards a null executor before detaching this activity as its host.
        if (jobExecutor != null) {
            jobExecutor.unregisterHost(this);
        }
        super.onPause();
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        // The keys match the ones onCreate reads back after recreation.
        bundle.putInt("state.page_index", pageIndex);
        bundle.putParcelable("state.granted_packages", ParcelableChunk.wrap(grantedServices));
        bundle.putParcelable("state.available_packages", ParcelableChunk.wrap(availableServices));
        bundle.putParcelable("state.purchased_voice", ParcelableChunk.wrap(purchasedVoice));
        bundle.putBoolean("state.voices.updated", voicesUpdated);
        bundle.putBoolean("state.trial.shown", trialShown);
    }

    @Override
    public final void onServiceBound(ContextService contextService, boolean z) {
        super.onServiceBound(contextService, z);
        // Pending jobs are dispatched to this activity first, before the page decides whether to
        // load.
        contextService.jobExecutor.dispatchPendingJobs(this, false);
        int i = pageIndex;
        boolean z2 = false;
        // The data a page needs: voices updated for page 2, available services for page 1, granted
        // services for the rest.
        if (i == 2) {
            if (!voicesUpdated) {
                z2 = true;
            }
        } else if (i == 1) {
            if (availableServices == null) {
                z2 = true;
            }
        } else if (grantedServices == null) {
            z2 = true;
        }
        if (z2) {
            showProgress();
            return;
        }
        // The adapter is built once and reused on later binds until something clears it.
        if (adapter == null) {
            adapter = buildAdapter(contextService, grantedServices, availableServices, eulaRequired, i);
        }
        showPage();
    }

    /** The bound service, as the callers that need only its base reach it; null while unbound. */
    public final NaviServiceBase getNaviService() {
        return getContextService();
    }

    /** Sends an analytics event of the screen. */
    public final void logEvent(FirebaseEvent event) {
        dispatchEvent(event);
    }

    static {
        DEFAULT_VALUE = 0;
    }

    /** Same as {@link #startStoreWithTracking(Context, int, int)}: the store page with tracker values. */
    public static void start3(Context context, int category, int action) {
        startStoreWithTracking(context, category, action);
    }

    /**
     * Opens the given page for a service code result: the tracker category is the code's source
     * (SERVICE_CODE, screen 8) and the action its result (OK, event 24).
     */
    public static void launch(Context context, int page, purchase.ServiceCodeSource source, purchase.ResultCode result) {
        // Any other source or result gives 0.
        int category = source == purchase.ServiceCodeSource.SERVICE_CODE ? 8 : 0;
        int action = result == purchase.ResultCode.OK ? 24 : 0;
        startWithPage(context, page, category, action, null);
    }

    /** Opens a page of the store; the tracker values are the screen and category it was opened from. */
    public static void start(Context context, int page, analytics.Screen screen, analytics.Category category) {
        // Unlike the int overloads, this puts the enum names straight into the tracker extras.
        // onCreate keeps its defaults unless they equal one of the names it searches.
        context.startActivity(new Intent(context, SettingsAccountServicesActivity.class)
                .putExtra("param.page_index", page)
                .putExtra("extra.event_tracker.category", screen.name())
                .putExtra("extra.event_tracker.action", category.name()));
    }

    /** Opens the store from a menu; the tracker values are the menu's event category and action. */
    public static void start(Context context, app.core.services.analytics.EventCategory category,
                             app.core.services.analytics.EventAction action) {
        startStoreWithTracking(context, category.id, action.id);
    }

    /** Same as {@link #startStoreWithTracking(Context, int, int)}: the store page with tracker values. */
    public static void start(Context context, int category, int action) {
        startStoreWithTracking(context, category, action);
    }
}
