/*
 * Holds the arguments of one TorriLinSummary call and replays them each time it is invoked with a
 * Composer. The receiver is passed first, then the NextActionState, then six Function0 callbacks
 * in constructor order, and finally the Composer and the change mask with its lowest bit set.
 */
package app.contacts.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import torrilin.TorriLinSummaryCommon;
import torrilin.NextActionState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Replays a TorriLinSummary call with the captured receiver, state and callbacks.
 */
public final class ViewModelContentScreen implements Function2 {
    public final Function0 $onBack;
    public final Function0 $onCancel;
    public final Function0 $onClose;
    public final Function0 $onNext;
    public final Function0 $onRetry;
    public final Function0 $onAction;
    /**
     * The receiver of the summary call, passed first on each replay.
     */
    public final TorriLinSummaryCommon $this_TorriLinSummary;
    /**
     * The state captured when this object was built; later changes to the screen state are not
     * seen unless a new instance is created.
     */
    public final NextActionState $uiState;
    public final int $changed;

    /**
     * All six callbacks are Function0, so swapping any two of them compiles silently but changes
     * which action each one triggers.
     */
    public ViewModelContentScreen(TorriLinSummaryCommon torriLinSummaryCommon, NextActionState idle, Function0 function0, Function0 function02, Function0 function03, Function0 function04, Function0 function05, Function0 function06, int i) {
        this.$this_TorriLinSummary = torriLinSummaryCommon;
        this.$uiState = idle;
        this.$onBack = function0;
        this.$onNext = function02;
        this.$onClose = function03;
        this.$onRetry = function04;
        this.$onCancel = function05;
        this.$onAction = function06;
        this.$changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // For example, a captured $changed of 0 goes into updateChangedFlags as 1.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
        TorriLinUiKt.TorriLinSummary(this.$this_TorriLinSummary, this.$uiState, this.$onBack, this.$onNext, this.$onClose, this.$onRetry, this.$onCancel, this.$onAction, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
