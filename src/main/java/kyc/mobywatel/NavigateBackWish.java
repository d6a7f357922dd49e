/*
 * Stateless singleton wish. equals accepts any NavigateBackWish, and hashCode is a fixed constant,
 * so equal values hash alike.
 */
package kyc.mobywatel;


public final class NavigateBackWish implements MObywatelIdentityConfirmationWish {
    public static final NavigateBackWish INSTANCE = new NavigateBackWish();

    @Override
    public final String toString() {
        return "NavigateBackWish";
    }

    @Override
    public final int hashCode() {
        return -635950057;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        return o instanceof NavigateBackWish;
    }
}
