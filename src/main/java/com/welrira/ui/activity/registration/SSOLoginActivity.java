/*
 * Runs a single sign-on login inside a WebView and reports the outcome to the launching activity.
 * After the context service binds, the activity either submits an SsoRequest for the stored user
 * or goes straight to the Wi-Fi check and login page. When the Wi-Fi check applies, a screen that
 * turns Wi-Fi off is opened first under request 2049. Page loads and downloads are watched by
 * webViewClient and downloadListener, which fill resultParams directly or through completeLogin.
 * Each path in this class that closes the screen ends in finishWithResult, after a Wi-Fi restore
 * step under request 2050 when restoreWifi is set. activityParams, resultParams and restoreWifi
 * are saved across recreation.
 */
package com.welrira.ui.activity.registration;

import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;
import android.webkit.DownloadListener;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;

import results.ServiceResult;

import com.welrira.services.context.ContextService;
import com.welrira.ui.activity.core.BaseActivity;
import com.welrira.ui.activity.core.WiFiControlSupportActivity;
import com.welrira.ui.utils.SsoData;
import com.welrira.utils.Strings;

import sso.CallbackFactory;
import sso.SsoCallback;
import sso.WifiPolicy;

import pending.PendingService;

import jobs.ResponseHandler;
import jobs.TaskListener;
import tasks.TaskRunner;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import protocol.AuthConfig;
import protocol.ServiceInfo;

import session.DeviceIdProvider;
import session.NetworkChecker;
import session.SsoSession;

import registration.RegistrationController;

import requests.RequestCallback;
import requests.SsoRequest;

import debug.DebugLog;
import utils.CoordinateFormat;

import org.jetbrains.annotations.NotNull;
import org.koin.java.KoinJavaComponent;

import app.settings.prefs.SettingKey2;
import prefs.Preferences;

import pl.welrira.market.R;

import urls.UrlParamParser;

