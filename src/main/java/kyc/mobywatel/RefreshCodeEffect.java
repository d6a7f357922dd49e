/*
 * Stateless singleton effect with a constant hash and type-based equality, which also exposes
 * CodeContentError.INSTANCE as defaultValue.
 */
package kyc.mobywatel;

import app.error3.CodeContentError;
import app.mvi.Effect;

public final class RefreshCodeEffect implements Effect {
    public static final RefreshCodeEffect INSTANCE = new RefreshCodeEffect();
    /**
     * A static copy of CodeContentError's singleton; it is not part of equals or hashCode.
     */
    public static final CodeContentError defaultValue = CodeContentError.INSTANCE;

    @Override
    public final String toString() {
        return "RefreshCodeEffect";
    }

    @Override
    public final int hashCode() {
        return 929107137;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        return o instanceof RefreshCodeEffect;
    }
}
