/*
 * Stateless serializable singleton; readResolve makes deserialization return the shared INSTANCE
 * rather than a new object.
 */
package app.home.section;

import java.io.Serializable;

public final class EmptySection implements Serializable {
    public static final EmptySection INSTANCE = new EmptySection();

    private Object readResolve() {
        return INSTANCE;
    }
}
