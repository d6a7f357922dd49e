package com.soltevio.ui.main.mgm.invite.contacts;

import app.contacts.InviteContactsState;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.session.ActionHandler;

import app.ui.compose2.ClickForwarder;
import app.ui.compose2.ClickActionFactory;

import contacts.ActivityCallback;
import contacts.ActivityAction;

import app.functions.TopUpActions;

import Z.k;
import Z.r0_2;

import invite.contacts.ui.ContactSelectionHandler;
import invite.contacts.ui.InviteFromContactsUiKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Composable body for the contacts invite screen; it builds seven activity-bound callbacks and
 * passes them, with the state, to InviteFromContactsScreen.
 */
public final class InviteFromContactsContent implements Function2 {

    public final r0_2 state;
    public final InviteFromContactsActivity activity;

    public InviteFromContactsContent(final r0_2 state, final InviteFromContactsActivity activity) {
        this.state = state;
        this.activity = activity;
    }

    @Override
    public final Object invoke(final Object p0, final Object p1) {
        final k $composer = (k) p0;
        final int $changed = ((Number) p1).intValue();
        // Nothing changed: skip recomposition.
        if (($changed & 3) == 2 && $composer.s()) {
            $composer.v();
        } else {
            // Read once so the null check and the value handed to the screen are the same object;
            // while it is null, nothing is drawn and no callback is created.
            final InviteContactsState inviteContactsState = (InviteContactsState) state.getValue();
            if (inviteContactsState != null) {
                // Callbacks are remembered and recreated only when the activity instance changes.
                $composer.J(-1860806290);
                InviteFromContactsActivity value = activity;
                boolean it$iv = $composer.l(value);
                Object value$iv = $composer.g();
                k.a_2.a empty = k.a_2.a;
                // A callback is built when the activity check is true or the stored value is the
                // shared empty marker, which is compared by identity.
                if (it$iv || value$iv == empty) {
                    value$iv = new ClickForwarder(1, value);
                    $composer.B(value$iv);
                }
                // Each cast assumes the stored object came from the constructor just above; any
                // other type throws ClassCastException.
                final Function1 clickForwarder = (Function1) value$iv;
                $composer.A();
                $composer.J(-1860802912);
                value = activity;
                it$iv = $composer.l(value);
                value$iv = $composer.g();
                if (it$iv || value$iv == empty) {
                    value$iv = new ContactSelectionHandler(value);
                    $composer.B(value$iv);
                }
                final Function2 selectionHandler = (Function2) value$iv;
                $composer.A();
                $composer.J(-1860789170);
                value = activity;
                it$iv = $composer.l(value);
                value$iv = $composer.g();
                if (it$iv || value$iv == empty) {
                    // ActivityCallback takes the activity first and the number second, unlike the
                    // other constructors here.
                    value$iv = new ActivityCallback(value, 1);
                    $composer.B(value$iv);
                }
                final Function0 firstAction = (Function0) value$iv;
                $composer.A();
                $composer.J(-1860785974);
                value = activity;
                it$iv = $composer.l(value);
                value$iv = $composer.g();
                if (it$iv || value$iv == empty) {
                    value$iv = new ActivityAction(1, value);
                    $composer.B(value$iv);
                }
                final Function0 secondAction = (Function0) value$iv;
                $composer.A();
                $composer.J(-1860782710);
                value = activity;
                it$iv = $composer.l(value);
                value$iv = $composer.g();
                if (it$iv || value$iv == empty) {
                    value$iv = new ActionHandler(2, value);
                    $composer.B(value$iv);
                }
                final Function1 actionHandler = (Function1) value$iv;
                $composer.A();
                $composer.J(-1860777848);
                value = activity;
                it$iv = $composer.l(value);
                value$iv = $composer.g();
                if (it$iv || value$iv == empty) {
                    value$iv = new TopUpActions(4, value);
                    $composer.B(value$iv);
                }
                final Function0 topUpAction = (Function0) value$iv;
                $composer.A();
                $composer.J(-1860774898);
                value = activity;
                it$iv = $composer.l(value);
                value$iv = $composer.g();
                if (it$iv || value$iv == empty) {
                    value$iv = new ClickActionFactory(3, value);
                    $composer.B(value$iv);
                }
                final Function0 clickAction = (Function0) value$iv;
                $composer.A();
                // Several arguments share a type (Function0 four times, Function1 twice), so a swapped pair
                // still compiles; keep the block order matching the parameter order.
                InviteFromContactsUiKt.InviteFromContactsScreen(inviteContactsState, clickForwarder, selectionHandler, firstAction, secondAction, actionHandler, topUpAction, clickAction, $composer, 0);
            }
        }
        return Unit.INSTANCE;
    }
}
