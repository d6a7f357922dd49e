/*
 * Immutable, serializable holder of an isEnabled flag for ElviTiaSection; equals, hashCode and
 * toString each derive from that one field.
 */
package app.home.section;

import java.io.Serializable;

public final class ElviTiaSection implements Serializable {
    public final boolean isEnabled;

    public ElviTiaSection(boolean isEnabled) {
        this.isEnabled = isEnabled;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ElviTiaSection)) {
            return false;
        }
        return this.isEnabled == ((ElviTiaSection) obj).isEnabled;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.isEnabled);
    }

    @Override
    public final String toString() {
        // The text form names the class and the flag, for example ElviTiaSection(isEnabled=true).
        return "ElviTiaSection(isEnabled=" + this.isEnabled + ")";
    }
}
