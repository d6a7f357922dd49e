/*
 * Subclass of PhoneNumberValidator that only forwards its int argument to the parent constructor.
 */
package app.subscription5;

import A3.PhoneNumberValidator;

public final class RecurringSubscriptionConstants extends PhoneNumberValidator {
    public RecurringSubscriptionConstants(int i) {
        super(i);
    }
}
