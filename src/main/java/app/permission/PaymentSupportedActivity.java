/*
 * Abstract base activity that carries a paid service from the offer list to a finished purchase.
 * createServicesAdapter lists the offered packages and can auto-prompt a lone one. From there the
 * flow goes through an optional EULA screen and presentation screen into startPayment, which picks
 * a route and submits a job to requestExecutor. Results come back as activity results in
 * handleActivityResult, as job listeners from findListener, and through a receiver registered for
 * the purchase-finished local broadcast. They end in the subclass dialogs or in completePurchase,
 * which reports analytics, sets RESULT_OK and refreshes the account. The steps share the package
 * stored under "service.package.to.buy" in the activity's own intent and the fields
 * autoPromptMode, skipServicesSizeCheck, grantingPermission and pendingSmsIntent; the first three
 * survive recreation through the saved instance state.
 */
package app.permission;

import app.model.ConversionData;
import app.model.TypedContent;
import app.model.PackageGroup2;
import app.model.PackageOffer;
import app.model.PayMethodOption;
import app.model.PaymentMethodList;
import app.model.PostalAddress;
import app.model.SmsServicePackage;

import app.ui.AvailableServicesItem;
import app.ui.CategoryHeader;
import app.ui.StyledAlertBuilder;
import app.ui.UiUtils;

import app.receiver.DispatchingReceiver;
import app.receiver.NotificationBuilder;
import app.receiver.WifiStateListener;

import debug.DebugLog;

import app.flow.BuildFlags;
import app.flow.Flavor;

import app.crashlog.Initializer;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import errors.ArgumentChecker;
import common.ChunkCodec;

import app.support.ArrayIterator;
import app.support.DateFormatter;
import app.support.ParcelableChunk;
import utils.StringUtils;

import app.chunk.DataChunk;
import app.chunk.DataChunkable;
import app.chunk.LocationSource;

import compat.IntentExtras;

import app.analytics.AnalyticsEvent;
import app.analytics.EcommerceEvent;
import app.analytics.EventTrackingEvent;

import app.analytics2.FirebaseEvent;

import analytics.EventTracker;

import account.sync.BroadcastWaitJob;
import account.sync.CancellableTask;
import account.sync.TypedRequest;
import account.sync.VersionedRouteRequest;
import account.sync.WifiWaitTask;

import app.net.server.IdleServerConnector;
import app.net.server.ServerConnector;

import app.host.HostState;

import app.core2.NaviServiceBase;
import app.core2.ConnectivityChecker;

import app.jobs.JobExecutor;
import app.jobs.JobHost;
import app.jobs.JobListener;

import app.icon.IconDescriptor;
import app.icon.cache.IconType;

import app.payment.PaymentOption;

import app.settings.servicetime.MultiTypeAdapter;

import app.settings.prefs.AppPreferenceStore;
import app.settings.prefs.PrefKey;

import app.navigation.DialogButtonClickListener;

import app.dialogs.DialogStyle;
import app.dialogs.CustomAlertBuilder;
import dialogs.ProgressDialogHost;
import app.dialogs.AlertDialogFragment;

import app.ui4.UiHelper;

import registration.AppFlags;

import result.ActivityResult;

import org.slf4j.Logger;

import app.util.HashUtil;

import app.enums.EnumOrdinals;

import app.billing.PurchaseMode;

import prompt.AutoPromptModes;

import paymentnames.PaymentNames;

import app.net.transport.Packet;

import conversion.ConversionPing;
import conversion.ConversionStore;
import conversion.PingSender;
import conversion.PingTypes;
import conversion.ReferrerParser;
import conversion.UsageReporter;

import context.ContextSupplier;

import activation.ActivationActivity;
import onboarding.OnboardingActivity;
import welcome.WelcomeActivity;
import trial.TrialActivity;

import com.welrira.net.protocol.request.ExportRequest;
import com.welrira.net.protocol.response.Response131111;
import com.welrira.net.protocol.response.ErrorResponse;
import com.welrira.registration.RegistrationActivity;
import com.welrira.services.context.ContextService;
import com.welrira.ui.activity.core.DialogRegulatoryActivity;
import com.welrira.ui.activity.core.GeneralServiceDetailsActivity;
import com.welrira.ui.activity.core.RegistrationCheckActivity;
import com.welrira.ui.activity.core.WiFiControlSupportActivity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.util.Pair;
import android.widget.TextView;

import com.facebook.CallbackManager;
import com.facebook.FacebookSdk;
import com.facebook.appevents.AppEventsLogger;
import com.google.android.gms.analytics.ecommerce.ProductAction;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Currency;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Implements JobHost and ProgressDialogHost so that it can pass itself to requestExecutor both as
 * the host that receives job listeners and as the owner of the progress dialog shown while a job
 * runs.
 */
public abstract class PaymentSupportedActivity extends ServiceBoundActivity implements JobHost, ProgressDialogHost {

    public static final int defaultRequestCode;
    /**
     * Request code 264 has its own case in handleActivityResult. That result carries the package
     * plus the selected payment option, and drives the provider and type analytics events and the
     * final success or failure broadcast.
     */
    private static final int orangeRequestCode = 264;
    /**
     * 259 is also the literal request code that handlePaymentResult uses to open the profile
     * activity. Its result is passed to handlePurchaseResult only when it still carries
     * "extra.pending.service"; otherwise it is ignored.
     */
    private static final int PURCHASE_REQUEST_CODE = 259;
    /**
     * Used by startPresentation. handleActivityResult passes the result to handleSmsPromptResult,
     * and handleUnhandledResult also reacts to this code by updating the auto-prompt state.
     */
    private static final int PROMPT_SMS_REQUEST_CODE = 260;
    /**
     * When a result with this code arrives while pendingSmsIntent is set, that intent is replayed
     * through handleResultIntent.
     */
    private static final int PERMISSION_REQUEST_CODE = 262;
    /**
     * A result with this code runs the Facebook SDK setup in handleActivityResult, and the
     * callback manager gets the result only in Google-only builds.
     */
    private static final int FACEBOOK_ANALYTICS_REQUEST_CODE = 257;
    /**
     * showSmsEula uses this code for the regulatory dialog. RESULT_OK starts the purchase; any
     * other result may finish the activity, depending on autoPromptMode.
     */
    private static final int SMS_PROMPT_ACTIVITY_RESULT_CODE = 258;

    /**
     * Resolved from Koin in onServiceBound, so it stays null until the service first binds.
     * handlePaymentResult casts it to WifiStateListener for request code 64, and
     * handleResultIntent hands it to WifiWaitTask.
     */
    public NotificationBuilder presenter;

    /**
     * Created and registered in onCreate; unregistered and set to null in onDestroy, so it is live
     * only between those two callbacks.
     */
    public DispatchingReceiver purchaseFinishedReceiver;

    /**
     * handleResultIntent sets this to null after it has shown the outcome. A non-null value left
     * here is replayed when a result for request code 262 arrives.
     */
    public Intent pendingSmsIntent;

    /**
     * Saved and restored with the instance state. In onServiceBound, a true value together with a
     * package in the intent resets the flag and starts that payment, so the resume happens once
     * per grant.
     */
    public boolean grantingPermission;

    /**
     * Set to {@code true} once the presentation activity returned a result.
     */
    public boolean skipServicesSizeCheck;

    // 1 = ONE_SERVICE, 2 = TRIAL_SERVICE, 3 = NONE
    public int autoPromptMode = 3;
    /**
     * While this is true, createServicesAdapter still records the single-service mode but does not
     * open the EULA or purchase for the lone package.
     */
    public final AtomicBoolean autoPromptPending = new AtomicBoolean(false);

    /**
     * Resolved from Koin when the activity object is constructed; handleResultIntent passes it to
     * the WifiWaitTask it submits.
     */
    public final IdleServerConnector bus = (IdleServerConnector) org.koin.java.KoinJavaComponent.get(IdleServerConnector.class);

    static {
        defaultRequestCode = 0;
    }

