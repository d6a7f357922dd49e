/*
 * Stores the arguments of a PluginStateViews.renderPlaceholder call and replays it when invoked as
 * a Function2 with a Composer. The onAction field is passed as the LoadingState argument and
 * options as the n_2 argument.
 */
package app.image.plugins;

import Ce.Function2;

import E.E0_2;

import app.holder2.LoadingState;

import Z.Composer;

import oe.Unit;

import t0.n_2;

public final class RecomposeLambdaTwo implements Function2 {
    public final PluginRegistry state;
    public final androidx.compose.ui.e_2 modifier;
    public final Object value;
    public final LoadingState onAction;
    public final n_2 options;
    public final int changedFlags;

    public RecomposeLambdaTwo(PluginRegistry state, androidx.compose.ui.e_2 modifier, Object value, LoadingState onAction, n_2 options, int changedFlags) {
        this.state = state;
        this.modifier = modifier;
        this.value = value;
        this.onAction = onAction;
        this.options = options;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object rawComposer, Object rawChanged) {
        ((Integer) rawChanged).intValue();
        // changedFlags has its lowest bit set before E0_2.d, so 6 becomes 7; the result is
        // renderPlaceholder's last argument.
        int iUpdateChangedFlags = E0_2.d(this.changedFlags | 1);
        n_2 options = this.options;
        LoadingState loadingState = this.onAction;
        Object value = this.value;
        androidx.compose.ui.e_2 modifier = this.modifier;
        PluginRegistry state = this.state;
        // rawComposer is cast only here, so a non-Composer value fails with ClassCastException
        // after the Integer unboxing above has already run.
        PluginStateViews.renderPlaceholder(state, modifier, value, loadingState, options, (Composer) rawComposer, iUpdateChangedFlags);
        return Unit.INSTANCE;
    }
}
