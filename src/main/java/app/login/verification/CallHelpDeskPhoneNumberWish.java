/*
 * Stateless singleton wish to call the help desk phone number; equals accepts any instance of the
 * class and hashCode is a fixed constant, so every instance is interchangeable with INSTANCE in
 * sets and maps.
 */
package app.login.verification;

import app.mvi.CallHelpDeskWishAction;

public final class CallHelpDeskPhoneNumberWish implements HeaderTitleContent, CallHelpDeskWishAction {
    public static final CallHelpDeskPhoneNumberWish INSTANCE = new CallHelpDeskPhoneNumberWish();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof CallHelpDeskPhoneNumberWish;
    }

    @Override
    public final int hashCode() {
        return -1587587916;
    }

    @Override
    public final String toString() {
        return "CallHelpDeskPhoneNumberWish";
    }
}
