/*
 * Restart lambda that re-invokes BenefitsSection.BenefitsList with the captured list and modifier
 * plus both masks from the original call.
 */
package app.ui.compose3;

import java.util.List;

import kotlin.jvm.functions.Function2;
import E.E0_2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;

public final class ListContentLambda implements Function2 {
    public final List $viewModels;
    public final Modifier $modifier;
    public final int $$changed;
    /**
     * Default mask of the original call, passed through unchanged, unlike $$changed which gets the
     * force bit.
     */
    public final int $$default;

    public ListContentLambda(List list, Modifier modifier, int changed, int changedFlags) {
        this.$viewModels = list;
        this.$modifier = modifier;
        this.$$changed = changed;
        this.$$default = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object num) {
        Composer composer2 = (Composer) composer;
        ((Number) num).intValue();
        // OR 1 forces recomposition of the rerun, e.g. 2 becomes 3.
        int $changed = E0_2.d(this.$$changed | 1);
        BenefitsSection.BenefitsList(this.$viewModels, this.$modifier, composer2, $changed, this.$$default);
        return Unit.INSTANCE;
    }
}