    /**
     * Maps a failed payment response to a follow-up based on requestCode. Code 14 forwards the
     * error data to RouteTask, code 61 may open a flavor-specific profile activity, and code 64
     * may open the Wi-Fi control screen. Any other code only broadcasts a failure carrying the
     * localized error text, or null when e is null.
     */
    public static void handlePaymentResult(PaymentSupportedActivity p, SmsServicePackage servicePackageId, ErrorResponse e, int requestCode) {
        String msgText;
        if (e != null) {
            msgText = e.getLocMsg();
        } else {
            msgText = null;
        }
        // The nesting sends code 14 to the block after this if, code 61 to the else branch, and
        // code 64 to the flavor check. Every other code takes the broadcast below and returns.
        if (requestCode != 14) {
            if (requestCode != 61) {
                if (requestCode != 64) {
                    LocalBroadcastManager.getInstance(p.getApplicationContext()).sendBroadcast(ChunkCodec.failureIntent(servicePackageId, null, msgText, false));
                    return;
                }
                // With the flavor flag off, code 64 skips this block and returns at the end of the
                // branch without any broadcast.
                if (Flavor.ORANGE.enabled) {
                    DebugLog.log("PSA sTOW");
                    WifiStateListener wifiStateListener = (WifiStateListener) p.presenter;
                    // The Wi-Fi control screen opens only when the listener reports a connection
                    // and its monitor is enabled. In every other case the failure broadcast below
                    // carries a fixed string resource instead of the server message.
                    if (wifiStateListener.isConnected() && wifiStateListener.wifiMonitor.isEnabled()) {
                        String firstPositionMessage = p.getString(2131952991);
                        String firstPositionButtonText = p.getString(2131952023);
                        String secondRequestButtonText = p.getString(2131951825);

                        Intent intent = new Intent(p, WiFiControlSupportActivity.class);
                        // The package extra is added only when present. On RESULT_OK the 261
                        // result goes to handlePurchaseResult; otherwise the failure broadcast for
                        // that code needs this extra.
                        if (servicePackageId != null) {
                            intent.putExtra("extra.pending.service", ParcelableChunk.wrap(servicePackageId));
                        }
                        if (firstPositionButtonText != null) {
                            intent.putExtra("positive.label", firstPositionButtonText);
                        }
                        if (secondRequestButtonText != null) {
                            intent.putExtra("negative.label", secondRequestButtonText);
                        }
                        intent.putExtra("just.open.settings", true);
                        intent.putExtra("msg", firstPositionMessage)
                                .putExtra("mode", false);
                        // Launched with request code 261; handleActivityResult handles that code.
                        p.deliverResult(261, intent);
                        return;
                    }
                    LocalBroadcastManager.getInstance(p.getApplicationContext())
                            .sendBroadcast(ChunkCodec.failureIntent(servicePackageId, null, p.getString(2131952992), false));
                    return;
                }
            } else {
                Flavor active = Flavor.findActive();
                int ordinal = active.ordinal();
                // Only flavor ordinals 1 to 4 launch an activity: activation, onboarding, welcome
                // or trial, in that order. Any other ordinal falls through to the return without a
                // broadcast.
                if (ordinal == 1 || ordinal == 2 || ordinal == 3 || ordinal == 4) {
                    Class targetActivity;
                    switch (active.ordinal()) {
                        case 0:
                            targetActivity = RegistrationActivity.class;
                            break;
                        case 1:
                            targetActivity = ActivationActivity.class;
                            break;
                        case 2:
                            targetActivity = OnboardingActivity.class;
                            break;
                        case 3:
                            targetActivity = WelcomeActivity.class;
                            break;
                        case 4:
                            targetActivity = TrialActivity.class;
                            break;
                        default:
                            throw new ArgumentChecker();
                    }

                    Intent fillInProfileIntent = new Intent(p, targetActivity);
                    fillInProfileIntent.putExtra("extra.pending.service", ParcelableChunk.wrap(servicePackageId));
                    // Request code 259 brings the result back to the PURCHASE_REQUEST_CODE case,
                    // which continues through handlePurchaseResult.
                    p.deliverResult(259, fillInProfileIntent);
                    return;
                }
            }
            // Reached for code 64 when the flavor flag is off, and for code 61 when the active
            // ordinal is outside 1 to 4. In both cases nothing is sent.
            return;
        }
        PostalAddress postalAddress;
        // Code 14: a "token.set" chunk in the error data becomes a PostalAddress (built with
        // argument 1), and "errca" is read as the error code. Both are null when e is null, and
        // both are passed to RouteTask before the failure broadcast.
        if (e != null && e.getData().values.containsKey("token.set")) {
            DataChunk tokenSet = (DataChunk) e.getData().values.get("token.set");
            postalAddress = new PostalAddress(tokenSet, 1);
        } else {
            postalAddress = null;
        }
        Integer errorCode = e != null ? (Integer) e.getData().values.get("errca") : null;
        ((app.core2.RouteTask) org.koin.java.KoinJavaComponent.get(app.core2.RouteTask.class)).onResult(errorCode, postalAddress);
        LocalBroadcastManager.getInstance(p.getApplicationContext()).sendBroadcast(ChunkCodec.failureIntent(servicePackageId, null, msgText, false));
    }

    /**
     * Sends an event-tracking hit with category 18 and action 37. The label is getPolishKey(n)
     * followed by s with each whitespace run replaced by one underscore, so "Pack  SMS 10" becomes
     * "Pack_SMS_10". s must be non-null because replaceAll is called on it.
     */
    public static void trackEvent(int n, String s) {
        AnalyticsEvent event = (EventTrackingEvent) ((EventTrackingEvent) new EventTrackingEvent().applyCategory(18)).applyAction(37);
        String label = UiUtils.getPolishKey(n) + s.replaceAll("\\s+", "_");
        event.builder.setLabel(label);
        event.send();
    }

    /**
     * Returns a Pair of the price as a Double and a currency code, both taken from the package's
     * conversion data. A value that does not parse gives 0.0. Comma decimals are accepted: "12,50"
     * is read as 12.5.
     */
    public static Pair getPriceAndCurrency(SmsServicePackage servicePackageId) {
        ConversionData conversionData = servicePackageId.conversionTrackingData;

        double price;

        try {
            price = Double.parseDouble(conversionData.value.replace(',', '.'));
        } catch (NumberFormatException e) {
            String msg = "PSA ePAC " + e.toString();
            DebugLog.log(msg);
            price = 0.0;
        }

        // A price of exactly 0, whether parsed or the fallback, is logged and triggers a
        // diagnostic report, but it is still returned.
        if (Double.compare(price, 0.0) == 0) {
            String msg = "PSA ePAC " + conversionData.value;
            DebugLog.log(msg);

            Initializer.manager.sendTestDiagnosticReport("RAPORT z PaymentSupportedActivity");
        }

        String currency = (String) conversionData.currency;

        Currency instance;
        try {
            // Currency.getInstance throws IllegalArgumentException for text that is not a valid
            // currency code; the catch turns that into null, so the symbol fallback below runs.
            instance = Currency.getInstance(currency.trim());
        } catch (IllegalArgumentException e) {
            instance = null;
        }

        if (instance == null) {
            String lowerCurrency = currency.trim().toLowerCase();

            // Two symbols are mapped to codes: "zł" to PLN and "€" to EUR. Any other unrecognised
            // text is logged, triggers a report and falls back to PLN, so callers always receive a
            // non-null currency string.
            switch (lowerCurrency) {
                case "zł":
                    currency = "PLN";
                    break;
                case "€":
                    currency = "EUR";
                    break;
                default:
                    String msg = "PSA gC ".concat(currency);
                    DebugLog.log(msg);

                    Initializer.manager.sendCurrentReport();
                    currency = "PLN";
            }
        }

        return new Pair<>(price, currency);
    }

