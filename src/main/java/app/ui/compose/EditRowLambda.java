/*
 * Replays ToolbarsKt.CollapsingToolbarScaffold with everything captured at construction: two
 * modifiers, the scaffold state held as onAction, the scroll strategy held as onDismiss, two
 * content lambdas and both flag words. Only the Composer comes from the caller.
 */
package app.ui.compose;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import me.onebone.toolbar.CollapsingToolbarScaffoldState;
import me.onebone.toolbar.ScrollStrategy;

public final class EditRowLambda implements Function2 {

    public final Modifier modifier;
    public final Modifier contentModifier;
    public final CollapsingToolbarScaffoldState onAction;
    public final ScrollStrategy onDismiss;
    /**
     * Both lambda fields are cast to three-argument functions when they are passed on.
     */
    public final ComposableLambdaImpl icon;
    public final ComposableLambdaImpl iconTint;
    public final int changedFlags;
    public final int defaultFlags;

    public EditRowLambda(Modifier modifier, Modifier contentModifier,
            CollapsingToolbarScaffoldState onAction, ScrollStrategy onDismiss, ComposableLambdaImpl icon,
            ComposableLambdaImpl iconTint, int changedFlags, int defaultFlags) {
        this.modifier = modifier;
        this.contentModifier = contentModifier;
        this.onAction = onAction;
        this.onDismiss = onDismiss;
        this.icon = icon;
        this.iconTint = iconTint;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer)composerArg;
        ((Integer)changedArg).intValue();
        // The flags are derived on each invoke from the stored flags with bit 0 set, so 2 becomes
        // 3 before updateChangedFlags. defaultFlags goes through as stored.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        ToolbarsKt.CollapsingToolbarScaffold(modifier, contentModifier, onAction, onDismiss, (kotlin.jvm.functions.Function3) icon, (kotlin.jvm.functions.Function3) iconTint, composer, updatedFlags, defaultFlags);
        return Unit.INSTANCE;
    }

}
