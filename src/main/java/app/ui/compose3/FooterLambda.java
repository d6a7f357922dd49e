/*
 * Restart lambda that calls DetailsScreenKt.showAnimatedContent again with the transition, padding
 * and four callbacks captured at construction.
 */
package app.ui.compose3;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import E.E0_2;
import kotlin.Unit;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.animation.core.Transition;
public final class FooterLambda implements Function2 {
    public final Transition $insets;
    public final PaddingValues $typography;
    public final Function0 $onNext;
    public final Function0 $onPrevious;
    public final Function0 $onSkip;
    public final Function0 $onFinish;
    /**
     * Changed mask from the original call, kept so each restart can reuse it.
     */
    public final int $$changed;

    public FooterLambda(Transition insets, PaddingValues typography, Function0 onNext, Function0 onPrevious, Function0 onSkip, Function0 onFinish, int changed) {
        this.$insets = insets;
        this.$typography = typography;
        this.$onNext = onNext;
        this.$onPrevious = onPrevious;
        this.$onSkip = onSkip;
        this.$onFinish = onFinish;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object num) {
        Composer composer2 = (Composer) composer;
        ((Number) num).intValue();
        // OR-ing in 1 sets bit 0, the Compose force flag, so the restarted call recomposes instead
        // of skipping; e.g. a stored 4 becomes 5 before E0_2.d.
        int $changed = E0_2.d(this.$$changed | 1);
        DetailsScreenKt.showAnimatedContent(this.$insets, this.$typography, this.$onNext, this.$onPrevious, this.$onSkip, this.$onFinish, composer2, $changed);
        return Unit.INSTANCE;
    }
}
