/*
 * Runs the regulatory consent flow on top of RegulatoryFlowActivity by filling in its callbacks.
 * Each step appears as a RegulatoryDialogFragment in a fixed container, and analytics are logged
 * on resume, on back and on each step. showMessage and resumeFlow both go through
 * showRegulationsDialog, which replaces any dialog already in the container and keeps the new one
 * in dialogFragment, so openSettings can spin its action button while a routing config job runs.
 * finishFlow ends with result code -1 for any step, and several callbacks are left empty.
 */
package com.welrira.ui.activity.core;

import app.analytics.EventTrackingEvent;
import app.tracking.UiEventBuilder;
import app.model.NetworkType;
import app.model.UrlSet;
import app.permission.RegulatoryDescription;
import app.permission.RegulatoryDialogFragment;
import app.permission.RegulatoryFlowActivity;
import app.stats.ConfigJobListener;

import account.sync.RoutingConfigJob;

import app.types.ActionType;

import app.regulatory.RegulatoryTextResources;

import analytics.AnalyticsLogger;

import android.os.Bundle;
import org.koin.java.KoinJavaComponent;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;

import com.welrira.R;
import com.welrira.analytics.model.AnalyticsEventType;
import com.welrira.services.context.ContextService;

import java.io.File;
import java.util.LinkedHashMap;

import app.enums.EnumNames;

public class RegulatoryActivity extends RegulatoryFlowActivity {

    public final AnalyticsLogger analyticsTracker;
    /**
     * The dialog most recently created by showRegulationsDialog; null until the first one.
     */
    public RegulatoryDialogFragment dialogFragment;
    public RegulatoryActivity() {
        // Koin resolves the logger during construction, so it must be registered before this
        // activity is instantiated.
        this.analyticsTracker = (AnalyticsLogger) KoinJavaComponent.get(AnalyticsLogger.class);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.regulatory_activity;
    }

    @Override
    public final void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        this.applyStatusBarColor(this.getWindow(), R.color.blue_dark_purple_dark);
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        ((UiEventBuilder) ((UiEventBuilder) ((UiEventBuilder) new UiEventBuilder().withCategory(19)).withScreen(41)).withAction(52)).send();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The connection type is attached to a REGULATIONS_SCREEN event on every resume, not only
        // the first showing.
        final NetworkType networkType = this.appSession.getNetworkType();
        final AnalyticsLogger logger = this.analyticsTracker;
        final LinkedHashMap linkedHashMap = new LinkedHashMap();
        linkedHashMap.put("connection_type", networkType);
        AnalyticsLogger.logEvent(logger, AnalyticsEventType.REGULATIONS_SCREEN, linkedHashMap, 4);
    }

    @Override
    public final void openSettings() {
        final ContextService contextService = this.getContextService();
        if (contextService != null) {
            // A job is submitted only when a service is bound. The spinner below is shown whenever
            // a dialog exists.
            this.requestExecutor.submitJob(new ConfigJobListener(this), new RoutingConfigJob(contextService.contextProvider.getConfig()), null);
        }
        if (this.dialogFragment != null) {
            this.dialogFragment.actionButton.showProgress();
        }
    }

    @Override
    public final void showMessage(final int n, final String s, final String s2) {
        // A message step has no secondary text, uses dialog mode 1 and passes n as the action.
        this.showRegulationsDialog(new RegulatoryDescription(s, s2), null, 1, n);
    }

    @Override
    public final void showError(final String s) {
    }

    @Override
    public final void finishFlow(final int n) {
        this.finishWithResult(-1, null);
    }

    @Override
    public final void onStep(final int n) {
        super.onStep(n);
        EventTrackingEvent eventTrackingEvent = (UiEventBuilder) ((UiEventBuilder) new UiEventBuilder().withCategory(19)).withScreen(41);
        String label;
        // Step 1 logs "POSITIVE_CLICKED", 2 "NEGATIVE_CLICKED", 3 "NEUTRAL_CLICKED" and 4
        // "LINK_CLICKED"; any other step throws before anything is sent.
        switch (n) {
            case 1: {
                label = "POSITIVE_CLICKED";
                break;
            }
            case 2: {
                label = "NEGATIVE_CLICKED";
                break;
            }
            case 3: {
                label = "NEUTRAL_CLICKED";
                break;
            }
            case 4: {
                label = "LINK_CLICKED";
                break;
            }
            default: {
                throw null;
            }
        }
        eventTrackingEvent.builder.setLabel(label);
        eventTrackingEvent.send();
    }

    @Override
    public final boolean hasPendingFlow() {
        // True when the dialog container is empty, meaning no step dialog is attached.
        return this.getSupportFragmentManager().findFragmentById(R.id.regulatory_dialog_container) == null;
    }

    @Override
    public final void resumeFlow(final int n) {
        // Title and message for both texts come from flowMode's string resources, shown in dialog
        // mode 3.
        final RegulatoryTextResources primaryText = this.flowMode.primaryText;
        final String string = this.getString(primaryText.titleRes);
        final String string2 = this.getString(primaryText.messageRes);
        final RegulatoryTextResources secondaryText = this.flowMode.secondaryText;
        this.showRegulationsDialog(new RegulatoryDescription(string, string2), new RegulatoryDescription(this.getString(secondaryText.titleRes), this.getString(secondaryText.messageRes)), 3, n);
    }

    /**
     * The mode n becomes a name through EnumNames.dialogModeName. An action of 0 leaves
     * "extra.type" unset; otherwise its ActionType ordinal is stored. The secondary description
     * may be null, as showMessage passes.
     */
    public final void showRegulationsDialog(final RegulatoryDescription primaryDescription, final RegulatoryDescription secondaryDescription, final int n, final int action) {
        final Bundle arguments = new Bundle();
        arguments.putParcelable("extra.param1", primaryDescription);
        arguments.putParcelable("extra.param2", secondaryDescription);
        arguments.putString("extra.mode", EnumNames.dialogModeName(n));
        if (action != 0) {
            arguments.putInt("extra.type", ActionType.ordinalOf(action));
        }
        (this.dialogFragment = new RegulatoryDialogFragment()).setArguments(arguments);
        final FragmentManager supportFragmentManager = this.getSupportFragmentManager();
        final FragmentTransaction manager = supportFragmentManager.beginTransaction();
        // replace removes any earlier step dialog from the container, so only one is attached at a
        // time.
        manager.replace(R.id.regulatory_dialog_container, this.dialogFragment, null);
        manager.commit();
    }

    @Override
    public final void releaseListeners() {
    }

    @Override
    public final void saveUrls(final UrlSet urlSet, final String s, final File file) {
    }

    /** Extra naming the registration mode the consent flow is opened for. */
    public static final String EXTRA_REGISTRATION_MODE = "registration_mode";

    /** Opens the consent flow for a result, for the given registration mode. */
    public static void start(android.app.Activity launcher, int requestCode, app.core.ui.screens.account.RegistrationMode mode) {
        android.content.Intent intent = new android.content.Intent(launcher, RegulatoryActivity.class);
        // Stores the enum constant's name, or null when no mode is given.
        intent.putExtra(EXTRA_REGISTRATION_MODE, mode != null ? mode.name() : null);
        launcher.startActivityForResult(intent, requestCode);
    }
}
