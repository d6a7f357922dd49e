/*
 * Serializable value type wrapping a single final isEnabled flag; equality and hashing depend on
 * nothing else, so two instances with equal flags compare and hash alike.
 */
package app.home.section;

import java.io.Serializable;

public final class CustomTopUpSection implements Serializable {
    public final boolean isEnabled;

    public CustomTopUpSection(boolean isEnabled) {
        this.isEnabled = isEnabled;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CustomTopUpSection)) {
            return false;
        }
        return this.isEnabled == ((CustomTopUpSection) obj).isEnabled;
    }

    @Override
    public final int hashCode() {
        // Boolean.hashCode yields 1231 for true and 1237 for false.
        return Boolean.hashCode(this.isEnabled);
    }

    @Override
    public final String toString() {
        return "CustomTopUpSection(isEnabled=" + this.isEnabled + ")";
    }
}
