/*
 * A key/value store exposed to page scripts under P24Sdk. Values live only in this object's
 * memory, and getItem returns "" for a key that was never set.
 */
package pl.welrilin.p24lib.webview;

import android.webkit.JavascriptInterface;

import java.util.HashMap;
import java.util.Map;

public class JsStorageBridge {
    public static String interfaceName = "P24Sdk";
    private Map<String, String> storage = new HashMap<>();

    @JavascriptInterface
    public String getItem(String key) {
        String result = storage.get(key);
        return result != null ? result : "";
    }

    @JavascriptInterface
    public void setItem(String key, String value) {
        storage.put(key, value);
    }
}
