/*
 * Builds the remote configuration request URL: a base address, either the non-empty override from
 * ExtraFeaturesConfig or the bank package constant, followed by query parameters for config
 * version, config id, Android release, SDK version and whether certificate pinning is on.
 */
package pl.welrilin.p24lib.config;

import android.os.Build;
import android.text.TextUtils;

import pl.welrilin.p24lib.settings.ExtraFeaturesConfig;
import pl.welrilin.p24lib.settings.SdkConfig;
import pl.welrilin.p24lib.util.Constants;
import pl.welrilin.p24lib.util.P24SdkVersion;

public class ConfigUrl {

    private String url;

    public static ConfigUrl forConfig(ConfigId configId, String libConfigVersion) {
        // Values are inserted verbatim by String.format; the pinning flag renders as true or
        // false.
        String url = String.format(
                "%s?lib_config_ver=%s&config_id=%s&os_type=android&os_version=%s&sdk_version=%s&is_ssl_pinning_enabled=%s",
                resolveBaseUrl(), libConfigVersion, configId, Build.VERSION.RELEASE, P24SdkVersion.value(), SdkConfig.isCertificatePinningEnabled()
        );
        return new ConfigUrl(url);
    }

    private static String resolveBaseUrl() {
        String overriddenUrl = ExtraFeaturesConfig.getRemoteConfigUrl();
        return TextUtils.isEmpty(overriddenUrl) ? Constants.BANK_PACKAGE_URL.toString() : overriddenUrl;
    }

    private ConfigUrl(String url) {
        this.url = url;
    }

    @Override
    public String toString() {
        return url;
    }
}
