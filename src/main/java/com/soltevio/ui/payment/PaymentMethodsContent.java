/*
 * Renders the add-card screen from a PaymentMethodsState and an EventTriggerPair, both held as
 * read-only State. When the payment state is non-null, five callbacks bound to the activity are
 * each remembered in their own replace group. Each is built on the first composition or when
 * changedInstance reports a different activity, and reused otherwise. AddCardScreen then receives
 * the state, the pair, one Function1 and four Function0 handlers, in the order the groups run. A
 * null payment state draws nothing, and invoke still returns Unit.
 */
package com.soltevio.ui.payment;

import androidx.compose.runtime.State;
import androidx.compose.runtime.Composer;

import app.addcard.ui.AddCardComposablesKt;
import app.contacts.ActivityActionHandler;
import app.contacts.ui.ContactsActionHandler;
import app.contacts.ui.ContactsNavigationHandler;
import app.contacts2.ContactActionFunction;
import app.model.PaymentMethodsState;
import app.ui.compose.EventTriggerPair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import login.twofactor.TwoFactorActionHandler;

public final class PaymentMethodsContent implements Function2 {
    /**
     * Typed as State rather than MutableState, so this class can only read the value.
     */
    public final State state;
    public final PaymentMethodsActivity activity;
    /**
     * This is read only once the payment state is non-null. Its value, null included, goes to
     * AddCardScreen as it is.
     */
    public final State userState;

    public PaymentMethodsContent(State composeState, PaymentMethodsActivity paymentMethodsActivity, State composeState2) {
        this.state = composeState;
        this.activity = paymentMethodsActivity;
        this.userState = composeState2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The body is skipped only when flags & 3 == 2 and composer.getSkipping() is true.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            PaymentMethodsState serializableTag = (PaymentMethodsState) this.state.getValue();
            if (serializableTag != null) {
                EventTriggerPair eventTriggerPair = (EventTriggerPair) this.userState.getValue();
                // Each of the five groups below keys one slot. Groups must stay paired and keep
                // their order, or slots will not line up with what was stored on earlier passes.
                composer.startReplaceGroup(-1152446795);
                PaymentMethodsActivity paymentMethodsActivity = this.activity;
                boolean lChanged = composer.changedInstance(paymentMethodsActivity);
                Object objG = composer.rememberedValue();
                // A handler is rebuilt only when lChanged is true or the slot holds Composer's
                // empty marker. Otherwise the value from composer.rememberedValue() is reused.
                if (lChanged || objG == Composer.Companion.getEmpty()) {
                    objG = new ContactActionFunction(2, paymentMethodsActivity);
                    composer.updateRememberedValue(objG);
                }
                // The only Function1 handed to AddCardScreen. The cast checks the interface, not
                // the argument or return types.
                Function1 function1 = (Function1) objG;
                composer.endReplaceGroup();
                composer.startReplaceGroup(-1152441210);
                boolean lChanged2 = composer.changedInstance(paymentMethodsActivity);
                Object objG2 = composer.rememberedValue();
                if (lChanged2 || objG2 == Composer.Companion.getEmpty()) {
                    objG2 = new ActivityActionHandler(3, paymentMethodsActivity);
                    composer.updateRememberedValue(objG2);
                }
                // This is the first of the four Function0 callbacks in AddCardScreen's argument
                // list.
                Function0 function0 = (Function0) objG2;
                composer.endReplaceGroup();
                composer.startReplaceGroup(-1152434606);
                boolean lChanged3 = composer.changedInstance(paymentMethodsActivity);
                Object objG3 = composer.rememberedValue();
                if (lChanged3 || objG3 == Composer.Companion.getEmpty()) {
                    objG3 = new TwoFactorActionHandler(2, paymentMethodsActivity);
                    composer.updateRememberedValue(objG3);
                }
                Function0 function02 = (Function0) objG3;
                composer.endReplaceGroup();
                composer.startReplaceGroup(-1152438062);
                boolean lChanged4 = composer.changedInstance(paymentMethodsActivity);
                Object objG4 = composer.rememberedValue();
                if (lChanged4 || objG4 == Composer.Companion.getEmpty()) {
                    // Built only on the first pass or after the activity instance changes.
                    // Otherwise the stored handler is reused.
                    objG4 = new ContactsActionHandler(paymentMethodsActivity, 2);
                    composer.updateRememberedValue(objG4);
                }
                Function0 function03 = (Function0) objG4;
                composer.endReplaceGroup();
                composer.startReplaceGroup(-1152431252);
                boolean lChanged5 = composer.changedInstance(paymentMethodsActivity);
                Object objG5 = composer.rememberedValue();
                if (lChanged5 || objG5 == Composer.Companion.getEmpty()) {
                    objG5 = new ContactsNavigationHandler(3, paymentMethodsActivity);
                    composer.updateRememberedValue(objG5);
                }
                composer.endReplaceGroup();
                // The fifth handler is cast to Function0 inline as the last callback. The trailing
                // 0 sets no change bits, and the callbacks must stay in AddCardScreen's parameter
                // order.
                AddCardComposablesKt.AddCardScreen(serializableTag, eventTriggerPair, function1, function0, function02, function03, (Function0) objG5, composer, 0);
            }
        }
        // Returned on every path, since Function2 must yield an Object.
        return Unit.INSTANCE;
    }
}
