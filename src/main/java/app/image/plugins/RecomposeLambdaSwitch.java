/*
 * One Function2 class that replays either of two composable calls, chosen by kind. Kind 0 casts
 * the four arguments to PluginRegistry, modifier, LoadingState and h0.a_2 and calls
 * PluginStateViews.renderState. Any other kind casts them to an Event and three Ce.a_2 values and
 * calls DetailsScreenKt.showAnimatedState. Both branches pass changedFlags, with its lowest bit
 * set, through E0_2.d and return Unit.
 */
package app.image.plugins;

import Ce.Function2;

import E.E0_2;

import app.holder2.LoadingState;

import app.subscription.Event;

import app.ui.compose3.DetailsScreenKt;

import oe.Unit;
import oe.f_2;

import Z.Composer;

public final class RecomposeLambdaSwitch implements Function2 {
    /**
     * Only 0 is matched explicitly, so every other value, including negatives, takes the default
     * branch in invoke.
     */
    public final int kind;
    public final Object arg0;
    public final Object arg1;
    public final Object arg2;
    public final f_2 arg3;
    public final int changedFlags;

    /**
     * Nothing is type-checked here; arguments that don't fit the chosen branch's casts fail with
     * ClassCastException only when invoke runs.
     */
    public RecomposeLambdaSwitch(Object first, Object second, Object third, f_2 fourth, int changedFlags, int kind) {
        this.kind = kind;
        this.arg0 = first;
        this.arg1 = second;
        this.arg2 = third;
        this.arg3 = fourth;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object rawComposer, Object rawChanged) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) rawComposer;
                ((Integer) rawChanged).intValue();
                int iUpdateChangedFlags = E0_2.d(this.changedFlags | 1);
                // arg3 is declared f_2 but is cast to h0.a_2 here and to Ce.a_2 in the default
                // branch, so the object must be an f_2 and also the chosen branch's type.
                h0.a_2 composableContent = (h0.a_2) this.arg3;
                LoadingState loadingState = (LoadingState) this.arg2;
                androidx.compose.ui.e_2 modifier = (androidx.compose.ui.e_2) this.arg1;
                PluginRegistry state = (PluginRegistry) this.arg0;
                PluginStateViews.renderState(state, modifier, loadingState, composableContent, composer, iUpdateChangedFlags);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) rawComposer;
                ((Integer) rawChanged).intValue();
                int iUpdateChangedFlags2 = E0_2.d(this.changedFlags | 1);
                Ce.a_2 thirdAction = (Ce.a_2) this.arg3;
                Ce.a_2 secondAction = (Ce.a_2) this.arg2;
                Ce.a_2 firstAction = (Ce.a_2) this.arg1;
                Event event = (Event) this.arg0;
                DetailsScreenKt.showAnimatedState(event, firstAction, secondAction, thirdAction, composer2, iUpdateChangedFlags2);
                return Unit.INSTANCE;
        }
    }
}
