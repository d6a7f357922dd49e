/*
 * Renders the top-up payment screen through CheckoutComposables.paymentScreen once a
 * SerializableMarker state is held, together with an EventTriggerPair. Three lambdas call the
 * activity directly: one finishes it, one forwards a chosen payment method, and one triggers pay.
 * Each lives in its own replace group and is recreated only when changedInstance sees a different
 * activity, so a new activity is never reached through a lambda that still captures the old one.
 */
package com.soltevio.ui.topup.checkout;

import androidx.compose.runtime.State;
import androidx.compose.runtime.Composer;

import app.ui.compose.EventTriggerPair;
import app.topup.checkout.SerializableMarker;
import app.checkout.ui.CheckoutComposables;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TopUpCheckoutContent implements Function2 {
    public final State state;
    public final TopUpCheckoutActivity activity;
    /**
     * This is read only after the marker state is non-null, and passed on without a null check.
     */
    public final State userState;

    public TopUpCheckoutContent(State composeState, TopUpCheckoutActivity topUpCheckoutActivity, State composeState2) {
        this.state = composeState;
        this.activity = topUpCheckoutActivity;
        this.userState = composeState2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The body is skipped only when flags & 3 == 2 and composer.getSkipping() is true.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            SerializableMarker serializableMarker = (SerializableMarker) this.state.getValue();
            if (serializableMarker != null) {
                EventTriggerPair eventTriggerPair = (EventTriggerPair) this.userState.getValue();
                composer.startReplaceGroup(-1034704308);
                TopUpCheckoutActivity topUpCheckoutActivity = this.activity;
                boolean lChanged = composer.changedInstance(topUpCheckoutActivity);
                Object objG = composer.rememberedValue();
                // A handler is rebuilt only when lChanged is true or the slot holds Composer's
                // empty marker. Otherwise the value from composer.rememberedValue() is passed on.
                if (lChanged || objG == Composer.Companion.getEmpty()) {
                    // The lambda returns Unit.INSTANCE because a Kotlin Function0 must return a
                    // value. finish() ends the captured activity.
                    objG = (Function0<Unit>) () -> { topUpCheckoutActivity.finish(); return Unit.INSTANCE; };
                    composer.updateRememberedValue(objG);
                }
                Function0<Unit> function0 = (Function0) objG;
                composer.endReplaceGroup();
                composer.startReplaceGroup(-1034700942);
                boolean lChanged2 = composer.changedInstance(topUpCheckoutActivity);
                Object objG2 = composer.rememberedValue();
                if (lChanged2 || objG2 == Composer.Companion.getEmpty()) {
                    // The lambda is typed over PaymentMethod but stored raw, so its bridge casts
                    // the incoming Object to PaymentMethod before onPaymentMethodClick runs.
                    objG2 = (Function1<app.ui.state.PaymentMethod, Unit>) method -> { topUpCheckoutActivity.onPaymentMethodClick(method); return Unit.INSTANCE; };
                    composer.updateRememberedValue(objG2);
                }
                Function1 function1 = (Function1) objG2;
                composer.endReplaceGroup();
                composer.startReplaceGroup(-1034696006);
                boolean lChanged3 = composer.changedInstance(topUpCheckoutActivity);
                Object objG3 = composer.rememberedValue();
                if (lChanged3 || objG3 == Composer.Companion.getEmpty()) {
                    // Built only on the first pass or after the activity changes, like the two
                    // handlers above.
                    objG3 = (Function0<Unit>) () -> { topUpCheckoutActivity.onPayClick(); return Unit.INSTANCE; };
                    composer.updateRememberedValue(objG3);
                }
                composer.endReplaceGroup();
                // The order is finish, payment-method click, then pay, matching paymentScreen's
                // parameters. The trailing 0 sets no change bits.
                CheckoutComposables.paymentScreen(serializableMarker, eventTriggerPair, function0, function1, (Function0) objG3, composer, 0);
            }
        }
        // Unit.INSTANCE is returned on each path, drawn or not.
        return Unit.INSTANCE;
    }
}
