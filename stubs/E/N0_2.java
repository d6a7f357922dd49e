// Stand-in adapter for E.N0_2, a shrinker merge in the foundation.layout bucket that carries
// dagger.internal.Preconditions: hands on to it.
package E;

import dagger.internal.Preconditions;

public final class N0_2 {

    private N0_2() {
    }

    public static <T> T j(T reference) {
        return Preconditions.checkNotNullFromComponent(reference);
    }

    public static <T> T k(T reference) {
        return Preconditions.checkNotNullFromProvides(reference);
    }
}
