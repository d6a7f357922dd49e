/*
 * Groups a price-plan screen use case, a content use case and a finder in one immutable object;
 * the constructor stores each as given, with no null checks.
 */
package app.holder;

import app.changeplan.ChangePricePlanScreenUseCase;
import app.changeplan.ChoosePricePlanContentUseCase;
import app.changeplan.ChoosePricePlanFinder;

public final class StateTriple {

    public final ChangePricePlanScreenUseCase primary;

    public final ChoosePricePlanContentUseCase secondary;

    public final ChoosePricePlanFinder tertiary;

    public StateTriple(ChangePricePlanScreenUseCase primary, ChoosePricePlanContentUseCase secondary, ChoosePricePlanFinder tertiary) {
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
    }
}
