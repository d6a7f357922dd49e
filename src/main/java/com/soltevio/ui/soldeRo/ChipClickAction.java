/*
 * Handles a click on one category chip. It launches LoadChipsCoroutine with the stored
 * LazyListState and index, then passes the chip to the view's onChipClick callback. Both steps run
 * on every click, in that order.
 */
package com.soltevio.ui.soldeRo;

import androidx.compose.foundation.lazy.LazyListState;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import inbox.model.CategoryCount;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ChipClickAction implements Function0 {

    public final CategoryCount chip;
    public final int index;
    public final SoldeRoChipsView chipsView;
    public final kotlinx.coroutines.CoroutineScope scope;
    /**
     * LazyListState handed unchanged, together with index, to LoadChipsCoroutine.
     */
    public final LazyListState repository;

    public ChipClickAction(final int index, final LazyListState repository, final kotlinx.coroutines.CoroutineScope scope,
                    final SoldeRoChipsView chipsView, final CategoryCount chip) {
        this.scope = scope;
        this.chipsView = chipsView;
        this.chip = chip;
        this.repository = repository;
        this.index = index;
    }

    @Override
    public final Object invoke() {
        // launch returns at once, so the coroutine's work need not have run by the time
        // onChipClick is called below. EmptyCoroutineContext leaves the scope's own context in
        // force.
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadChipsCoroutine(repository, index));
        // onChipClick is read at click time rather than at construction, and it receives the chip
        // this action was built for.
        chipsView.getOnChipClick().invoke(chip);
        return Unit.INSTANCE;
    }
}
