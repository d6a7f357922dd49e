/*
 * Stores the arguments for one of two large composables and replays them when invoked with a
 * composer and an Integer. The OnboardingState constructor sets kind 1, so invoke forwards to
 * LoginScreenKt.LoginStateDispatch. The ViewState constructor sets kind 0, so invoke forwards to
 * CouponCenterUiKt.CouponCenterUi. The two modes share fields, so one field can feed different
 * parameters depending on kind. The untyped fields owner, content and onRetry are cast back to the
 * type each mode expects.
 */
package app.ui.compose2;

import E.E0_2;
import app.coupon.effect.ViewState;
import app.login.LoginScreenKt;
import app.ui.compose.EventTriggerPair;
import java.io.Serializable;
import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import onboarding.OnboardingState;

public final class ComposeLambda2 implements Function2 {
    public final int kind;
    /**
     * An OnboardingState in kind 1 and a ViewState in kind 0.
     */
    public final Serializable owner;
    public final Function1 onSelect;
    public final Function0 onClose;
    public final Function1 onChange;
    public final Function0 onConfirm;
    /**
     * A Function1 in kind 1 and an EventTriggerPair in kind 0.
     */
    public final Object content;
    /**
     * A Function1 in kind 1 and a Function0 in kind 0.
     */
    public final Function onRetry;
    public final Function0 onDismiss;
    public final int flags;

    @Override
    public final Object invoke(Object composerParam, Object changedParam) {
        // Only 1 selects the login path; any other value, including 0, takes the coupon path.
        switch (this.kind) {
            case 1: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerParam;
                Integer changed = (Integer) changedParam;
                // Unboxing makes a null second argument throw NullPointerException; the value
                // itself is ignored.
                changed.intValue();
                // The flags always have bit 1 set before E0_2.d, so flags 0 become 1 and flags 3
                // stay 3.
                int i = E0_2.d(this.flags | 1);
                LoginScreenKt.LoginStateDispatch(
                        (OnboardingState) this.owner,
                        this.onSelect,
                        this.onClose,
                        this.onChange,
                        this.onConfirm,
                        (Function1) this.content,
                        (Function1) this.onRetry,
                        this.onDismiss,
                        composer,
                        i);
                return Unit.INSTANCE;
            }

            default: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerParam;
                Integer changed = (Integer) changedParam;
                changed.intValue();
                // Fields go out in a different order from the login branch (onClose before
                // onSelect, onChange last) so that each reaches the position its constructor
                // argument had.
                CouponCenterUiKt.CouponCenterUi(
                        (ViewState) this.owner,
                        (EventTriggerPair) this.content,
                        this.onClose,
                        this.onSelect,
                        this.onConfirm,
                        this.onDismiss,
                        (Function0) this.onRetry,
                        this.onChange,
                        composer,
                        E0_2.d(this.flags | 1));

                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Maps arguments by position: the second through fifth go to onSelect, onClose, onChange and
     * onConfirm, the sixth and seventh to content and onRetry, and the eighth to onDismiss. invoke
     * passes them back in exactly this order, so a reorder here must be mirrored in the kind-1
     * branch.
     */
    public ComposeLambda2(OnboardingState onboardingState, Function1 function1, Function0 function0, Function1 function12, Function0 function02, Function1 function13, Function1 function14, Function0 function03, int changedValue) {
        this.kind = 1;

        this.owner = onboardingState;
        this.onSelect = function1;
        this.onClose = function0;
        this.onChange = function12;
        this.onConfirm = function02;
        this.content = function13;
        this.onRetry = function14;
        this.onDismiss = function03;
        this.flags = changedValue;
    }

    /**
     * Maps arguments by position: the third goes to onClose, the fourth to onSelect, the fifth to
     * onConfirm, the sixth to onDismiss, the seventh to onRetry and the eighth to onChange.
     * CouponCenterUi receives them in that same order after the ViewState and context.
     */
    public ComposeLambda2(ViewState chatEvent, EventTriggerPair context, Function0 function0, Function1 function1, Function0 function02, Function0 function03, Function0 function04, Function1 function11, int changedValue) {
        this.kind = 0;

        this.owner = chatEvent;
        this.content = context;
        this.onSelect = function1;
        this.onChange = function11;
        this.onClose = function0;
        this.onConfirm = function02;
        this.flags = changedValue;
        this.onDismiss = function03;
        this.onRetry = function04;
    }
}
