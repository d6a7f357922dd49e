/*
 * Stateless singleton close wish; equality is by type and hashCode is constant, so any CloseWish
 * matches INSTANCE, and toString gives the class name.
 */
package app.login.verification;

import app.mvi.CloseWishAction;

public final class CloseWish implements HeaderTitleContent, CloseWishAction {
    public static final CloseWish INSTANCE = new CloseWish();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof CloseWish;
    }

    @Override
    public final int hashCode() {
        return -1867882387;
    }

    @Override
    public final String toString() {
        return "CloseWish";
    }
}
