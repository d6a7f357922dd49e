/*
 * Calls ResultAdapter.showSheet with the captured index, snackbar host state, snackbar duration
 * and content lambda, plus the Composer it receives and two flag words.
 */
package app.ui.compose;

import app.ui3.ResultAdapter;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.Unit;

import androidx.compose.material3.SnackbarDuration;
import androidx.compose.material3.SnackbarHostState;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
public final class IndexedItemLambda implements Function2 {

    public final int index;
    public final SnackbarHostState items;
    public final SnackbarDuration state;
    /**
     * Cast to a three-argument function when it is forwarded.
     */
    public final ComposableLambdaImpl content;
    public final int changedFlags;
    public final int defaultFlags;

    public IndexedItemLambda(int index, SnackbarHostState items,
            SnackbarDuration state, ComposableLambdaImpl content, int changedFlags,
            int defaultFlags) {
        this.index = index;
        this.items = items;
        this.state = state;
        this.content = content;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer)composerArg;
        ((Integer)changedArg).intValue();
        // The changed argument only has to be an Integer. The stored changedFlags with bit 0 set,
        // such as 8 turned into 9, are what reach showSheet, while defaultFlags passes as is.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        ResultAdapter.showSheet(index, items, state, (kotlin.jvm.functions.Function3) content, composer, updatedFlags, defaultFlags);
        return Unit.INSTANCE;
    }

}
