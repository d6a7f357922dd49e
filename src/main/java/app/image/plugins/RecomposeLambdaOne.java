/*
 * Stores the arguments of a PluginStateViews.renderError call so it can be replayed later when
 * invoked as a Function2 with a Composer. Each invoke passes the stored state, modifier, content
 * and error to renderError, together with flags derived from changedFlags.
 */
package app.image.plugins;

import Ce.Function2;

import E.E0_2;

import app.holder2.LoadingState;

import Z.Composer;

import oe.Unit;

public final class RecomposeLambdaOne implements Function2 {
    public final PluginRegistry state;
    public final androidx.compose.ui.e_2 modifier;
    public final LoadingState content;
    public final Throwable error;
    public final int changedFlags;

    public RecomposeLambdaOne(PluginRegistry state, androidx.compose.ui.e_2 modifier, LoadingState content, Throwable error, int changedFlags) {
        this.state = state;
        this.modifier = modifier;
        this.content = content;
        this.error = error;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object rawComposer, Object rawChanged) {
        Composer composer = (Composer) rawComposer;
        ((Integer) rawChanged).intValue();
        // changedFlags has its lowest bit set before E0_2.d, so 4 goes in as 5; the result becomes
        // renderError's last argument.
        int iUpdateChangedFlags = E0_2.d(this.changedFlags | 1);
        Throwable th = this.error;
        LoadingState loadingState = this.content;
        androidx.compose.ui.e_2 modifier = this.modifier;
        PluginRegistry state = this.state;
        PluginStateViews.renderError(state, modifier, loadingState, th, composer, iUpdateChangedFlags);
        return Unit.INSTANCE;
    }
}
