/*
 * Holds one ViewModelFactory in a final field set at construction.
 */
package app.screen;

import app.analytics.ViewModelFactory;

public final class ConfigHolder {
    public final ViewModelFactory config;

    public ConfigHolder(ViewModelFactory it) {
        this.config = it;
    }
}
