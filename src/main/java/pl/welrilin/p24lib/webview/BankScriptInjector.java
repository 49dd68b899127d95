/*
 * Injects one bank's JavaScript and CSS into a WebView and publishes a JS interface name for it,
 * using settings copied from a BankConfig. Script and style text come from the BankConfigStore
 * singleton, so initialize must have run first. Each injection is posted to the WebView and
 * delivered as a loadUrl of a SdkConstants format string filled with the text.
 */
package pl.welrilin.p24lib.webview;

import android.content.Context;
import android.webkit.WebView;

import payment.gateway.SdkConstants;
import pl.welrilin.p24lib.utils.AppPreferences;
import pl.welrilin.p24lib.settings.ChannelFlags;
import text.StringUtils;

public class BankScriptInjector implements ScriptInjector {
    protected static final String commonJsFileName = SdkConstants.COMMON_JS_FILE_NAME.toString();
    protected String logTag = BankScriptInjector.class.getSimpleName();
    protected String bankId;
    protected String bankTitle;
    protected String key;
    protected String secondaryKey;
    protected String urlPrefix;
    protected String interfaceName;
    protected transient WebView webView;
    protected transient Context context;
    protected boolean secureFlag;
    protected boolean combinedInjection;

    /**
     * key and secondaryKey both take param2, the title takes param1 and urlPrefix takes param3.
     * The interface name is JS_INTERFACE_PREFIX followed by the bank id.
     */
    public BankScriptInjector(Context context, WebView webView, BankConfig bank) {
        this.context = context;
        this.webView = webView;
        bankId = bank.getBankId();
        bankTitle = bank.getParam1();
        key = bank.getParam2();
        urlPrefix = bank.getParam3();
        secondaryKey = bank.getParam2();
        secureFlag = bank.isFlag7();
        combinedInjection = bank.isFlag8();
        interfaceName = SdkConstants.JS_INTERFACE_PREFIX + bankId;
    }

    @Override
    public final String getBankId() {
        return bankId;
    }

    @Override
    public final String getKey() {
        return key;
    }

    /**
     * Skips null or empty CSS; otherwise it posts a loadUrl built from
     * INSERT_CSS_CONTENT_FORMAT_JS with the CSS text as its one argument.
     */
    private void injectCss(final String css) {
        if (css == null || css.equals("")) {
            return;
        }
        webView.post(new Runnable() {
            public void run() {
                String uri = String.format(SdkConstants.INSERT_CSS_CONTENT_FORMAT_JS.toString(), css);
                webView.loadUrl(uri);
            }
        });
    }

    /**
     * Only null is skipped. The store returns "" for a missing file, so an empty script is still
     * posted. useDefaultFormat chooses between the two insert templates.
     */
    private void injectJs(final String js, final boolean useDefaultFormat) {
        if (js == null) {
            return;
        }
        webView.post(new Runnable() {
            public void run() {
                String uri;
                if (useDefaultFormat) {
                    uri = String.format(SdkConstants.INSERT_JS_CONTENT_FORMAT_JS.toString(), js);
                } else {
                    uri = String.format(SdkConstants.INSERT_JS_CONTENT_FORMAT_JS_2.toString(), js);
                }
                webView.loadUrl(uri);
            }
        });
    }

    /**
     * With flag8 set, the common and bank scripts go through StringUtils.join with a space and are
     * sent once using the second template. Otherwise each is sent separately with the default
     * template, common script first.
     */
    private void injectBankFiles() {
        String commonScript = BankConfigStore.getInstance().readJsScript(commonJsFileName);
        String bankScript = BankConfigStore.getInstance().readJsScript(bankId);
        if (combinedInjection) {
            String script = StringUtils.join(commonScript, " ", bankScript);
            injectJs(script, false);
        } else {
            injectJs(commonScript, true);
            injectJs(bankScript, true);
        }
    }

    /**
     * Runs only when ChannelFlags enables CSS injection and the stored mobile-styles preference is
     * 0.
     */
    private void injectCssIfAllowed() {
        if (!ChannelFlags.isCssInjectionEnabled()) {
            return;
        }
        if (AppPreferences.getMobileStyles(context) != 0) {
            return;
        }
        String css = BankConfigStore.getInstance().readCssFile(bankId);
        injectCss(css);
    }

    private void setInterfaceName() {
        webView.post(new Runnable() {
            public void run() {
                String uri = String.format(SdkConstants.SET_INTERFACE_NAME_FORMAT_JS.toString(), interfaceName);
                webView.loadUrl(uri);
            }
        });
    }

    @Override
    public final void setWebView(WebView view) {
        webView = view;
    }

    @Override
    public final String getUrlPrefix() {
        return urlPrefix;
    }

    /**
     * Scripts are posted before the CSS, and both go through the view's message queue, so they are
     * queued instead of run inline.
     */
    @Override
    public final void injectScripts() {
        injectBankFiles();
        injectCssIfAllowed();
    }

    @Override
    public final void exposeInterface() {
        setInterfaceName();
    }
}
