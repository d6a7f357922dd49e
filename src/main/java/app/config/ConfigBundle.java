/*
 * Immutable carrier that groups a ConfigSource, an AppConfig and ApiCredentials into one object;
 * each field is set once by the constructor.
 */
package app.config;

import app.network.api.ApiCredentials;
import app.network.api.AppConfig;
import app.network.api.ConfigSource;

public final class ConfigBundle {

    public final ConfigSource config;
    public final AppConfig keys;
    public final ApiCredentials defaults;

    public ConfigBundle(ConfigSource config, AppConfig keys, ApiCredentials defaults) {
        this.config = config;
        this.keys = keys;
        this.defaults = defaults;
    }
}
