/*
 * Holds the arguments of a composable call so that Compose can re-run it. invoke takes the
 * Composer and an Integer that it ignores. It casts the captured values to the types its kind
 * needs and returns Unit.
 */
package app.functions;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.model.TopUpInfo;
import app.ui.topup.TopUpMessage;

import com.soltevio.ui.browser.BrowserActivity;
import com.soltevio.ui.browser.BrowserViewModel;
import com.soltevio.ui.torriLin.history.TorriLinHistoryActivity;
import com.soltevio.ui.torriLin.history.HistoryViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Re-runs one of three composables with the captured arguments. Kind 0 runs ValidationMessage,
 * kind 1 runs BrowserActivity.Content, and any other kind runs TorriLinHistoryActivity.Content.
 */
public final class ComposableAction implements Function2 {
    /**
     * Change flags from the original call; each re-run passes them with bit 0 set through
     * updateChangedFlags.
     */
    public final int $$changed;
    public final Object $arg0;
    public final Object $arg1;
    public final int kind;

    /**
     * The constructor order is changed, kind, arg0, arg1. arg0 and arg1 must match the types the
     * kind expects, or invoke throws ClassCastException.
     */
    public ComposableAction(int changed, int kind, Object arg0, Object arg1) {
        this.kind = kind;
        this.$arg0 = arg0;
        this.$arg1 = arg1;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).intValue();
        switch (this.kind) {
            case 0:
                // Kind 0 passes arg0 as the message and arg1 as the top-up info.
                TopUpWalletUiKt.ValidationMessage((TopUpMessage) this.$arg0, (TopUpInfo) this.$arg1, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                return Unit.INSTANCE;
            case 1:
                // Reads the static field; the value is unused.
                int browserFlags = BrowserActivity.DEFAULT_FLAGS;
                ((BrowserActivity) this.$arg0).Content((BrowserViewModel) this.$arg1, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                return Unit.INSTANCE;
            default:
                // As in the kind 1 branch, reads a static field whose value is not used.
                int historyZero = TorriLinHistoryActivity.ZERO;
                ((TorriLinHistoryActivity) this.$arg0).Content((HistoryViewModel) this.$arg1, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                return Unit.INSTANCE;
        }
    }
}
