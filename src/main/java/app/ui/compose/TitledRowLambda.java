/*
 * Calls SubscriptionComposables.showPrimarySubscriptionButton with the captured modifier, title,
 * subtitle, hint and click action, supplying the Composer from invoke and two flag words.
 */
package app.ui.compose;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
public final class TitledRowLambda implements Function2 {

    public final Modifier modifier;
    public final String title;
    public final String subtitle;
    public final String hint;
    public final Function0 onClick;
    public final int changedFlags;
    /**
     * Stored once and forwarded as is on every invoke, unlike changedFlags.
     */
    public final int defaultFlags;

    public TitledRowLambda(Modifier modifier, String title, String subtitle,
            String hint, Function0 onClick, int changedFlags, int defaultFlags) {
        this.modifier = modifier;
        this.title = title;
        this.subtitle = subtitle;
        this.hint = hint;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer)composerArg;
        ((Integer)changedArg).intValue();
        // Bit 0 is ORed into the stored flags, so 12 becomes 13, and updateChangedFlags runs on
        // the result. The changed argument must be an Integer, but its value is not used.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        SubscriptionComposables.showPrimarySubscriptionButton(modifier, title, subtitle, hint, onClick, composer, updatedFlags, defaultFlags);
        return Unit.INSTANCE;
    }

}
