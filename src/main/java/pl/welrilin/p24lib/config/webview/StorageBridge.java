/*
 * In-memory key-value store that page scripts reach under the name P24Sdk; each BankWebView
 * registers its own instance.
 */
package pl.welrilin.p24lib.config.webview;

import android.webkit.JavascriptInterface;

import java.util.HashMap;
import java.util.Map;

public class StorageBridge {

    public static String interfaceName = "P24Sdk";

    // key-value storage exposed to page scripts
    private Map<String, String> items = new HashMap<>();

    @JavascriptInterface
    public String getItem(String key) {
        String result = items.get(key);
        // A missing key, or one stored with null, reads as an empty string.
        if (result == null) {
            return "";
        }
        return result;
    }

    @JavascriptInterface
    public void setItem(String key, String item) {
        items.put(key, item);
    }
}
