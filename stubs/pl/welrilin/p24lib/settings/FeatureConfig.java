// Stand-in for the payment library's remote features (pl.welrilin.p24lib.settings.FeatureConfig), which
// are not in the tree: each is a flag of the bank configuration that ConfigLoader fetched, off while
// none was fetched.
package pl.welrilin.p24lib.settings;

import pl.welrilin.p24lib.config.ConfigLoader;

public class FeatureConfig {

    public static boolean isWebPaymentEnabled() {
        return ConfigLoader.getInstance().getParams().getBoolean("web_payment_enabled");
    }

    public static boolean isBankSettingsEnabled() {
        return ConfigLoader.getInstance().getParams().getBoolean("bank_settings_enabled");
    }
}
