/*
 * Calls ToolbarHostKt.HandleErrorState with the captured MviViewModel and ComponentActivity and
 * the Composer it is invoked with, then returns Unit.
 */
package app.ui.compose;

import app.viewstate.MviViewModel;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import androidx.activity.ComponentActivity;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
public final class DataItemLambda implements Function2 {

    public final MviViewModel data;
    public final ComponentActivity item;
    public final int changedFlags;

    public DataItemLambda(MviViewModel data, ComponentActivity item, int changedFlags) {
        this.data = data;
        this.item = item;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer)composerArg;
        ((Integer)changedArg).intValue();
        // The flags come from the value stored at construction with bit 0 set, not from the
        // changed argument, which is only cast.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        ToolbarHostKt.HandleErrorState(data, item, composer, updatedFlags);
        return Unit.INSTANCE;
    }

}
