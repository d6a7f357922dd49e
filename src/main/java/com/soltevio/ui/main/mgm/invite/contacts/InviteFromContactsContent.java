/*
 * Composable body for inviting from contacts. When the pass is not skipped and the state is
 * non-null, it builds seven activity-bound callbacks and passes them, with the state, to
 * InviteFromContactsScreen. The callbacks take zero, one or two arguments. Each one sits in its
 * own replace group and is remembered, so the same instances are reused until the activity
 * reference changes.
 */
package com.soltevio.ui.main.mgm.invite.contacts;

import app.contacts.InviteContactsState;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import invite.contacts.ui.ContactSelectionHandler;
import invite.contacts.ui.InviteFromContactsUiKt;
import app.ui.compose2.ClickActionFactory;
import app.ui.compose2.ClickForwarder;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class InviteFromContactsContent implements Function2 {

    /**
     * Screen state read during composition; a null value means no callbacks are built and nothing
     * is drawn.
     */
    public final State state;
    public final InviteFromContactsActivity activity;

    public InviteFromContactsContent(final State state, final InviteFromContactsActivity activity) {
        this.state = state;
        this.activity = activity;
    }

    @Override
    public final Object invoke(final Object p0, final Object p1) {
        final Composer $composer = (Composer) p0;
        final int $changed = ((Number) p1).intValue();
        // Nothing changed: skip recomposition.
        if (($changed & 3) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            final InviteContactsState inviteContactsState = (InviteContactsState) state.getValue();
            if (inviteContactsState != null) {
                // Callbacks are remembered and recreated only when the activity instance changes.
                $composer.startReplaceGroup(-1860806290);
                InviteFromContactsActivity value = activity;
                // it$iv holds the changed flag and value$iv holds the slot content here, the
                // reverse of what the names suggest; both are reused by every group below.
                boolean it$iv = $composer.changedInstance(value);
                Object value$iv = $composer.rememberedValue();
                // Empty marks a slot that has never been written, so the first pass always
                // constructs every callback.
                Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
                if (it$iv || value$iv == empty) {
                    value$iv = new ClickForwarder(1, value);
                    $composer.updateRememberedValue(value$iv);
                }
                // ClickForwarder is stored as a one-argument function, and the cast must match the
                // first one-argument parameter of the screen.
                final Function1 clickForwarder = (Function1) value$iv;
                $composer.endReplaceGroup();
                $composer.startReplaceGroup(-1860802912);
                value = activity;
                it$iv = $composer.changedInstance(value);
                value$iv = $composer.rememberedValue();
                if (it$iv || value$iv == empty) {
                    // ContactSelectionHandler is the only two-argument callback; its constructor
                    // takes the activity alone, with no tag.
                    value$iv = new ContactSelectionHandler(value);
                    $composer.updateRememberedValue(value$iv);
                }
                // A wrong cast in any block surfaces only at runtime as ClassCastException, not at
                // compile time.
                final Function2 selectionHandler = (Function2) value$iv;
                $composer.endReplaceGroup();
                $composer.startReplaceGroup(-1860789170);
                value = activity;
                it$iv = $composer.changedInstance(value);
                value$iv = $composer.rememberedValue();
                if (it$iv || value$iv == empty) {
                    // InviteFromContactsActions is built three times with different tags, giving
                    // three separate Function0 callbacks from one class.
                    value$iv = new InviteFromContactsActions(0, value);
                    $composer.updateRememberedValue(value$iv);
                }
                final Function0 firstAction = (Function0) value$iv;
                $composer.endReplaceGroup();
                $composer.startReplaceGroup(-1860785974);
                value = activity;
                it$iv = $composer.changedInstance(value);
                value$iv = $composer.rememberedValue();
                if (it$iv || value$iv == empty) {
                    value$iv = new InviteFromContactsActions(1, value);
                    $composer.updateRememberedValue(value$iv);
                }
                final Function0 secondAction = (Function0) value$iv;
                $composer.endReplaceGroup();
                $composer.startReplaceGroup(-1860782710);
                value = activity;
                it$iv = $composer.changedInstance(value);
                value$iv = $composer.rememberedValue();
                if (it$iv || value$iv == empty) {
                    // InviteFromContactsInput is a different class from InviteFromContactsActions
                    // even though both take a tag and the activity; this one is stored as a
                    // one-argument function.
                    value$iv = new InviteFromContactsInput(1, value);
                    $composer.updateRememberedValue(value$iv);
                }
                final Function1 actionHandler = (Function1) value$iv;
                $composer.endReplaceGroup();
                $composer.startReplaceGroup(-1860777848);
                value = activity;
                it$iv = $composer.changedInstance(value);
                value$iv = $composer.rememberedValue();
                if (it$iv || value$iv == empty) {
                    value$iv = new InviteFromContactsActions(2, value);
                    $composer.updateRememberedValue(value$iv);
                }
                final Function0 topUpAction = (Function0) value$iv;
                $composer.endReplaceGroup();
                $composer.startReplaceGroup(-1860774898);
                value = activity;
                it$iv = $composer.changedInstance(value);
                value$iv = $composer.rememberedValue();
                if (it$iv || value$iv == empty) {
                    // ClickActionFactory gives the last zero-argument callback; its position fixes
                    // which screen parameter it fills.
                    value$iv = new ClickActionFactory(3, value);
                    $composer.updateRememberedValue(value$iv);
                }
                final Function0 clickAction = (Function0) value$iv;
                $composer.endReplaceGroup();
                // Several arguments share a type (Function0 four times, Function1 twice), so a swapped pair
                // still compiles; keep the block order matching the parameter order.
                InviteFromContactsUiKt.InviteFromContactsScreen(inviteContactsState, clickForwarder, selectionHandler, firstAction, secondAction, actionHandler, topUpAction, clickAction, $composer, 0);
            }
        }
        return Unit.INSTANCE;
    }
}