    /**
     * Reads the "extra.pending.service" Parcelable as a LocationSource and parses it into a
     * package. Most result handlers in this class use this helper.
     */
    public static SmsServicePackage getServicePackage(Intent intent) {
        return SmsServicePackage.parse((LocationSource) IntentExtras.getParcelable(intent, "extra.pending.service", LocationSource.class));
    }

    /**
     * Builds the parameters for a Facebook purchase event: a single item of type "product"
     * identified by itemId, with the price under "_valueToSum". For example, (9.99, "PLN", "Pack")
     * gives currency PLN, 1 item, value 9.99 and content id "Pack".
     */
    public static Bundle buildPurchaseBundle(double price, String currency, String itemId) {
        Bundle bundle = new Bundle();
        bundle.putString("fb_currency", currency);
        bundle.putInt("fb_num_items", 1);
        bundle.putDouble("_valueToSum", price);
        bundle.putString("fb_content_type", "product");
        bundle.putString("fb_content_id", itemId);
        return bundle;
    }

    /**
     * A package with an NE product opens RegistrationCheckActivity with code 263, whose result
     * calls onRegistrationCancelled. Otherwise the method returns quietly when the package has a
     * Google Play product or any payment method with a product id. A null package, or one with
     * none of these, is only logged and reported as a diagnostic.
     */
    public final void checkReadyForPayment(SmsServicePackage servicePackageId) {
        if (servicePackageId != null && servicePackageId.neProduct != null) {
            deliverResult(263, new Intent(this, RegistrationCheckActivity.class));
            return;
        }
        if (servicePackageId != null) {
            if (servicePackageId.gpProduct != null || servicePackageId.neProduct != null) {
                return;
            }
            PaymentMethodList paymentMethods = servicePackageId.paymentMethods;
            if (!paymentMethods.isEmpty()) {
                ArrayIterator iterator = new ArrayIterator(paymentMethods);
                while (iterator.hasNext()) {
                    if (((PayMethodOption) iterator.next()).productId != null) {
                        return;
                    }
                }
            }
        }
        DebugLog.log("PSA cRFP service is " + servicePackageId);
        if (servicePackageId != null) {
            DebugLog.log("PSA cRFP servicePackage neProduct, gpProduct or paymentMethods.productId is null");
        }
        Initializer.manager.sendTestDiagnosticReport("ServicePackage is NULL");
    }

    /**
     * Builds the list adapter: one CategoryHeader per group, followed by one AvailableServicesItem
     * per package, each with its icon and a click listener that carries eulaRequired. A null offer
     * gives an empty list. Unless skipServicesSizeCheck is set, the method also records the
     * auto-prompt mode and may start the flow for a lone package.
     */
    public final MultiTypeAdapter createServicesAdapter(PackageOffer offer, boolean eulaRequired, boolean autoPrompt) {
        DebugLog.log("PSA cAPA " + eulaRequired + ", " + autoPrompt);
        ArrayList list = new ArrayList<>();
        if (offer != null) {
            if (!skipServicesSizeCheck) {
                DataChunkable[] groups = offer.items;
                int mode = 1;
                DataChunkable[] packages;
                // A single group with a single service is offered for purchase right away
                if (groups.length == 1 && (packages = ((PackageGroup2) groups[0]).items).length == 1 && autoPrompt) {
                    SmsServicePackage servicePackage = (SmsServicePackage) packages[0];
                    if (!autoPromptPending.get()) {
                        showSmsEula(eulaRequired, servicePackage);
                    }
                } else {
                    mode = 3;
                }
                // Stored so that a later decline can check AutoPromptModes.finishOnDecline. It is
                // left untouched on rebuilds after skipServicesSizeCheck has been set.
                autoPromptMode = mode;
            }
            ArrayIterator groupIterator = new ArrayIterator(offer);
            while (groupIterator.hasNext()) {
                PackageGroup2 group = (PackageGroup2) groupIterator.next();
                list.add(new CategoryHeader(group.name));
                ArrayIterator packageIterator = new ArrayIterator(group);
                while (packageIterator.hasNext()) {
                    SmsServicePackage servicePackage = (SmsServicePackage) packageIterator.next();
                    list.add(new AvailableServicesItem(servicePackage, getServiceIcon(servicePackage.iconId, IconType.SERVICE),
                            new ActionClickListener(this, eulaRequired, servicePackage)));
                }
            }
        }
        return new MultiTypeAdapter(this, 2131558603, list, 4);
    }

    /**
     * Supplies the response handler for a job this host runs. BroadcastWaitJob, started by
     * startDirectPurchase, gets handler variant 1; VersionedRouteRequest, started by startPayment,
     * gets variant 0. Any other task gets null.
     */
    @Override
    public JobListener findListener(CancellableTask task) {
        DebugLog.log("PSA gJSL");
        if (task instanceof BroadcastWaitJob) {
            return new PaymentResponseHandler(this, 1);
        }
        if (task instanceof VersionedRouteRequest) {
            DebugLog.log("PSA gJSL ".concat(DateFormatter.now()));
            return new PaymentResponseHandler(this, 0);
        }
        return null;
    }

    /**
     * Returns null when the package has no icon id. Otherwise the drawable comes from the icon
     * cache of the bound context service.
     */
    public final Drawable getServiceIcon(Integer iconId, IconType iconType) {
        if (iconId != null) {
            NaviServiceBase service = getContextService();
            return service.iconCache.getDrawable(iconId, iconType);
        }
        return null;
    }

    /**
     * Shows the outcome carried by a purchase-result intent. On success it calls showSuccessDialog
     * with the unknown-SMS-status flag. Otherwise it calls showPaymentFailure: the message id is
     * passed only when "extra.message_id" is present, and the default-method flag is true when
     * that extra is absent.
     */
    public final void handleResultIntent(Intent intent) {
        SmsServicePackage servicePackage = SmsServicePackage.parse(ParcelableChunk.fromIntent(intent, "extra.service_package"));
        DebugLog.log("PSA hRP");
        String stringExtra = intent.getStringExtra("extra.message");
        if (intent.getBooleanExtra("extra.success", false)) {
            this.showSuccessDialog(servicePackage, stringExtra, intent.getBooleanExtra("extra.unknown.sms.status", false));
        } else {
            this.showPaymentFailure(servicePackage, intent.hasExtra("extra.message_id") ? Integer.valueOf(intent.getIntExtra("extra.message_id", -1))
                    : null, stringExtra, intent.getBooleanExtra("extra.default.payment.method", true));
        }
        // getAndSet(false) clears AppFlags.started as it reads it, so only the first result after
        // the flag was set submits the WifiWaitTask.
        if (AppFlags.started.getAndSet(false)) {
            WifiWaitTask job = new WifiWaitTask(this.presenter, this.bus, true, false);
            this.requestExecutor.submitJob(null, job, null);
        }
        // Cleared so that a later result for request code 262 does not replay an intent that has
        // already been shown.
        this.pendingSmsIntent = null;
    }

    /**
     * When a EULA is required, the regulatory activity opens with request code 258, and its
     * RESULT_OK result starts the purchase from the package under "extra.service". Without a EULA
     * the purchase starts at once.
     */
    public final void showSmsEula(boolean eulaRequired, SmsServicePackage servicePackageId) {
        Boolean eula = eulaRequired;
        log.debug("SMS eula: {}", eula);
        if (eulaRequired) {
            DialogRegulatoryActivity.launchForResult(this, 258, ParcelableChunk.wrap(servicePackageId));
            return;
        }
        this.startPurchase(servicePackageId, PurchaseMode.PURCHASE);
    }

    /**
     * Hook for subclasses. handleSmsPromptResult calls it after the prompt is accepted and the
     * payment has started; the base version only logs.
     */
    public void onAutoPromptAccepted() {
        DebugLog.log("PSA lAA");
    }

