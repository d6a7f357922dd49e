/*
 * Calls ResultAdapter.showDoneButton with the captured EventTriggerPair and click action each time
 * it is invoked with a Composer.
 */
package app.ui.compose;

import app.ui3.ResultAdapter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
public final class ViewModelActionLambda implements Function2 {

    public final EventTriggerPair viewModel;
    public final Function0 onClick;
    public final int changedFlags;

    public ViewModelActionLambda(EventTriggerPair viewModel, Function0 onClick, int changedFlags) {
        this.viewModel = viewModel;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer)composerArg;
        ((Integer)changedArg).intValue();
        // Derived afresh on each call from the stored flags with bit 0 set, so 2 becomes 3. The
        // changed argument is cast to Integer and dropped.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        ResultAdapter.showDoneButton(viewModel, onClick, composer, updatedFlags);
        return Unit.INSTANCE;
    }

}
