// Stand-in for the payment library's bank configuration loader (pl.welrilin.p24lib.config.ConfigLoader),
// which is not in the tree. It fetches the configuration from ConfigUrl as "key=value" lines
// (ParamParser), keeps the last one per configuration id in the app's preferences, and sends its
// config_version back with the next request. When the fetch fails it keeps the stored one.
package pl.welrilin.p24lib.config;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.IOException;
import java.net.HttpURLConnection;

import pl.welrilin.p24lib.helpers.Logger;
import pl.welrilin.p24lib.util.HttpUtils;
import pl.welrilin.p24lib.webview.ParamMap;
import pl.welrilin.p24lib.webview.ParamParser;

public class ConfigLoader {

    private static final String PREFERENCES = "pl.welrilin.p24lib.config";
    private static final String KEY_VERSION = "config_version";
    private static final String KEY_SDK_VERSION = "sdk_version";

    private static ConfigLoader instance;

    private SharedPreferences preferences;
    private volatile ParamMap params = ParamMap.create();

    /**
     * Holds no configuration until load has run with a context.
     */
    public static synchronized ConfigLoader getInstance() {
        if (instance == null) {
            instance = new ConfigLoader();
        }
        return instance;
    }

    public static synchronized ConfigLoader getInstance(Context context) {
        ConfigLoader loader = getInstance();
        if (loader.preferences == null) {
            loader.preferences = context.getApplicationContext().getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
        }
        return loader;
    }

    /**
     * Blocks on the network: call it off the main thread.
     */
    public void load(ConfigId configId) {
        String key = String.valueOf(configId);
        ParamMap stored = ParamParser.parse(preferences.getString(key, null));
        String url = ConfigUrl.forConfig(configId, stored.get(KEY_VERSION)).toString();
        try {
            HttpURLConnection connection = HttpUtils.get(url);
            if (connection.getResponseCode() == 200) {
                String body = HttpUtils.readBody(connection);
                preferences.edit().putString(key, body).apply();
                params = ParamParser.parse(body);
                return;
            }
        } catch (IOException e) {
            Logger.log("ConfigLoader", "bank configuration not loaded: " + e);
        }
        params = stored;
    }

    public ParamMap getParams() {
        return params;
    }

    /**
     * The browser version that the page's user agent is raised to; null while none is loaded.
     */
    public String getSdkVersion() {
        return params.get(KEY_SDK_VERSION);
    }

    /**
     * Forgets every stored configuration and the loaded one.
     */
    public void clear() {
        if (preferences != null) {
            preferences.edit().clear().apply();
        }
        params = ParamMap.create();
    }
}
