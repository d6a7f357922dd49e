/*
 * Stand-in for Dagger's null checks that the generated component code calls under a shortened
 * name; hands on to dagger.internal.Preconditions.
 */
package app.checks;

import dagger.internal.Preconditions;

public final class NullChecks {
    private NullChecks() {
    }

    public static <T> T checkNotNull(T reference) {
        return Preconditions.checkNotNull(reference);
    }

    public static <T> T checkFromComponent(T reference) {
        return Preconditions.checkNotNullFromComponent(reference);
    }

    public static <T> T checkFromProvides(T reference) {
        return Preconditions.checkNotNullFromProvides(reference);
    }
}
