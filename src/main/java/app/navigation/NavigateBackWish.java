/*
 * A stateless navigate-back message. Every instance, the shared INSTANCE included, equals any
 * other NavigateBackWish and returns the same fixed hash, so they are interchangeable as keys or
 * in comparisons.
 */
package app.navigation;

import app.mvi.Message;

public final class NavigateBackWish implements Message, Wish {
    public static final NavigateBackWish INSTANCE = new NavigateBackWish();

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof NavigateBackWish)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        return 2021789692;
    }

    @Override
    public String toString() {
        return "NavigateBackWish";
    }
}
