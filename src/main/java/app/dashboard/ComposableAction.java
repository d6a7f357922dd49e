/*
 * Holds a kind, a target and flags, and when invoked re-runs one of two composables with the given
 * composer. Kind 0 drives DashboardLoadingCardView.renderContent, and every other kind drives
 * EventTriggerUi.EventTrigger. The changed argument is ignored.
 */
package app.dashboard;

import Ce.Function2;

import E.E0_2;

import app.trigger.EventTriggerUi;
import app.ui.compose.EventTriggerPair;

import com.soltevio.ui.main.dashboard.DashboardLoadingCardView;

import Z.Composer;

import oe.Unit;

public final class ComposableAction implements Function2 {
    public final int kind;
    public final Object target;
    public final int flags;

    public ComposableAction(int flags, int kind, Object target) {
        this.kind = kind;
        this.target = target;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        switch (this.kind) {
            case 0:
                ((DashboardLoadingCardView) this.target).renderContent(E0_2.d(this.flags | 1), composer);
                return Unit.INSTANCE;
            default:
                EventTriggerUi.EventTrigger((EventTriggerPair) this.target, composer, E0_2.d(this.flags | 1));
                return Unit.INSTANCE;
        }
    }
}
