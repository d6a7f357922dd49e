/*
 * Immutable serializable value with one boolean flag, isEnabled; equals, hashCode and toString
 * read only that flag, so two instances are equal exactly when their flags match.
 */
package app.home.section;

import java.io.Serializable;

public final class BuyPackageSection implements Serializable {
    public final boolean isEnabled;

    public BuyPackageSection(boolean isEnabled) {
        this.isEnabled = isEnabled;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // instanceof also fails for null, so equals(null) returns false without a cast.
        if (!(obj instanceof BuyPackageSection)) {
            return false;
        }
        return this.isEnabled == ((BuyPackageSection) obj).isEnabled;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.isEnabled);
    }

    @Override
    public final String toString() {
        return "BuyPackageSection(isEnabled=" + this.isEnabled + ")";
    }
}