    /**
     * Reads the package that startPurchase stored under "service.package.to.buy" in this
     * activity's intent. It must be present, because smsData is read without a null check. If the
     * executor exists, a BroadcastWaitJob runs with a progress dialog, and findListener later
     * gives it handler variant 1.
     */
    public final void startDirectPurchase() {
        DebugLog.log("PSA oDC");
        SmsServicePackage servicePackage = SmsServicePackage.parse(ParcelableChunk.fromIntent(this.getIntent(), "service.package.to.buy"));
        Integer smsCount = servicePackage.smsData.length;
        log.debug("SMS pay for: {}", smsCount);
        JobExecutor executor = this.requestExecutor;
        if (executor != null) {
            executor.runHostedJobWithProgress(new BroadcastWaitJob(this, servicePackage), this, this, this.getString(2131952989));
        }
    }

    /**
     * Value passed to the presentation activity as {@code extra.force.negative.button}.
     */
    public boolean forceNegativeButton() {
        // The base version always returns false; subclasses override it to force the negative
        // button on the presentation screen.
        DebugLog.log("PSA fNB");
        return false;
    }

    /**
     * Hook called by handleSmsPromptResult when the user cancels the prompt, before the decline
     * event is tracked.
     */
    public void onPromptDeclined() {
        DebugLog.log("PSA oPC");
    }

    /**
     * Hook called from the request code 257 case when that result is RESULT_OK.
     */
    public void onPaymentCancelled() {
        DebugLog.log("PSA oPC");
    }

    /**
     * Resolves the message to show. Text in message is used as is. Otherwise, when messageId is
     * non-null, the resource string for that id is loaded; with neither, message is null. A
     * message opens a non-cancelable alert whose button uses DialogButtonClickListener action 11.
     * A null message falls back to checkReadyForPayment, which may start the registration check or
     * only report diagnostics.
     */
    public void showPaymentFailure(SmsServicePackage servicePackageId, Integer messageId, String message, boolean auto) {
        String msg = "PSA oPF " + message + ", " + messageId + ", " + auto;
        DebugLog.log(msg);
        if (!StringUtils.hasText(message)) {
            if (messageId != null) {
                message = this.getResources().getString(messageId.intValue());
            } else {
                message = null;
            }
        }
        if (message != null) {
            StyledAlertBuilder.of(this).setTitle(2131952260).setView(UiHelper.inflateTextViewWithClick(this, message, null))
                    .setPositiveButton(2131952908, new DialogButtonClickListener(11, this, servicePackageId)).setCancelable(false).show();
            return;
        }
        checkReadyForPayment(servicePackageId);
    }

    /**
     * Finishes a successful purchase. When the package has analytics data it sends the ecommerce,
     * Firebase, optional ad-conversion and optional Facebook events. Then, in every case, it sets
     * RESULT_OK, refreshes the account and finishes when asked. servicePackageId must be non-null,
     * because both branches read its fields.
     */
    public final void completePurchase(SmsServicePackage servicePackageId, String s, boolean b, boolean finish) {
        DebugLog.log("PSA oPS " + s + ", " + b + ", " + finish);
        if (DateFormatter.hasAnalyticsData(servicePackageId)) {
            EcommerceEvent ecommerceEvent = new EcommerceEvent();
            AnalyticsEvent event = (EcommerceEvent) ((EcommerceEvent) ecommerceEvent.applyCategory(10)).applyAction(30);
            // The ecommerce hit is labeled with the package price and named from the conversion
            // data. Its product id is added only when a Google Play product exists, taken from
            // that product's first element.
            event.builder.setLabel(servicePackageId.price);
            TypedContent gpProduct = servicePackageId.gpProduct;
            if (gpProduct != null) {
                String productId = (String) gpProduct.first;
                ecommerceEvent.product.setId(productId);
            }
            String productName = servicePackageId.conversionTrackingData.name;
            ecommerceEvent.product.setName(productName);
            ProductAction action = ecommerceEvent.productAction = new ProductAction("purchase");
            ecommerceEvent.builder.setProductAction(action);
            ecommerceEvent.send();
            Pair pair = getPriceAndCurrency(servicePackageId);
            double price = (Double) pair.first;
            String currency = (String) pair.second;
            String itemName = servicePackageId.conversionTrackingData.name;

            Bundle bundle = HashUtil.bundleOf("name", itemName);
            String descriptionSourceText = servicePackageId.name;

            // The Firebase event name is picked by comparing the package name with one fixed
            // string resource; the other event name is sent for every other name, including a null
            // name.
            if (descriptionSourceText != null && descriptionSourceText.equals(getResources().getString(2131953660))) {
                this.dispatchEvent(new FirebaseEvent("unsubscribe", null, bundle, 20));
            } else {
                this.dispatchEvent(new FirebaseEvent("potwierdzenie_zakupu", null, bundle, 20));
            }

            ConversionData conversion = servicePackageId.conversionTrackingData;
            boolean adwordsEnabled = new AppPreferenceStore(this).getBoolean(PrefKey.ADWORDS_CONVERSION_REPORTER_ENABLED);
            String conversionId = conversion != null ? conversion.id : null;
            boolean createCallbackManager = true;
            // The conversion ping is sent only when id, label and value are all non-empty and
            // repeatable is non-null, and only in Google builds with the conversion-reporter
            // preference on. If any check fails, the whole ping block is skipped.
            if (conversionId != null && conversionId.length() != 0) {
                String label = conversion != null ? conversion.label : null;
                if (label != null && label.length() != 0) {
                    String value = conversion != null ? conversion.value : null;
                    if (value != null && value.length() != 0
                            && ((conversion != null ? (Boolean) conversion.repeatable : null) != null && BuildFlags.isGoogle && adwordsEnabled)) {
                        Context applicationContext = this.getApplicationContext();
                        String pingConversionId = conversion.id;
                        String pingLabel = conversion.label;
                        String pingValue = conversion.value;
                        boolean repeatable = (Boolean) conversion.repeatable;
                        ConversionPing ping = new ConversionPing();
                        ping.conversionId = pingConversionId;
                        // The type is fixed at 3 here, so both switches below take the same mapped
                        // case through PingTypes.ORDINAL_MAP.
                        ping.type = 3;
                        ping.label = pingLabel;
                        ping.value = pingValue;

                        // Starts the automated usage reporter once per process
                        synchronized (UsageReporter.LOCK) {
                            if (UsageReporter.instance == null) {
                                try {
                                    long startDelay = UsageReporter.startDelayMs;
                                    long interval = UsageReporter.intervalMs;
                                    ContextSupplier contextSupplier = new ContextSupplier();
                                    contextSupplier.context = applicationContext;
                                    UsageReporter.instance = new UsageReporter(applicationContext, startDelay, interval, contextSupplier);
                                } catch (Exception e) {
                                    Log.e("GoogleConversionReporter", "Error starting automated usage thread", e);
                                }
                            }
                        }
                        UsageReporter reporter = UsageReporter.instance;
                        // Under pingLock, a conversion id that has been neither sent nor queued is
                        // saved with the session start and marked pending. A repeat purchase of
                        // the same id therefore adds nothing.
                        synchronized (reporter.pingLock) {
                            if (!reporter.sentIds.contains(pingConversionId) && !reporter.pendingIds.containsKey(pingConversionId)) {
                                reporter.storage.save(reporter.sessionStart, pingConversionId);
                                reporter.pendingIds.put(pingConversionId, reporter.sessionStart);
                            }
                        }
                        // True whenever the id is pending, whether it was queued just now or by an
                        // earlier purchase.
                        ping.usageTracked = reporter.pendingIds.containsKey(pingConversionId);
                        int[] typeMap = PingTypes.ORDINAL_MAP;
                        String preferenceKey;
                        // Mapped case 1 pairs the doubleclick preference key with the conversion
                        // id, and case 2 pairs the IAP key with a fixed ping id. Any other case
                        // pairs the generic Google key with the label.
                        switch (typeMap[EnumOrdinals.ordinalOf(ping.type)]) {
                            case 1:
                                preferenceKey = "doubleclick_nonrepeatable_conversion";
                                break;
                            case 2:
                                preferenceKey = "iap_nonrepeatable_conversion";
                                break;
                            default:
                                preferenceKey = "google_nonrepeatable_conversion";
                                break;
                        }
                        String pingId;
                        switch (typeMap[EnumOrdinals.ordinalOf(ping.type)]) {
                            case 1:
                                pingId = ping.conversionId;
                                break;
                            case 2:
                                pingId = "google_iap_ping:null";
                                break;
                            default:
                                pingId = ping.label;
                                break;
                        }
                        // ConversionStore decides, using the repeatable flag, whether this ping id
                        // should be reported again. The ping carries the referrer stored for this
                        // conversion id.
                        if (ConversionStore.shouldReport(applicationContext, preferenceKey, pingId, repeatable)) {
                            try {
                                HashMap referrers = ConversionStore.clickReferrers;
                                String referrer;
                                synchronized (referrers) {
                                    referrer = (String) referrers.get(pingConversionId);
                                }
                                // The in-memory referrer map, read under its own lock, takes
                                // priority. When it has no entry, the value comes from the
                                // "google_conversion_click_referrer" shared preferences,
                                // defaulting to an empty string.
                                ping.referrer = ReferrerParser.parse(referrer == null
                                        ? applicationContext.getSharedPreferences("google_conversion_click_referrer", 0)
                                        .getString(pingConversionId, "") : referrer);
                                PingSender pingSender = new PingSender(applicationContext, ping, true, repeatable, true);
                                // The ping is sent on a new thread, so network work stays off the
                                // UI thread. Failures while starting it are logged and do not stop
                                // completePurchase.
                                new Thread(pingSender).start();
                            } catch (Exception e) {
                                Log.e("GoogleConversionReporter", "Error sending ping", e);
                            }
                        }
                    }
                }
            }

            // Facebook reporting needs the subclass check isFacebookAnalyticsEnabled, a
            // non-Google-only build and a non-empty item name. The logger exists only when the
            // Facebook preference is also on, so the purchase is logged only then.
            if (this.isFacebookAnalyticsEnabled()) {
                boolean isGooglePlayChecked = BuildFlags.isGoogleOnly;
                if (!isGooglePlayChecked && StringUtils.isNotEmpty(itemName)) {
                    Bundle bundle2 = buildPurchaseBundle(price, currency, itemName);
                    boolean facebookEnabled = new AppPreferenceStore(this).getBoolean(PrefKey.FACEBOOK_ANALYTICS_ENABLED);
                    boolean shouldEnableFacebookAnalytics = this.isFacebookAnalyticsEnabled() && facebookEnabled;
                    if (!isGooglePlayChecked || !shouldEnableFacebookAnalytics) {
                        createCallbackManager = false;
                    }
                    FacebookSdk.setIsDebugEnabled(false);

                    AppEventsLogger logger;
                    if (shouldEnableFacebookAnalytics) {
                        FacebookSdk.sdkInitialize(this.getApplicationContext());
                        logger = AppEventsLogger.newLogger(this);
                    } else {
                        logger = null;
                    }

                    if (createCallbackManager) {
                        CallbackManager.Factory.create();
                    }

                    // The currency string from getPriceAndCurrency is turned back into a Currency
                    // for logPurchase, with the price wrapped in a BigDecimal.
                    Currency currency1 = Currency.getInstance(currency);
                    if (logger != null) {
                        logger.logPurchase(BigDecimal.valueOf(price), currency1, bundle2);
                    }
                }
            }
        } else {
            // servicePackageId.name is read here as well, so this branch also requires a non-null
            // package.
            DebugLog.log("PSA oPS " + servicePackageId.name + " does not have analytics data");
            Initializer.manager.sendCurrentReport();
        }

        // These last steps run whether or not analytics were sent. The account refresh is skipped
        // when no context service is bound.
        this.setResult(Activity.RESULT_OK);
        ContextService contextService = this.getContextService();
        if (contextService != null) {
            contextService.accountRefresher.refresh();
        }
        if (finish) {
            finish();
        }
    }

