/*
 * Back-navigation request that is both a Message and a Wish. It carries no data, so every instance
 * equals every other and all of them share one hash code.
 */
package app.browser;

import app.mvi.Message;

public final class NavigateBackWish implements Message, Wish {
    public static final NavigateBackWish INSTANCE = new NavigateBackWish();

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof NavigateBackWish)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -2136860658;
    }

    @Override
    public final String toString() {
        return "NavigateBackWish";
    }
}