public final class SSOLoginActivity extends BaseActivity implements TaskListener, SsoCallback {
    public static final int DEFAULT_VALUE;
    public SsoActivityParams activityParams;
    public SsoResultParams resultParams;
    public final RegistrationController ssoAnalytics = (RegistrationController) KoinJavaComponent.inject(RegistrationController.class).getValue();
    public final NetworkChecker networkChecker = (NetworkChecker) KoinJavaComponent.inject(NetworkChecker.class).getValue();
    /**
     * True when the Wi-Fi disable screen returned RESULT_OK on a device below API 29. While it is
     * set, the finishing paths first launch the Wi-Fi restore screen under request 2050, and
     * finish only when that screen returns.
     */
    public volatile boolean restoreWifi;
    /**
     * Set by the back button. Once it is true, completeLogin ignores any later page outcome, so
     * the exit already under way keeps its result.
     */
    public boolean cancelled;
    public DownloadListener downloadListener = new DownloadListener() {
        @Override
        public final void onDownloadStart(String url, String str2, String str3, String type, long l) {
            logger.debug("Download: URL={}, UA={}, CD={}, MIME={}, L={}", url, str2, str3, type, l);
            // Only Android package downloads are acted on. The URL becomes a type 0 result, which
            // finishWithResult opens with ACTION_VIEW. Any other MIME type is only logged.
            if ("application/vnd.android.package-archive".equals(type)) {
                resultParams = new SsoResultParams(0, url, null, null);
                if (restoreWifi) {
                    WiFiControlSupportActivity.launchRestoreWifi(SSOLoginActivity.this, 2050, false);
                } else {
                    finishWithResult();
                }
            }
        }
    };
    public WebViewClient webViewClient = new WebViewClient() {
        @Override
        public final void onPageFinished(WebView view, String url) {
            findViewById(R.id.wait).setVisibility(View.GONE);
            logger.debug("Done loading URL: {}", url);
            // The finished URL's query carries the outcome. sso_status OK brings a token, ERROR
            // brings sso_message, and any other value is shown as the service being unavailable.
            BaseBundle parse = UrlParamParser.parse(url, eventsLogger);
            String status = parse.getString("sso_status");
            if (status == null) {
                String rootUrl = getActivityParams().url;
                int queryStart = rootUrl.indexOf('?');
                if (queryStart != -1) {
                    rootUrl = rootUrl.substring(0, queryStart);
                }

                if (url.startsWith(rootUrl)) {
                    String error;
                    ContextService contextService2 = getContextService();

                    // The error text depends on connectivity. When connected, the service is
                    // reported unavailable; otherwise a connection error is shown, followed by the
                    // hint about disabled Wi-Fi.
                    if ((contextService2 != null) && (contextService2.connectivity.isConnected())) {
                        error = getString(R.string.service_temporarily_unavailable);
                    } else {
                        error = getString(R.string.making_connection_error) + "\n\n" + getString(R.string.do_wifi_disabled);
                    }
                    completeLogin(SSOLoginActivity.this, null, error);
                }
            } else if ("OK".equals(status)) {
                completeLogin(SSOLoginActivity.this, parse.getString("token"), parse.getString("sso_message"));
            } else if ("ERROR".equals(status)) {
                completeLogin(SSOLoginActivity.this, null, parse.getString("sso_message"));
            } else {
                completeLogin(SSOLoginActivity.this, null, getString(R.string.service_temporarily_unavailable));
            }
        }

        @Override
        public final void onPageStarted(WebView view, String url, Bitmap bitmap) {
            findViewById(R.id.wait).setVisibility(View.VISIBLE);
            // A page may ask for another user agent through the replace_user_agent parameter
            String str = null;
            if (url != null && !url.isEmpty()) {
                int indexOf = url.indexOf("&replace_user_agent=");
                if (indexOf != -1) {
                    // 20 is the length of "&replace_user_agent=", so i points at the value. The
                    // value runs to the next '&' or to the end: "...&replace_user_agent=Foo&x=1"
                    // yields "Foo". The value is used without URL decoding, and only an
                    // '&'-prefixed parameter is found, so one placed directly after '?' is not.
                    int i = indexOf + 20;
                    int indexOf2 = url.indexOf('&', i);
                    if (indexOf2 == -1) {
                        indexOf2 = url.length();
                    }

                    str = url.substring(i, indexOf2);
                }
            }
            if (str != null && !str.isEmpty()) {
                view.getSettings().setUserAgentString(str);
            }
            logger.debug("Loading URL: {}", url);
        }

        @Override
        public final void onReceivedError(WebView view, int i, String description, String failingUrl) {
            logger.debug("{}, <{}>, URL {}", i, description, failingUrl);
            // Timeouts, I/O errors and connect failures are only logged. Every other error code
            // ends the login with a network-connection message.
            if (!(i == ERROR_TIMEOUT || i == ERROR_IO || i == ERROR_CONNECT)) {
                completeLogin(SSOLoginActivity.this, null, getString(R.string.error_network_connection));
            }
        }
    };

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Turns a page outcome into resultParams and closes the screen. A null token means failure
     * (type 1) with the given message, or a generic network error when the message is null. A
     * token is stored under SSO_TOKEN, and a new SsoSession is initialized and refreshed before
     * success (type 2) is recorded. Without a context service, a token instead yields a
     * registration error.
     */
    public static void completeLogin(SSOLoginActivity ssoLoginActivity, String str, String str2) {
        // Does nothing after back was pressed, so a page that finishes during cancellation leaves
        // the result untouched.
        if (!ssoLoginActivity.cancelled) {
            // The token itself is never logged, only "***" or null.
            ssoLoginActivity.logger.debug("Login completed, token = {}", str == null ? null : "***");
            if (str == null) {
                if (str2 == null) {
                    str2 = ssoLoginActivity.getString(R.string.error_network_connection);
                }
                ssoLoginActivity.resultParams = new SsoResultParams(1, null, str2, null);
            } else {
                ssoLoginActivity.getPreferences().putString(SettingKey2.SSO_TOKEN, str);
                ContextService contextService2 = ssoLoginActivity.getContextService();

                if (contextService2 != null) {
                    SsoSession ssoSession = new SsoSession(contextService2, contextService2.preferences);
                    ssoSession.initialize();
                    ssoSession.refresh();
                    ssoLoginActivity.resultParams = new SsoResultParams(2, null, null, null);
                } else {
                    ssoLoginActivity.resultParams = new SsoResultParams(1, null, ssoLoginActivity.getString(R.string.cs_registration_error), null);
                }
            }
            // When offline, the screen finishes at once even if restoreWifi is set. Otherwise a
            // pending Wi-Fi restore runs first, and finishWithResult follows from its 2050 result.
            boolean isOnline =  ssoLoginActivity.networkChecker.isOnline();
            if (!isOnline) {
                ssoLoginActivity.finishWithResult();
            } else if (ssoLoginActivity.restoreWifi) {
                WiFiControlSupportActivity.launchRestoreWifi(ssoLoginActivity, 2050, false);
            } else {
                ssoLoginActivity.finishWithResult();
            }
        }
    }

    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.sso_form);
        setStatusBarColor(getWindow(), R.color.black);
    }

    public void onPause() {
        // Pairs with the register call in onServiceBound, so this activity stops receiving task
        // results while paused.
        TaskRunner jobExecutor = getJobExecutor();
        if (jobExecutor != null) {
            jobExecutor.unregister(this);
        }
        super.onPause();
    }

    public void onRestoreInstanceState(Bundle bundle) {
        // Reads back the three values written by onSaveInstanceState before the superclass
        // restores its state. An activityParams restored here takes precedence over the intent
        // extra in getActivityParams.
        this.restoreWifi = bundle.getBoolean("restore.wifi");
        this.resultParams = (SsoResultParams) bundle.getParcelable("resultParams");
        this.activityParams = (SsoActivityParams) bundle.getParcelable("params");
        super.onRestoreInstanceState(bundle);
    }

    public void onSaveInstanceState(Bundle bundle) {
        bundle.putBoolean("restore.wifi", this.restoreWifi);
        bundle.putParcelable("resultParams", this.resultParams);
        bundle.putParcelable("params", this.activityParams);
        super.onSaveInstanceState(bundle);
    }

    /**
     * Registers this activity for task results and configures the WebView with the optional user
     * agent, JavaScript, and the download and page listeners. It starts the login only when the
     * first argument is true.
     */
    public void onServiceBound(boolean z, ContextService service) {
        logger.debug("Bound");
        super.onServiceBound(z, service);
        service.jobExecutor.register(this, false);
        ((TextView) findViewById(R.id.wait_message)).setText(R.string.please_wait);
        WebView webView = (WebView) findViewById(R.id.website);
        String str = getActivityParams().userAgent;
        if (Strings.isNotBlank(str)) {
            webView.getSettings().setUserAgentString(str);
        }
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setDownloadListener(downloadListener);
        webView.setWebViewClient(webViewClient);
        if (z) {
            // Without a URL, the login starts with an SsoRequest for the stored user name, with
            // this activity passed as both listener and callback source. With a URL, the Wi-Fi
            // check and page load start directly.
            boolean hasUrl =  getActivityParams().url != null; //Check if we have URL parameter
            if (!hasUrl) {
                AuthConfig authConfig = service.getAuthConfig();
                Object obj = SsoSession.LOCK;
                Preferences preferences = service.preferences;
                SsoSession ssoSession = new SsoSession(service, preferences);
                ssoSession.initialize();
                service.jobExecutor.submit(new SsoRequest(authConfig, ssoSession.userName, null), this, this, "");
                this.ssoAnalytics.onSsoRequested();
            } else {
                checkWifiAndLoad();
            }
        }
    }

    /**
     * Loads the login page directly unless WifiPolicy requires Wi-Fi to be off. In that case it
     * opens the Wi-Fi disable screen under request 2049, and the page is loaded from
     * onActivityResultPostService. Up to API 28 the dialog text comes from the policy, with the
     * local strings as fallbacks and no button labels. From API 29, fixed strings, button labels
     * and a true flag are passed instead.
     */
    public final void checkWifiAndLoad() {
        if (WifiPolicy.isWifiDisableRequired(getPersistentPreferences())) {
            if (Build.VERSION.SDK_INT <= 28) {
                WiFiControlSupportActivity.launchDisableWifi(this, 2049, false, false, false, new WiFiControlSupportActivity.WifiDialogParams(WifiPolicy.getMessage(getPersistentPreferences(), getString(R.string.do_wifi_disabled)), WifiPolicy.getTitle(getPersistentPreferences(), getString(R.string.do_wifi_disabled_title)), null, null));
            } else {
                WiFiControlSupportActivity.launchDisableWifi(this, 2049, false, false, true, new WiFiControlSupportActivity.WifiDialogParams(getString(R.string.do_wifi_disabled), getString(R.string.do_wifi_disabled_title), getString(R.string.switch_off_wifi), getString(R.string.cancel)));
            }
            this.ssoAnalytics.onWifiDialogShown();
        } else {
            loadLoginPage();
        }
    }

    public final SsoActivityParams getActivityParams() {
        // The field, set by state restore or by onSsoData, wins over the intent's "params" extra.
        SsoActivityParams ssoActivityParams = this.activityParams;
        if (ssoActivityParams == null) {
            ssoActivityParams = (SsoActivityParams) getIntent().getParcelableExtra("params");
        }
        return ssoActivityParams;
    }

    public final void loadLoginPage() {
        WebView webView = (WebView) findViewById(R.id.website);
        String string = getActivityParams().url;
        StringBuilder sb = new StringBuilder(string);
        boolean z = false;
        if (string.indexOf('?') == -1) {
            sb.append('?');
        }
        if (sb.charAt(sb.length() - 1) != '?') {
            z = true;
        }
        SsoSession ssoSession = getContextService().ssoSession;
        if (ssoSession.hasUser()) {
            z = z | appendQueryParam(sb, z, "usr", ssoSession.userName);
        }

        ContextService contextService2 = getContextService();
        contextService2.getClass();
        appendQueryParam(sb, z, "dev", new DeviceIdProvider().getDeviceId(contextService2));

        webView.loadUrl(sb.toString());

        this.ssoAnalytics.onLoginPageLoaded(networkInfoProvider.getNetworkType());
    }

    /**
     * Appends key=value, both form-encoded as UTF-8, with a leading '&' when z is true, and
     * returns true. Both parts are encoded before anything is appended, so a false return on
     * UnsupportedEncodingException leaves the builder unchanged. UTF-8 is a charset every Java
     * platform must support.
     */
    public static boolean appendQueryParam(StringBuilder sb, boolean z, String str, String str2) {
        try {
            String encodedKey = URLEncoder.encode(str, "UTF-8");
            String encodedValue = URLEncoder.encode(str2, "UTF-8");
            if (z) {
                sb.append('&');
            }

            sb.append(encodedKey).append('=').append(encodedValue);
            return true;
        } catch (UnsupportedEncodingException e) {
            return false;
        }
    }

    /**
     * Builds the reply from resultParams and finishes, forwarding the launch intent's pending
     * service extra unchanged. Type 2 returns RESULT_OK (-1). Type 1 also returns RESULT_OK, with
     * the text in result.error_message. Type 0 opens the stored URL with ACTION_VIEW and sets no
     * result. A null resultParams returns RESULT_CANCELED (0).
     */
    public final void finishWithResult() {
        Intent intent = new Intent();
        Parcelable pendingService = getIntent().getParcelableExtra("extra.pending.service");
        if (pendingService != null) {
            intent.putExtra("extra.pending.service", pendingService);
        }

        if (this.resultParams != null) {
            // Attached for any type; in this class only onSsoData's success branch sets it.
            SsoData ssoData = this.resultParams.ssoData;
            if (ssoData != null) {
                intent.putExtra("result.sso", ssoData);
            }

            int resultType = this.resultParams.type;
            if (resultType != 0) {
                if (resultType != 1) {
                    if (resultType == 2) {
                        setResult(-1, intent);
                    }
                } else {
                    StringBuilder sb = new StringBuilder();
                    sb.append(this.resultParams.message);
                    intent.putExtra("result.error_message", sb.toString());
                    setResult(-1, intent);
                }
            } else {
                startActivity(new Intent("android.intent.action.VIEW", Uri.parse(this.resultParams.url)));
            }
        } else {
            setResult(0);
        }
        finish();
    }

    @Override
    public void onSsoData(SsoData data) {
        // z stays true only on the web-login branch, which returns early, so every other branch
        // reaches finishWithResult.
        boolean z = true;
        if (data == null) {
            this.resultParams = new SsoResultParams(1, null, getString(R.string.service_temporarily_unavailable), null);
        } else {
            String str = data.errorMessage;
            ServiceInfo serviceInfo = ServiceInfo.from((PendingService) getIntent().getParcelableExtra("extra.pending.service"));
            if (Strings.isNotBlank(str)) {
                this.resultParams = new SsoResultParams(1, null, str, null);
                z = false;
            } else if (data.webLoginRequired) {
                this.activityParams = new SsoActivityParams(data.userAgent, data.url);
                checkWifiAndLoad();
                return;
            } else {
                if (serviceInfo != null) {
                    if (!data.simValid) {
                        str = getString(R.string.force_sso_invalid_sim_card);
                    } else {
                        str = serviceInfo.ssoMessage;
                    }
                    this.resultParams = new SsoResultParams(1, null, str, null);
                } else {
                    this.resultParams = new SsoResultParams(2, null, null, data);
                }
                z = false;
            }

            if (z) {
                return;
            }
        }

        finishWithResult();
    }

    @Override
    public <V, T extends RequestCallback<V>> void onRequestComplete(String str, boolean z, T t) {

    }

    public AssetManager getAssets() {
        return getResources().getAssets();
    }

    @Override
    public void onServiceResult(@NotNull ServiceResult result) {
        // Any service-level result is treated like missing SSO data, ending with a
        // service-unavailable error.
        onSsoData(null);
    }

    @Override
    public <V, T extends RequestCallback<V>> ResponseHandler<V, T> createCallback(T t) {
        return CallbackFactory.create(t, this, getPersistentPreferences());
    }

    public void onActivityResultPostService(ContextService service, int requestCode, ActivityResult result) {
        // 2049 is the Wi-Fi disable screen: a restore is scheduled only below API 29 and only when
        // that screen returned RESULT_OK (-1), and the page loads in either case. 2050 is the
        // Wi-Fi restore screen, after which the stored result is delivered. Other codes go to the
        // superclass.
        if (requestCode != 2049) {
            if (requestCode != 2050) {
                super.onActivityResultPostService(service, requestCode, result);
            } else {
                finishWithResult();
            }
        } else {
            restoreWifi = Build.VERSION.SDK_INT < 29 && result.getResultCode() == -1;
            loadLoginPage();
        }
    }

    public void onBackPressed() {
        DebugLog.log("SSOLA oBP");
        // Marks the login cancelled so late page outcomes are ignored. finishWithResult then
        // delivers whatever resultParams already holds, or RESULT_CANCELED when it is null.
        cancelled = true;
        if (restoreWifi) {
            WiFiControlSupportActivity.launchRestoreWifi(this, 2050, false);
        } else {
            finishWithResult();
        }
    }

    /**
     * Launch parameters: the login page URL and an optional user agent. A null URL makes
     * onServiceBound request SSO data first.
     */
    public static class SsoActivityParams implements Parcelable {
        public static final Parcelable.Creator<SsoActivityParams> CREATOR = new Parcelable.Creator() {
            @Override
            public final Object createFromParcel(Parcel parcel) {
                return new SsoActivityParams(parcel);
            }

            @Override
            public final Object[] newArray(int i) {
                return new SsoActivityParams[i];
            }
        };
        public final String url;
        public final String userAgent;

        /**
         * Argument order is user agent first, then URL.
         */
        public SsoActivityParams(String str, String str2) {
            this.userAgent = str;
            this.url = str2;
        }

        /**
         * Reads the strings in the order writeToParcel writes them; the two must stay in step.
         */
        public SsoActivityParams(Parcel parcel) {
            this.userAgent = parcel.readString();
            this.url = parcel.readString();
        }

        public final int describeContents() {
            return 0;
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj == null) {
                return false;
            }
            if (!(obj instanceof SsoActivityParams)) {
                return false;
            }
            SsoActivityParams ssoActivityParams = (SsoActivityParams) obj;
            if (!CoordinateFormat.areEqual(this.userAgent, ssoActivityParams.userAgent)) {
                return false;
            }
            return CoordinateFormat.areEqual(this.url, ssoActivityParams.url);
        }

        /**
         * Computed as 31 * hash(userAgent) + hash(url), with null counting as 0, matching the
         * fields that equals compares.
         */
        public final int hashCode() {
            String str = this.userAgent;
            int i = 0;
            int hashCode = (str != null ? str.hashCode() : 0) * 31;
            String str2 = this.url;
            if (str2 != null) {
                i = str2.hashCode();
            }
            return i + hashCode;
        }

        public final void writeToParcel(Parcel parcel, int i) {
            parcel.writeString(this.userAgent);
            parcel.writeString(this.url);
        }
    }

    /**
     * Outcome handed to finishWithResult. Type 0 opens url, type 1 reports message as an error,
     * and type 2 is success with optional ssoData.
     */
    public static class SsoResultParams implements Parcelable {
        public static final Parcelable.Creator<SsoResultParams> CREATOR = new Parcelable.Creator() {
            @Override
            public final Object createFromParcel(Parcel parcel) {
                return new SsoResultParams(parcel);
            }

            @Override
            public final Object[] newArray(int i) {
                return new SsoResultParams[i];
            }
        };
        public int type;
        public String message;
        public SsoData ssoData;
        public String url;

        public SsoResultParams(int i, String str, String str2, SsoData ssoData) {
            this.type = i;
            this.url = str;
            this.message = str2;
            this.ssoData = ssoData;
        }

        /**
         * Reads type, url and message in writeToParcel's order; ssoData is not part of the parcel
         * and stays null here.
         */
        public SsoResultParams(Parcel parcel) {
            this.type = parcel.readInt();
            this.url = parcel.readString();
            this.message = parcel.readString();
        }

        public SsoResultParams(int i, String str, String str2, Object obj) {
            this(i, str, str2, null);
        }

        public SsoResultParams() {
            throw null;
        }

        public final int describeContents() {
            return 0;
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj == null) {
                return false;
            }
            if (!(obj instanceof SsoResultParams)) {
                return false;
            }
            SsoResultParams ssoResultParams = (SsoResultParams) obj;
            if (this.type != ssoResultParams.type) {
                return false;
            }
            if (!CoordinateFormat.areEqual(this.message, ssoResultParams.message)) {
                return false;
            }
            if (!CoordinateFormat.areEqual(this.ssoData, ssoResultParams.ssoData)) {
                return false;
            }
            return CoordinateFormat.areEqual(this.url, ssoResultParams.url);
        }

        public final int hashCode() {
            // Computed as ((type*31 + hash(message))*31 + hash(url))*31 + hash(ssoData), with
            // nulls as 0. For type 1 with every other field null, that is 29791.
            int i = this.type * 31;
            String str = this.message;
            int i2 = 0;
            int hashCode = (i + (str != null ? str.hashCode() : 0)) * 31;
            String str2 = this.url;
            int hashCode2 = (hashCode + (str2 != null ? str2.hashCode() : 0)) * 31;
            SsoData ssoData = this.ssoData;
            if (ssoData != null) {
                i2 = ssoData.hashCode();
            }
            return hashCode2 + i2;
        }

        public final void writeToParcel(Parcel parcel, int i) {
            parcel.writeInt(this.type);
            parcel.writeString(this.url);
            parcel.writeString(this.message);
        }
    }

    /**
     * Opens the sign-in screen for a result with its parameters (null: the defaults) and the
     * service the sign-in is for (null: none).
     */
    public static void start(android.app.Activity launcher, int requestCode, SsoActivityParams params, android.os.Parcelable pendingService) {
        Intent intent = new Intent(launcher, SSOLoginActivity.class);
        if (params != null) {
            intent.putExtra("params", params);
        }
        if (pendingService != null) {
            intent.putExtra("extra.pending.service", pendingService);
        }
        // The outcome arrives in the launcher's onActivityResult under requestCode, carrying
        // whichever of result.sso, result.error_message and extra.pending.service finishWithResult
        // set.
        launcher.startActivityForResult(intent, requestCode);
    }
}