    /**
     * Shows the purchase outcome message; confirming it completes the purchase. Without a message
     * the purchase is completed at once.
     */
    public final void showPurchaseResult(SmsServicePackage servicePackage, String message, boolean unknownStatus, boolean finish) {
        DebugLog.log("PSA sPR " + message + ", " + unknownStatus + ", " + finish);
        // Blank or null text skips the dialog and completes at once. Because the dialog is
        // non-cancelable, the back key cannot dismiss it; only OK closes it, and OK runs
        // completePurchase with the same arguments.
        if (!StringUtils.hasText(message)) {
            completePurchase(servicePackage, message, unknownStatus, finish);
            return;
        }
        StyledAlertBuilder.of(this).setView(UiHelper.inflateTextViewWithClick(this, message, null))
                .setPositiveButton(android.R.string.ok, (dialog, which) -> completePurchase(servicePackage, message, unknownStatus, finish))
                .setCancelable(false).show();
    }

    /**
     * Refreshes the account after a purchase step, so the services shown match the server.
     */
    public final void refreshState() {
        ContextService contextService = this.getContextService();
        if (contextService != null) {
            contextService.accountRefresher.refresh();
        }
    }

    public final void setResultAndFinish(int resultCode, Intent data) {
        this.setResult(resultCode, data);
        finish();
    }

    /**
     * Leaves the flow from its first screen: the registration is cancelled and the activity
     * closes.
     */
    public final void finishFlow() {
        // onRegistrationCancelled runs first. A subclass may finish inside it, and the isFinishing
        // check keeps finish from being called twice.
        DebugLog.log("PSA fF");
        onRegistrationCancelled();
        if (!isFinishing()) {
            finish();
        }
    }

    /**
     * Hook called for a result with request code 263 and by finishFlow; the base version only
     * logs.
     */
    public void onRegistrationCancelled() {
        DebugLog.log("PSA oRC");
    }

    /**
     * Hook called from the request code 264 case: false when that result is RESULT_CANCELED, true
     * for any other result code.
     */
    public void onPurchaseFlowEnded(boolean completed) {}

    /**
     * Handles the presentation screen result. data must be non-null, because hasExtra is called on
     * it. The selected payment option is read only when its extra exists; otherwise null is passed
     * on, and startPayment then picks the route from the package's own products.
     */
    public final void handleSmsPromptResult(int responseCode, Intent data) {
        SmsServicePackage servicePackageId = getServicePackage(data);

        PaymentOption paymentOption = data.hasExtra("extra.selected.payment.option")
                ? (PaymentOption) IntentExtras.getParcelable(data, "extra.selected.payment.option", PaymentOption.class) : null;

        // On acceptance an ExportRequest is sent with resignation.ack set to true, the package
        // name, and the identifier only when one exists. It is submitted as a TypedRequest
        // expecting Response131111, and the payment then starts, silently if
        // "extra.execute.silent" is set.
        if (responseCode == Activity.RESULT_OK) {
            log.info("SMS prompt ack");
            Boolean resignationAck = Boolean.TRUE;
            String identifier = servicePackageId.identifier;
            Packet request = new ExportRequest();
            String name = servicePackageId.name;
            // params().put takes the value first and the key second.
            request.params().put(resignationAck, "resignation.ack");
            request.params().put(name, "name");
            if (identifier != null) {
                request.params().put(identifier, "identifier");
            }
            TypedRequest typedRequest = new TypedRequest(request, Response131111.class);
            this.requestExecutor.submitJob(null, typedRequest, null);

            this.startPayment(servicePackageId, paymentOption, data.getBooleanExtra("extra.execute.silent", false));

            trackEvent(50, name);

            this.onAutoPromptAccepted();
            return;
        }
        // A decline runs the hook and tracks event 51, then finishes only when the stored
        // auto-prompt mode calls for it. Result codes other than OK and CANCELED are ignored.
        if (responseCode == Activity.RESULT_CANCELED) {
            log.info("SMS prompt nak");

            this.onPromptDeclined();

            trackEvent(51, servicePackageId.name);

            if (AutoPromptModes.finishOnDecline(this.autoPromptMode)) {
                this.finish();
            }
        }
    }

