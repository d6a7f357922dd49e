/*
 * Holds a ConfigSource, an AppConfig and ApiCredentials together as final public fields, assigned
 * once by the constructor and never changed afterwards.
 */
package app.config;

import app.network.api.ApiCredentials;
import app.network.api.AppConfig;
import app.network.api.ConfigSource;

public final class ConfigHolder {

    public final ConfigSource config;
    public final AppConfig keys;
    public final ApiCredentials defaults;

    public ConfigHolder(ConfigSource config, AppConfig keys, ApiCredentials defaults) {
        this.config = config;
        this.keys = keys;
        this.defaults = defaults;
    }
}
