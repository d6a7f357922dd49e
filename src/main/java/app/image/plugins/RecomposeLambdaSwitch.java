package app.image.plugins;

import kotlin.jvm.functions.Function2;

import E.E0_2;

import app.holder2.LoadingState;

import app.subscription.Event;

import app.ui.compose3.DetailsScreenKt;

import kotlin.Unit;
import kotlin.Function;

import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;
/**
 * One callback type serves two renderings, chosen by kind. 0 runs PluginStateViews.renderState,
 * and any other value runs DetailsScreenKt.showAnimatedState.
 */
public final class RecomposeLambdaSwitch implements Function2 {
    public final int kind;
    public final Object arg0;
    public final Object arg1;
    public final Object arg2;
    public final Function arg3;
    public final int changedFlags;

    /**
     * kind is the last constructor argument, not the first. The four args must already have the
     * types the chosen branch casts them to, or invoke throws ClassCastException.
     */
    public RecomposeLambdaSwitch(Object first, Object second, Object third, Function fourth, int changedFlags, int kind) {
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
                // arg3 is declared Function but must also be an androidx.compose.runtime.internal.ComposableLambdaImpl here.
                androidx.compose.runtime.internal.ComposableLambdaImpl composableContent = (androidx.compose.runtime.internal.ComposableLambdaImpl) this.arg3;
                LoadingState loadingState = (LoadingState) this.arg2;
                androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) this.arg1;
                PluginRegistry state = (PluginRegistry) this.arg0;
                PluginStateViews.renderState(state, modifier, loadingState, composableContent, composer, iUpdateChangedFlags);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) rawComposer;
                ((Integer) rawChanged).intValue();
                int iUpdateChangedFlags2 = E0_2.d(this.changedFlags | 1);
                // In this branch arg1 to arg3 must each be a Function0 and arg0 an Event.
                Function0 thirdAction = (Function0) this.arg3;
                Function0 secondAction = (Function0) this.arg2;
                Function0 firstAction = (Function0) this.arg1;
                Event event = (Event) this.arg0;
                DetailsScreenKt.showAnimatedState(event, firstAction, secondAction, thirdAction, composer2, iUpdateChangedFlags2);
                return Unit.INSTANCE;
        }
    }
}