    /**
     * Runs the payment along the route chosen by the mapped ordinal. Operation 0 submits no job
     * and only notifies purchaseManager. Operation 1 submits a route request without a payment
     * method and then also notifies purchaseManager. Operation 2 shows the SMS confirmation
     * dialog. Operation 6 submits a route request with the selected method. Operations 2 and 6
     * return before the purchaseManager call, and so does any other value, which does nothing at
     * all.
     */
    public final void startPayment(SmsServicePackage servicePackageId, PaymentOption paymentOption, boolean executeSilent) {
        // Route ordinal: Google Play product, NE product, SMS data, none of these, or a non-default selected method
        int operation = EnumOrdinals.ordinalOf(paymentOption != null && !paymentOption.method.isDefault ? 7
                : servicePackageId.gpProduct != null ? 1
                : servicePackageId.neProduct != null ? 2
                : servicePackageId.smsData.length > 0 ? 3 : 6);
        if (operation != 0) {
            JobExecutor executor = this.requestExecutor;
            ConnectivityChecker sessionState = this.appSession;
            if (operation != 1) {
                if (operation != 2) {
                    if (operation != 6) {
                        return;
                    }
                    log.debug("User selected for: {}", servicePackageId);
                    // The selected-method route needs a payment option; requireNonNull throws
                    // NullPointerException when none was passed.
                    Objects.requireNonNull(paymentOption);
                    PayMethodOption method = paymentOption.method;
                    // A silent run submits the job without a progress dialog. Otherwise the job
                    // runs with a progress dialog showing a fixed string resource. Either way this
                    // activity is the host, so findListener supplies its handler.
                    if (executeSilent) {
                        executor.submitHostedJob(new VersionedRouteRequest(servicePackageId, method, sessionState.currentNetworkType()), this);
                        return;
                    }
                    executor.runHostedJobWithProgress(new VersionedRouteRequest(servicePackageId, method, sessionState.currentNetworkType()), this, this, getString(2131953018));
                    return;
                }

                // The package's prompt text becomes the dialog's "arg.message" argument only when
                // present. Without it the dialog is shown with no arguments.
                String confirmMsgHint = servicePackageId.promptBeforeSmsMessage;
                AlertDialogFragment smsDialog = new AlertDialogFragment();
                if (confirmMsgHint != null) {
                    Bundle bundle = new Bundle();
                    bundle.putString("arg.message", confirmMsgHint);
                    smsDialog.setArguments(bundle);
                }
                smsDialog.show(getSupportFragmentManager(), "dialog.sms.necessity");
                return;
            }

            log.debug("WSApi pay for: {}", servicePackageId);
            if (executeSilent) {
                executor.submitHostedJob(new VersionedRouteRequest(servicePackageId, sessionState.currentNetworkType()), this);
            } else {
                executor.runHostedJobWithProgress(new VersionedRouteRequest(servicePackageId, sessionState.currentNetworkType()), this, this, getString(2131953018));
            }
        }
        ContextService service = this.getContextService();
        if (service != null) {
            service.purchaseManager.handleEvent(this, servicePackageId);
        }
    }

    public Class getDetailsActivityClass() {
        DebugLog.log("PSA pSDAC");
        return GeneralServiceDetailsActivity.class;
    }

    /**
     * Stores the package in this activity's intent under "service.package.to.buy", where
     * startDirectPurchase and onServiceBound read it back. It then opens the presentation screen,
     * or pays directly when there is nothing to present.
     */
    public final void startPurchase(SmsServicePackage servicePackageId, PurchaseMode presentationType) {
        String msg = "PSA pI " + presentationType;
        DebugLog.log(msg);
        this.getIntent().putExtra("service.package.to.buy", ParcelableChunk.wrap(servicePackageId));

        // Without any presentation content the payment starts directly
        String presentationTitle = servicePackageId.prompt;
        // Payment starts directly only when prompt, promptHtmlTop and promptHtmlBottom are all
        // null or empty, with no payment option and not silent. If any one of them has text,
        // startPresentation runs instead.
        if (presentationTitle == null || presentationTitle.length() == 0) {
            String presentationDescription = servicePackageId.promptHtmlTop;
            if (presentationDescription == null || presentationDescription.length() == 0) {
                String presentationUrl = servicePackageId.promptHtmlBottom;
                if (presentationUrl == null || presentationUrl.length() == 0) {
                    this.startPayment(servicePackageId, null, false);
                    return;
                }
            }
        }
        this.startPresentation(servicePackageId, presentationType);
    }

    /**
     * data must carry "extra.pending.service". A RESULT_OK with an error message broadcasts a
     * failure with that message. A RESULT_OK without one restarts the activity tracker and starts
     * the payment. Any other result code broadcasts a failure with no message.
     */
    public final void handlePurchaseResult(int responseCode, Intent data) {
        SmsServicePackage servicePackageId = getServicePackage(data);
        if (responseCode == Activity.RESULT_OK) {
            String errorMessage = data.getStringExtra("result.error_message");

            if (errorMessage != null) {
                LocalBroadcastManager.getInstance(this.getApplicationContext())
                        .sendBroadcast(ChunkCodec.failureIntent(servicePackageId, null, errorMessage, false));
                return;
            }

            NaviServiceBase contextService = getContextService();
            ServerConnector serverConnector = contextService != null ? contextService.activityTracker : null;

            if (serverConnector != null) {
                // The tracker is marked STOPPED for the shutdown and set back to RUNNING
                // afterwards, so it ends in RUNNING. It is skipped when no service is bound.
                serverConnector.state = HostState.STOPPED;
                serverConnector.shutdown();
                serverConnector.state = HostState.RUNNING;
            }

            this.startPayment(servicePackageId, null, false);
            return;
        }

        LocalBroadcastManager.getInstance(this.getApplicationContext())
                .sendBroadcast(ChunkCodec.failureIntent(servicePackageId, null, null, false));
    }

    /**
     * Builds the rejection text when none was given. Example: messageId set, unknownStatus false
     * and a package present gives the package's failure text, a newline and the resource text.
     * With unknownStatus true, the package's unknown-status message is used when non-empty;
     * otherwise a fixed resource string plus the optional line. With no package, the text is just
     * the newline plus the resource text, or "" when there is no id.
     */
    public final void showPurchaseError(SmsServicePackage servicePackageId, Integer rejectedMessageId, String rejectedMessage, boolean isDefaultPaymentMethodUsed, boolean previousPaymentUnknownStatus) {
        String msg = "PSA sPM " + rejectedMessageId + ", " + isDefaultPaymentMethodUsed + ", " + rejectedMessage + ", " + previousPaymentUnknownStatus;
        DebugLog.log(msg);

        if (rejectedMessage == null) {
            String sensioMessage = rejectedMessageId != null ? this.getString(rejectedMessageId.intValue()) : null;
            if (previousPaymentUnknownStatus) {
                String unknownStatusMessage = servicePackageId != null ? servicePackageId.unknownSmsStatusMessage : null;
                rejectedMessage = StringUtils.isNotEmpty(unknownStatusMessage) ? unknownStatusMessage
                        : this.getString(2131953659) + (sensioMessage != null ? "\n".concat(sensioMessage) : "");
            } else if (servicePackageId != null) {
                rejectedMessage = (isDefaultPaymentMethodUsed ? servicePackageId.failure : servicePackageId.failure)
                        + (sensioMessage != null ? "\n".concat(sensioMessage) : "");
            } else {
                DebugLog.log("PSA sPM servicePackage is null");
                rejectedMessage = sensioMessage != null ? "\n".concat(sensioMessage) : "";
            }
        }
        // The local dialog is shown only for non-empty text with a non-null package. In every
        // other case, including a null package, showServiceDialog in the subclass receives the
        // values.
        if (StringUtils.isNotEmpty(rejectedMessage) && servicePackageId != null) {
            CustomAlertBuilder customAlertBuilder = new CustomAlertBuilder(this, DialogStyle.NORMAL);
            TextView messageView = (TextView) customAlertBuilder.view.findViewById(2131362784);
            DateFormatter.setText(messageView, rejectedMessage);
            // Visibility 0 is View.VISIBLE; the message view is shown only after its text has been
            // set.
            messageView.setVisibility(0);
            customAlertBuilder.applyTitle(servicePackageId.name);
            customAlertBuilder.setIcon(2131231776);
            customAlertBuilder.setPositiveButton(2131952908, new ConfirmClickListener(this, isDefaultPaymentMethodUsed, servicePackageId, rejectedMessageId, previousPaymentUnknownStatus));
            customAlertBuilder.setCancelable(false).show();
            // The Firebase error event is sent only when a non-default payment method was used,
            // and it carries the displayed text.
            if (!isDefaultPaymentMethodUsed) {
                Bundle bundle = HashUtil.bundleOf("message", rejectedMessage);
                dispatchEvent(new FirebaseEvent("blad_podczas_zakupu", null, bundle, 20));
            }
            return;
        }
        this.showServiceDialog(servicePackageId, rejectedMessageId, rejectedMessage, isDefaultPaymentMethodUsed, previousPaymentUnknownStatus);
    }

