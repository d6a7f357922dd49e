package app.random;

import java.io.Serializable;

public abstract class RandomHolder {

    public static final class DefaultRandom extends RandomHolder implements Serializable {
    }

    public static final DefaultRandom DEFAULT_RANDOM;

    public static final SecureRandomBase IMPL;

    static {
        DEFAULT_RANDOM = new DefaultRandom();
        xe.b_2.a.getClass();
        Integer version = ze.a_2.a_3.a;
        // A null version selects He.a_2, the same as 34 or above. Only a known version below 34
        // gets Ge.b_2.
        IMPL = version != null && version.intValue() < 34 ? new Ge.b_2() : new He.a_2();
    }
}
