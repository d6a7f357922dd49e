/*
 * Holds every argument of AddCardScreen so the screen can be drawn later through a two-argument
 * function that takes a Composer and an Integer. Each invoke redraws with the same captured state
 * and callbacks, and only the Composer differs between calls.
 */
package app.addcard.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import E.E0_2;

import androidx.compose.runtime.Composer;
import app.ui.compose.EventTriggerPair;

import app.model.PaymentMethodsState;

import kotlin.Unit;

public final class ComposeDelegateLambda implements Function2 {
    public final int $$changed;
    public final Function1 $content;
    public final Function0 $onCancel;
    public final Function0 $onConfirm;
    public final Function0 $onDismiss;
    public final Function0 $onSubmit;
    public final EventTriggerPair $state;
    public final PaymentMethodsState $uiState;

    public ComposeDelegateLambda(PaymentMethodsState serializableTag, EventTriggerPair eventTriggerPair, Function1 function1, Function0 function0, Function0 function02, Function0 function03, Function0 function04, int i) {
        this.$uiState = serializableTag;
        this.$state = eventTriggerPair;
        this.$content = function1;
        this.$onConfirm = function0;
        this.$onCancel = function02;
        this.$onDismiss = function03;
        this.$onSubmit = function04;
        // $$changed is stored as given, and invoke derives the value it passes on from it on every
        // call.
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        final Composer composer = (Composer)obj;
        ((Integer)obj2).intValue();
        int changed = E0_2.d(this.$$changed | 1);
        AddCardComposablesKt.AddCardScreen(this.$uiState, this.$state, this.$content, this.$onConfirm, this.$onCancel, this.$onDismiss, this.$onSubmit, composer, changed);
        return Unit.INSTANCE;
    }
}
