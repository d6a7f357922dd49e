/*
 * Composable body for the invite-crew-member screen. When the pass is not skipped, it reads the
 * screen state and an EventTriggerPair from two Compose States. It then builds seven zero-argument
 * callbacks bound to the activity and hands everything to InviteCrewMemberUi. Each callback lives
 * in its own replace group and is cached in the slot table, so later passes reuse the same
 * instances until the activity reference changes. The groups run in the same order on every pass,
 * and the slot table depends on that order.
 */
package com.soltevio.ui.main.mgm.invite;

import app.mgm.invite.InviteCrewMemberState;

import app.elmelin.ActivityInitializer;

import app.functions.ActionInvoker;

import app.ui.ArgumentProvider;

import kotlin.jvm.functions.Function2;

import app.core.LazyFactory;
import app.core.ComponentFactory;

import app.ui.compose.EventTriggerPair;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import app.invite.InviteCrewMemberUiKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class InviteCrewMemberContent implements Function2 {
    /**
     * Holds the screen state; while it holds null, none of the callbacks are built and nothing is
     * drawn.
     */
    public final State state;

    public final InviteCrewMemberActivity activity;

    /**
     * Holds the EventTriggerPair that is passed unchanged as the UI's second argument. It is read
     * only once state is non-null, so by itself it does not cause recomposition before then.
     */
    public final State uiState;

    public InviteCrewMemberContent(State state, InviteCrewMemberActivity activity, State uiState) {
        this.state = state;
        this.activity = activity;
        this.uiState = uiState;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer $composer = (Composer) p0;
        int $changed = ((Number) p1).intValue();
        // Nothing changed: skip recomposition.
        if (($changed & 3) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            InviteCrewMemberState inviteCrewMemberState = (InviteCrewMemberState) this.state.getValue();
            if (inviteCrewMemberState != null) {
                EventTriggerPair it = (EventTriggerPair) this.uiState.getValue();
                // Callbacks are remembered and recreated only when the activity instance changes.
                $composer.startReplaceGroup(-1587414527);
                // The same activity reference is checked in every group, and changedInstance uses
                // identity, so a new activity object rebuilds all seven callbacks on the same
                // pass.
                InviteCrewMemberActivity value = this.activity;
                boolean changed$iv = $composer.changedInstance(value);
                Object it$iv = $composer.rememberedValue();
                // The Empty marker is fetched once and shared by all seven checks; an unwritten
                // slot forces construction even when the activity is unchanged.
                Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
                if (changed$iv || it$iv == empty) {
                    // InviteCrewMemberActions is also built in the fifth group with a different
                    // tag, so one class supplies two separate callbacks.
                    it$iv = new InviteCrewMemberActions(0, value);
                    $composer.updateRememberedValue(it$iv);
                }
                // Each cast assumes its slot holds what its own group stored; changing a
                // constructed type without changing the matching cast fails at runtime.
                Function0 onFirstAction = (Function0) it$iv;
                $composer.endReplaceGroup();
                // The second to seventh groups repeat this pattern exactly; a new callback needs
                // its own group with a key that no other group uses.
                $composer.startReplaceGroup(-1587409307);
                value = this.activity;
                changed$iv = $composer.changedInstance(value);
                it$iv = $composer.rememberedValue();
                if (changed$iv || it$iv == empty) {
                    it$iv = new ActionInvoker(3, value);
                    $composer.updateRememberedValue(it$iv);
                }
                Function0 onSecondAction = (Function0) it$iv;
                $composer.endReplaceGroup();
                $composer.startReplaceGroup(-1587385013);
                value = this.activity;
                changed$iv = $composer.changedInstance(value);
                it$iv = $composer.rememberedValue();
                if (changed$iv || it$iv == empty) {
                    it$iv = new LazyFactory(1, value);
                    $composer.updateRememberedValue(it$iv);
                }
                Function0 onThirdAction = (Function0) it$iv;
                $composer.endReplaceGroup();
                $composer.startReplaceGroup(-1587405790);
                value = this.activity;
                changed$iv = $composer.changedInstance(value);
                it$iv = $composer.rememberedValue();
                if (changed$iv || it$iv == empty) {
                    it$iv = new ComponentFactory(5, value);
                    $composer.updateRememberedValue(it$iv);
                }
                Function0 onFourthAction = (Function0) it$iv;
                $composer.endReplaceGroup();
                $composer.startReplaceGroup(-1587400313);
                value = this.activity;
                changed$iv = $composer.changedInstance(value);
                it$iv = $composer.rememberedValue();
                if (changed$iv || it$iv == empty) {
                    it$iv = new InviteCrewMemberActions(2, value);
                    $composer.updateRememberedValue(it$iv);
                }
                Function0 onFifthAction = (Function0) it$iv;
                $composer.endReplaceGroup();
                $composer.startReplaceGroup(-1587392534);
                value = this.activity;
                changed$iv = $composer.changedInstance(value);
                it$iv = $composer.rememberedValue();
                if (changed$iv || it$iv == empty) {
                    // ActivityInitializer here and ArgumentProvider in the next group both receive
                    // tag 6, but they are different classes, so the two callbacks are independent.
                    it$iv = new ActivityInitializer(6, value);
                    $composer.updateRememberedValue(it$iv);
                }
                Function0 onSixthAction = (Function0) it$iv;
                $composer.endReplaceGroup();
                $composer.startReplaceGroup(-1587417951);
                value = this.activity;
                changed$iv = $composer.changedInstance(value);
                it$iv = $composer.rememberedValue();
                if (changed$iv || it$iv == empty) {
                    it$iv = new ArgumentProvider(6, value);
                    $composer.updateRememberedValue(it$iv);
                }
                // This is the last cached callback; the UI call below uses all seven in the order
                // they were built.
                Function0 onSeventhAction = (Function0) it$iv;
                $composer.endReplaceGroup();
                // All seven callbacks share the type Function0, so the compiler cannot catch a
                // swapped argument; keep the order first to seventh.
                InviteCrewMemberUiKt.InviteCrewMemberUi(inviteCrewMemberState, it, onFirstAction, onSecondAction, onThirdAction, onFourthAction, onFifthAction, onSixthAction, onSeventhAction, $composer, 0);
            }
        }
        return Unit.INSTANCE;
    }
}
