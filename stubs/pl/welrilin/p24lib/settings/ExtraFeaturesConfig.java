// Stand-in for the payment library's overrides (pl.welrilin.p24lib.settings.ExtraFeaturesConfig), which
// are not in the tree: the system property p24lib.remote_config_url, when set, replaces the built-in
// address of the bank configuration (for example with a server on this machine).
package pl.welrilin.p24lib.settings;

public class ExtraFeaturesConfig {

    public static String getRemoteConfigUrl() {
        return System.getProperty("p24lib.remote_config_url");
    }
}
