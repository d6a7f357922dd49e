/*
 * Function2 content lambda whose kind picks which screen to compose, always with the same holder,
 * onClick, onLongClick and flags. Kind 0 reads payload as a ViewState and calls
 * SubscriptionScreens.SubscriptionSheet; every other kind reads it as a PushServiceState and calls
 * CountdownComponentsKt.PushServiceScreen. In both branches the first argument is the Composer and
 * the second must be a non-null Integer whose value is ignored.
 */
package app.compose.content;

import app.compose2.CountdownComponentsKt;

import app.ui.compose.EventTriggerPair;

import app.ui2.ChangedFlags;

import java.io.Serializable;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import presentation.main.ViewState;

import profile.notifications.PushServiceState;

import runtime.Composer;

public final class ParameterizedContentLambda implements Function2 {
    public final EventTriggerPair holder;
    public final Function0 onClick;
    public final Function1 onLongClick;
    /**
     * Its runtime type must match kind, ViewState for 0 and PushServiceState otherwise, or the
     * cast in invoke throws ClassCastException.
     */
    public final Serializable payload;
    public final int changedBits;
    public final int kind;

    public ParameterizedContentLambda(Serializable payload, EventTriggerPair holder, Function0 onClick, Function1 onLongClick, int changedBits, int kind) {
        this.kind = kind;
        this.payload = payload;
        this.holder = holder;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object obj, Object composer1) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) obj;
                ((Integer) composer1).intValue();
                // Sets the lowest bit before ChangedFlags.update, so stored bits 6 are passed on
                // as the update of 7.
                int changed = ChangedFlags.update(this.changedBits | 1);
                ViewState viewState = (ViewState) this.payload;
                SubscriptionScreens.SubscriptionSheet(viewState, this.holder, this.onClick, this.onLongClick, composer, changed);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) obj;
                ((Integer) composer1).getClass();
                int changed = ChangedFlags.update(this.changedBits | 1);
                PushServiceState item = (PushServiceState) this.payload;
                Function0 function0 = this.onClick;
                Function1 function1 = this.onLongClick;
                CountdownComponentsKt.PushServiceScreen(item, this.holder, function0, function1, composer, changed);
                return Unit.INSTANCE;
            }
        }
    }
}
