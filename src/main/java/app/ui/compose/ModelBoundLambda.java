/*
 * Calls ToolbarHostKt.BindContentView with the captured MviViewModel and ComposeFragment each time
 * it runs with a Composer.
 */
package app.ui.compose;

import app.host.ComposeFragment;
import app.viewstate.MviViewModel;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
public final class ModelBoundLambda implements Function2 {

    public final MviViewModel data;
    public final ComposeFragment model;
    public final int changedFlags;

    public ModelBoundLambda(MviViewModel data, ComposeFragment model, int changedFlags) {
        this.data = data;
        this.model = model;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer)composerArg;
        ((Integer)changedArg).intValue();
        // The flags sent are the construction-time value with bit 0 forced on, so 0 goes in as 1.
        // The changed argument is checked only as an Integer.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        ToolbarHostKt.BindContentView(data, model, composer, updatedFlags);
        return Unit.INSTANCE;
    }

}