    /**
     * Opens the details activity chosen by getDetailsActivityClass with request code 260. It
     * passes the package, the forceNegativeButton value and the presentation mode name; the result
     * returns to handleSmsPromptResult.
     */
    public void startPresentation(SmsServicePackage servicePackageId, PurchaseMode presentationType) {
        String msg = "PSA sPP " + presentationType;
        DebugLog.log(msg);
        deliverResult(PROMPT_SMS_REQUEST_CODE, new Intent(this, getDetailsActivityClass())
                .putExtra("extra.pending.service", ParcelableChunk.wrap(servicePackageId))
                .putExtra("extra.force.negative.button", forceNegativeButton())
                .putExtra("extra.presentation_type", presentationType.name()));
    }

    /**
     * Routes each activity result by request code to its handler in this class. Codes without a
     * case go to the superclass. Codes that have a case but whose conditions fail end at break
     * with no action.
     */
    @Override
    public void handleActivityResult(ContextService service, int requestCode, ActivityResult result) {
        DebugLog.log("PSA oARPoS " + requestCode + ", " + result);
        int resultCode = result.resultCode;
        PrefKey facebookKey = PrefKey.FACEBOOK_ANALYTICS_ENABLED;
        CallbackManager manager = null;
        Intent data = result.data;
        switch (requestCode) {
            // The SDK is initialised and a logger created only when the subclass check and the
            // Facebook preference both allow it. A callback manager is created, and receives this
            // result, only when the build is also Google-only.
            case FACEBOOK_ANALYTICS_REQUEST_CODE: {
                boolean facebookEnabled = new AppPreferenceStore(this).getBoolean(facebookKey);
                boolean shouldEnableFacebookAnalytics = isFacebookAnalyticsEnabled() && facebookEnabled;
                boolean shouldEnableCallbackManager = BuildFlags.isGoogleOnly && shouldEnableFacebookAnalytics;
                FacebookSdk.setIsDebugEnabled(false);
                if (shouldEnableFacebookAnalytics) {
                    FacebookSdk.sdkInitialize(getApplicationContext());
                    AppEventsLogger.newLogger(this);
                }
                if (shouldEnableCallbackManager) {
                    manager = CallbackManager.Factory.create();
                }
                if (shouldEnableCallbackManager && manager != null) {
                    manager.onActivityResult(requestCode, result.resultCode, data);
                }
                if (resultCode == Activity.RESULT_OK) {
                    onPaymentCancelled();
                }
                break;
            }
            // RESULT_OK from the EULA screen starts the purchase for the package it returns under
            // "extra.service". Otherwise the activity finishes only when the auto-prompt mode says
            // so.
            case SMS_PROMPT_ACTIVITY_RESULT_CODE:
                if (resultCode == Activity.RESULT_OK) {
                    startPurchase(SmsServicePackage.parse(ParcelableChunk.fromIntent(data, "extra.service")), PurchaseMode.PURCHASE);
                    return;
                }
                if (AutoPromptModes.finishOnDecline(this.autoPromptMode)) {
                    finish();
                    return;
                }
                break;
            case PURCHASE_REQUEST_CODE:
                if (data != null && data.hasExtra("extra.pending.service")) {
                    this.handlePurchaseResult(resultCode, data);
                    return;
                }
                break;
            case PROMPT_SMS_REQUEST_CODE:
                this.handleSmsPromptResult(resultCode, data);
                return;
            // RESULT_OK continues into handlePurchaseResult. Any other result broadcasts a failure
            // with a fixed string, but only when the flavor flag is on and the package extra is
            // present.
            case 261:
                if (resultCode == Activity.RESULT_OK) {
                    this.handlePurchaseResult(resultCode, data);
                    return;
                }
                if (Flavor.ORANGE.enabled && data != null && data.hasExtra("extra.pending.service")) {
                    SmsServicePackage servicePackageId = getServicePackage(data);
                    LocalBroadcastManager.getInstance(getApplicationContext())
                            .sendBroadcast(ChunkCodec.failureIntent(servicePackageId, null, getString(2131953143), false));
                    return;
                }
                break;
            // Replays the stored intent only if one is waiting; otherwise the result is ignored.
            case PERMISSION_REQUEST_CODE: {
                Intent pendingIntent = this.pendingSmsIntent;
                if (pendingIntent != null) {
                    handleResultIntent(pendingIntent);
                    return;
                }
                break;
            }
            case 263:
                onRegistrationCancelled();
                return;
            // The selected option, when present, is rebuilt as a PayMethodOption from the
            // Parcelable's chunk. Its provider and type name the analytics events below.
            case orangeRequestCode: {
                SmsServicePackage servicePackageId = getServicePackage(data);

                LocationSource selectedPaymentSource = (LocationSource) IntentExtras.getParcelable(data, "extra.selected.payment.option", LocationSource.class);
                PayMethodOption selectedPayment;
                if (selectedPaymentSource != null) {
                    selectedPayment = new PayMethodOption(selectedPaymentSource.getChunk());
                } else {
                    selectedPayment = null;
                }
                EventTracker tracker = this.analytics;

                // Every non-OK result is tracked, with "cancelled" true only for RESULT_CANCELED.
                // A null package is reported with the item name "null".
                if (resultCode != Activity.RESULT_OK) {
                    Bundle bundle = new Bundle();
                    bundle.putString("item_name", servicePackageId != null ? servicePackageId.name : "null");
                    bundle.putBoolean("cancelled", resultCode == Activity.RESULT_CANCELED);
                    tracker.track(new FirebaseEvent(UiUtils.concatFour("zew_zakup_nok_", PaymentNames.provider(selectedPayment), "_", PaymentNames.type(selectedPayment)), null, bundle, 20));
                }

                // RESULT_CANCELED ends here with onPurchaseFlowEnded(false). Any other code calls
                // onPurchaseFlowEnded(true), including failures such as RESULT_FIRST_USER (1).
                if (resultCode == Activity.RESULT_CANCELED) {
                    onPurchaseFlowEnded(false);
                    return;
                }
                onPurchaseFlowEnded(true);

                // On RESULT_OK the purchase analytics are sent only when the package has analytics
                // data, but the success broadcast with the option's okText is always sent.
                if (resultCode == Activity.RESULT_OK) {
                    if (DateFormatter.hasAnalyticsData(servicePackageId)) {
                        Pair pair = getPriceAndCurrency(servicePackageId);
                        double price = (Double) pair.first;
                        String currency = (String) pair.second;

                        ConversionData conversionData = servicePackageId.conversionTrackingData;
                        String itemName = conversionData.name;

                        Bundle bundle = new Bundle();
                        bundle.putString("item_name", itemName);
                        bundle.putDouble("price", price);
                        bundle.putDouble("value", price);
                        bundle.putString("currency", currency);
                        bundle.putLong("quantity", 1L);
                        // The location parameter is added only when the conversion data has an
                        // area.
                        String location = (String) conversionData.area;
                        if (location != null) {
                            bundle.putString("location", location);
                        }

                        tracker.track(new FirebaseEvent(UiUtils.concatFour("zakup_", PaymentNames.provider(selectedPayment), "_", PaymentNames.type(selectedPayment)), null, bundle, 20));

                        if (isFacebookAnalyticsEnabled()) {
                            Bundle bundle1 = buildPurchaseBundle(price, currency, itemName);
                            boolean facebookEnabled = new AppPreferenceStore(this).getBoolean(facebookKey);
                            boolean shouldEnableFacebookAnalytics = isFacebookAnalyticsEnabled() && facebookEnabled;
                            boolean shouldEnableCallbackManager = BuildFlags.isGoogleOnly && shouldEnableFacebookAnalytics;
                            FacebookSdk.setIsDebugEnabled(false);

                            AppEventsLogger logger;
                            if (shouldEnableFacebookAnalytics) {
                                FacebookSdk.sdkInitialize(this.getApplicationContext());
                                logger = AppEventsLogger.newLogger(this);
                            } else {
                                logger = null;
                            }

                            if (shouldEnableCallbackManager) {
                                CallbackManager.Factory.create();
                            }

                            // Built by string concatenation from the same provider and type as the
                            // Firebase event. The same bundle is then logged first as a custom
                            // event and then as a purchase.
                            String fbConvEventName = "zakup_" + PaymentNames.provider(selectedPayment) + "_" + PaymentNames.type(selectedPayment);
                            if (logger != null) {
                                logger.logEvent(fbConvEventName, price, bundle1);
                            }
                            Currency currency1 = Currency.getInstance(currency);
                            if (logger != null) {
                                logger.logPurchase(BigDecimal.valueOf(price), currency1, bundle1);
                            }
                        }
                    }
                    LocalBroadcastManager.getInstance(getApplicationContext())
                            .sendBroadcast(ChunkCodec.successIntent(servicePackageId, selectedPayment != null ? selectedPayment.okText : null, false));
                    return;
                }
                // Reached for result codes other than OK and CANCELED. The failure carries the
                // option's error text and counts as the default method when no option was
                // selected.
                LocalBroadcastManager.getInstance(getApplicationContext())
                        .sendBroadcast(ChunkCodec.failureIntent(servicePackageId, null, selectedPayment != null ? selectedPayment.errorText : null,
                                selectedPayment == null || selectedPayment.isDefault));
                return;
            }
            default:
                super.handleActivityResult(service, requestCode, result);
                return;
        }
    }

