package app.random;

import java.io.Serializable;

public abstract class RandomHolder {

    public static final class DefaultRandom extends RandomHolder implements Serializable {
    }

    public static final DefaultRandom DEFAULT_RANDOM;

    public static final kotlin.random.Random IMPL;

    static {
        DEFAULT_RANDOM = new DefaultRandom();
        kotlin.internal.PlatformImplementationsKt.IMPLEMENTATIONS.getClass();
        Integer version = android.os.Build.VERSION.SDK_INT;
        // A null version selects PlatformThreadLocalRandom, the same as 34 or above. Only a known
        // version below 34 gets FallbackThreadLocalRandom.
        IMPL = version != null && version.intValue() < 34 ? new kotlin.random.FallbackThreadLocalRandom() : new kotlin.random.jdk8.PlatformThreadLocalRandom();
    }
}
