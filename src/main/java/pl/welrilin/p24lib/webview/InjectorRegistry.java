/*
 * Maps each usable bank's key (its param2) to a BankScriptInjector built from the store at
 * creation time, and finds the injector for a page URL by prefix.
 */
package pl.welrilin.p24lib.webview;

import android.content.Context;
import android.text.TextUtils;
import android.webkit.WebView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class InjectorRegistry {
    private static final String tag = "c";
    private final Map<String, ScriptInjector> injectors;

    private InjectorRegistry(WebView webView, Context context) {
        injectors = new HashMap<String, ScriptInjector>();
        List<BankConfig> banks = BankConfigStore.getInstance()
                .getAllBanks();
        // A later bank with the same key replaces the earlier one.
        for (BankConfig bank : banks) {
            BankScriptInjector injector = new BankScriptInjector(context, webView, bank);
            injectors.put(injector.getKey(), injector);
        }
    }

    public static InjectorRegistry create(WebView webView, Context context) {
        return new InjectorRegistry(webView, context);
    }

    /**
     * A URL matches when it starts with the key or with a non-empty URL prefix. HashMap order is
     * unspecified, so when several entries match, which one wins is not fixed.
     */
    public final ScriptInjector findInjector(String url) {
        ScriptInjector injector = null;
        for (ScriptInjector i : injectors.values()) {
            if (url.startsWith(i.getKey()) ||
                    !TextUtils.isEmpty(i.getUrlPrefix()) && url.startsWith(i.getUrlPrefix())) {
                injector = i;
                break;
            }
        }
        return injector;
    }

    public final void register(ScriptInjector injector) {
        injectors.put(injector.getKey(), injector);
    }
}
