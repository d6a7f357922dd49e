/*
 * Calls ResultAdapter.showPage with the captured EventTriggerPair, snackbar host state and
 * snackbar duration, using the Composer from invoke.
 */
package app.ui.compose;

import app.ui3.ResultAdapter;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import androidx.compose.material3.SnackbarDuration;
import androidx.compose.material3.SnackbarHostState;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
public final class ListStateLambda implements Function2 {

    public final EventTriggerPair viewModel;
    public final SnackbarHostState items;
    public final SnackbarDuration listState;
    public final int changedFlags;

    public ListStateLambda(EventTriggerPair viewModel, SnackbarHostState items,
            SnackbarDuration listState, int changedFlags) {
        this.viewModel = viewModel;
        this.items = items;
        this.listState = listState;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer)composerArg;
        ((Integer)changedArg).intValue();
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        // The final argument is the constant 0 on every call. The stored flags get bit 0 set
        // first, so 2 becomes 3.
        ResultAdapter.showPage(viewModel, items, listState, composer, updatedFlags, 0);
        return Unit.INSTANCE;
    }

}