    /**
     * Request code 260 sets skipServicesSizeCheck so that a later adapter rebuild does not
     * auto-prompt again. Any result code other than 0 (RESULT_CANCELED) resets the mode to 3
     * (NONE); a cancel keeps the current mode, so finishOnDecline still applies. The method always
     * returns false.
     */
    @Override
    public final boolean handleUnhandledResult(int requestCode, ActivityResult activityResult) {
        DebugLog.log("PSA oARPrS " + requestCode + ", " + activityResult);
        if (requestCode == PROMPT_SMS_REQUEST_CODE) {
            this.skipServicesSizeCheck = true;
            int mode = this.autoPromptMode;
            this.autoPromptMode = activityResult.resultCode != 0 ? 3 : mode;
        }
        return false;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        // The Welrilin library setting is switched off whenever it is found on, before the
        // receiver is registered.
        if (pl.welrilin.p24lib.settings.c_2.a()) {
            pl.welrilin.p24lib.settings.c_2.d(false);
        }

        // The receiver is built with code 14 before the restore so that it exists when it is
        // registered at the end of onCreate.
        this.purchaseFinishedReceiver = new DispatchingReceiver(this, 14);

        if (bundle != null) {
            // restore
            this.grantingPermission = bundle.getBoolean("param.granting.permission");
            this.skipServicesSizeCheck = bundle.getBoolean("param.skip.services.size.check");
            // The saved mode name must be present and be one of the three names written by
            // onSaveInstanceState. A missing name throws NullPointerException and an unknown name
            // throws IllegalArgumentException.
            String mode = bundle.getString("param.only.one.service.mode");
            if (mode == null) {
                throw new NullPointerException("Name is null");
            }
            int promptMode;
            if (mode.equals("ONE_SERVICE")) {
                promptMode = 1;
            } else if (mode.equals("TRIAL_SERVICE")) {
                promptMode = 2;
            } else {
                if (!mode.equals("NONE")) {
                    throw new IllegalArgumentException("No enum constant com.welrira.ui.activity.core.PaymentSupportedActivity.AutoPromptMode."
                            .concat(mode));
                }
                promptMode = 3;
            }
            this.autoPromptMode = promptMode;
        }

        // Registered on the local broadcast manager for the purchase-finished action; onDestroy
        // removes it.
        LocalBroadcastManager.getInstance(this).registerReceiver(this.purchaseFinishedReceiver, new IntentFilter("com.welrira.services.context.ACTION_PURCHASE_FINISHED"));
    }

    @Override
    public void onDestroy() {
        // Unregistered before the field is set to null, because unregisterReceiver needs the same
        // instance that was registered.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(this.purchaseFinishedReceiver);
        this.purchaseFinishedReceiver = null;
        super.onDestroy();
    }

    @Override
    public void onPause() {
        // Detaches this activity as job host while paused. onServiceBound later calls
        // dispatchPendingJobs for this host.
        JobExecutor executor = this.requestExecutor;
        if (executor != null) {
            executor.unregisterHost(this);
        }
        super.onPause();
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        bundle.putBoolean("param.granting.permission", this.grantingPermission);
        bundle.putBoolean("param.skip.services.size.check", this.skipServicesSizeCheck);
        // Mode 1 is saved as ONE_SERVICE, 2 as TRIAL_SERVICE and 3 as NONE, matching the parsing
        // in onCreate. Any other value throws.
        int mode = this.autoPromptMode;
        String modeName;
        if (mode != 1) {
            if (mode != 2) {
                if (mode != 3) {
                    throw null;
                }
                modeName = "NONE";
            } else {
                modeName = "TRIAL_SERVICE";
            }
        } else {
            modeName = "ONE_SERVICE";
        }
        bundle.putString("param.only.one.service.mode", modeName);
        super.onSaveInstanceState(bundle);
    }

    /**
     * Only logs; this host does not restart jobs itself.
     */
    @Override
    public void restartJob(String s, boolean b, CancellableTask cancellableTask) {
        DebugLog.log("PSA nW " + s + ", " + b + ", " + cancellableTask);
    }

    @Override
    public void onServiceBound(ContextService service, boolean wasReleased) {
        DebugLog.log("PSA oSB " + wasReleased);
        super.onServiceBound(service, wasReleased);
        // Jobs held while the activity was not a host are dispatched first, before any new payment
        // starts.
        service.jobExecutor.dispatchPendingJobs(this, false);
        SmsServicePackage intentServicePackage = SmsServicePackage.parse(ParcelableChunk.fromIntent(this.getIntent(), "service.package.to.buy"));
        // Resumes the payment stored in the intent once, after the service is bound, when a
        // permission grant was in progress.
        if (intentServicePackage != null && this.grantingPermission) {
            this.grantingPermission = false;
            this.startPayment(intentServicePackage, null, false);
        }
        // The presenter is fetched only after the resumed payment has started, and is set again on
        // each bind.
        this.presenter = (NotificationBuilder) org.koin.java.KoinJavaComponent.get(NotificationBuilder.class);
    }

    /**
     * Called by showPurchaseError whenever it shows no dialog of its own, including when the
     * package is null or the text is empty.
     */
    public abstract void showServiceDialog(SmsServicePackage servicePackageId, Integer messageId, String message, boolean isDefaultPaymentMethodUsed, boolean previousPaymentUnknownStatus);

    /**
     * Called by handleResultIntent when the result intent reports success, with the message text
     * and the unknown-SMS-status flag.
     */
    public abstract void showSuccessDialog(SmsServicePackage servicePackageId, String message, boolean unknownStatus);
}
