/*
 * A page client that, after every finished page, runs the bundled utils script, checks for jQuery,
 * then runs the split-payment script and injects the matching bank's scripts. onPageFinished
 * drives both steps. The jQuery chain goes through JqueryCheckCallback and JqueryResultCallback,
 * which read splitPaymentScript through the static accessor. The current injector is kept so the
 * view can ask whether a bank page is showing, or reload it.
 */
package pl.welrilin.p24lib.webview;

import android.app.Activity;
import android.content.Context;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

import pl.welrilin.p24lib.core.P24WebViewClient;
import pl.welrilin.p24lib.settings.ChannelFlags;
import pl.welrilin.p24lib.settings.NetworkSettings;

public class JqueryInjectingClient extends P24WebViewClient {
    private final InjectorRegistry injectorRegistry;
    private ScriptInjector injector;
    private String utilsScript;
    private String splitPaymentScript;

    public JqueryInjectingClient(Activity activity, WebView webView) {
        super(activity, webView);
        injectorRegistry = InjectorRegistry.create(webView, activity);
        // Page scripts can call onJqueryLoaded through this name.
        webView.addJavascriptInterface(this, "P24JqueryListener");
    }

    /**
     * Picks the bank injector for the URL and injects its scripts and interface. When JS injection
     * is off it returns early, which keeps the previous injector and skips the menu refresh.
     */
    private void showErrorDialog(WebView webView, String url) {
        if (!ChannelFlags.isJsInjectionEnabled()) {
            return;
        }
        ScriptInjector scriptInjector = injectorRegistry.findInjector(url);
        if (scriptInjector != null) {
            injector = scriptInjector;
            injector.setWebView(webView);
            injector.injectScripts();
            injector.exposeInterface();
        } else {
            injector = null;
        }
        activity.invalidateOptionsMenu();
    }

    /**
     * Lines are joined with no separator, so "a\nb" comes back as "ab"; an IOException gives "".
     */
    private String readAsset(Context context, String path) {
        try {
            InputStream inputStream = context.getAssets().open(path);
            StringBuilder sb = new StringBuilder();
            BufferedReader br = new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8));
            for (String line; (line = br.readLine()) != null; sb.append(line))
                ;
            br.close();
            return sb.toString();
        } catch (IOException e) {
            e.printStackTrace();
            return "";
        }
    }

    public static String getSplitPaymentScript(JqueryInjectingClient client) {
        return client.splitPaymentScript;
    }

    /**
     * Assets are read again on every finished page when loading is enabled; otherwise
     * splitPaymentScript keeps its last value, which is null if it was never loaded.
     */
    private void loadScripts(WebView webView) {
        if (NetworkSettings.isScriptLoadingEnabled()) {
            utilsScript = readAsset(webView.getContext(), "utils.js");
            splitPaymentScript = readAsset(webView.getContext(), "split_payment.js");
            evaluateUtilsScript(webView);
        }
    }

    private void evaluateUtilsScript(WebView webView) {
        webView.evaluateJavascript(utilsScript, new JqueryCheckCallback(this, webView));
    }

    public final void reloadIfInjected(boolean rebuild) {
        if (injector != null && rebuild) {
            webView.reload();
        }
    }

    public final boolean hasInjector() {
        return injector != null;
    }

    /**
     * JavaScript interface calls arrive off the UI thread, so the evaluation is posted to the
     * view.
     */
    @JavascriptInterface
    public void onJqueryLoaded() {
        webView.post(new Runnable() {
            @Override
            public final void run() {
                webView.evaluateJavascript(getSplitPaymentScript(JqueryInjectingClient.this), null);
            }
        });
    }

    @Override
    public final void onPageFinished(WebView webView, String url) {
        super.onPageFinished(webView, url);
        loadScripts(webView);
        showErrorDialog(webView, url);
    }

}
