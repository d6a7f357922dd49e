package com.soltevio.ui.main;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.ui.compose.EventTriggerPair;

import app.compose.content.ActionLambda;
import app.compose.content.MainActivityActionHandler;
import app.compose.content.SubscriptionScreens;

import Z.k;
import Z.r0_2;

import presentation.ViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class MainContent implements Function2 {

    public final r0_2 state;
    public final MainActivity activity;
    public final r0_2 contentState;

    public MainContent(r0_2 state, MainActivity activity, r0_2 contentState) {
        this.state = state;
        this.activity = activity;
        this.contentState = contentState;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        k composer = (k) p0;
        int changed = ((Number) p1).intValue();
        // Nothing changed: skip recomposition.
        if ((changed & 3) == 2 && composer.s()) {
            composer.v();
        } else {
            ViewState viewState = (ViewState) this.state.getValue();
            // While state holds null, nothing is drawn and no callbacks are created or stored.
            if (viewState != null) {
                // contentState is read only once the view state is present.
                EventTriggerPair it = (EventTriggerPair) this.contentState.getValue();
                // Callbacks are remembered and recreated only when the activity instance changes.
                composer.J(-443449541);
                MainActivity value = activity;
                boolean changed$iv = composer.l(value);
                Object it$iv = composer.g();
                k.a_2.a empty = k.a_2.a;
                // A new ActionLambda is built when the activity check is true or the stored value
                // is the shared empty marker, compared by identity.
                if (changed$iv || it$iv == empty) {
                    it$iv = new ActionLambda(0, value);
                    composer.B((Object) it$iv);
                }

                // The cast assumes the stored object is the ActionLambda built above; an object of
                // another type throws ClassCastException here.
                Function0 onAction = (Function0) it$iv;
                composer.A();
                composer.J(-443446541);
                value = activity;
                changed$iv = composer.l(value);
                it$iv = composer.g();
                if (changed$iv || it$iv == empty) {
                    it$iv = new MainActivityActionHandler(value);
                    composer.B((Object) it$iv);
                }

                Function1 onDismiss = (Function1) it$iv;
                composer.A();
                SubscriptionScreens.SubscriptionSheet(viewState, it, onAction, onDismiss, composer, 0);
            }
        }
        return Unit.INSTANCE;
    }
}
