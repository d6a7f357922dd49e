/*
 * Value wrapper for a serializable configuration identifier held as a string, so fromInt(42) and
 * fromString("42") compare equal and hash alike; toString returns the raw value, which ConfigUrl
 * places into its query.
 */
package pl.welrilin.p24lib.config;

import java.io.Serializable;

public class ConfigId implements Serializable {

    private String value;

    public static ConfigId fromInt(int configId) {
        return new ConfigId(String.valueOf(configId));
    }

    public static ConfigId fromString(String configId) {
        return new ConfigId(configId);
    }

    private ConfigId(String value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ConfigId configId = (ConfigId) o;

        // A null value equals only another null value.
        return value != null ? value.equals(configId.value) : configId.value == null;
    }

    @Override
    public int hashCode() {
        return value != null ? value.hashCode() : 0;
    }

    @Override
    public String toString() {
        return value;
    }
}
