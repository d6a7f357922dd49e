package com.soltevio.ui.soldeRo;

import androidx.compose.foundation.lazy.LazyListState;
import com.google.android.gms.internal.measurement.f0_2;

import inbox.model.CategoryCount;

import oe.G_2;

public final class ChipClickAction implements Ce.a_2 {

    public final CategoryCount chip;
    public final int index;
    public final SoldeRoChipsView chipsView;
    public final cg.c_2 scope;
    public final LazyListState repository;

    public ChipClickAction(final int index, final LazyListState repository, final cg.c_2 scope,
                    final SoldeRoChipsView chipsView, final CategoryCount chip) {
        this.scope = scope;
        this.chipsView = chipsView;
        this.chip = chip;
        this.repository = repository;
        this.index = index;
    }

    @Override
    public final Object invoke() {
        // Every call hands a new LoadChipsCoroutine for this index to scope, then forwards the
        // chip to onChipClick; nothing skips either step for a repeated click.
        f0_2.h(scope, null, null, new LoadChipsCoroutine(repository, index, null), 3);
        chipsView.getOnChipClick().invoke(chip);
        return G_2.a;
    }
}
