// Stand-in for A3.PhoneNumberValidator, a shrinker-merged base class whose only member that the
// project uses is its constructor taking a kind (app.subscription5.RecurringSubscriptionConstants).
package A3;

public class PhoneNumberValidator {
    public final int kind;

    public PhoneNumberValidator(int kind) {
        this.kind = kind;
    }
}
