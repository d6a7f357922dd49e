/*
 * Composable body that asks WalletSectionView for its current WalletSection and, when one exists,
 * has the same view render it.
 */
package com.soltevio.ui.main.dashboard.subscription;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import app.home.section.WalletSection;

import kotlin.Unit;

public final class WalletSectionContent implements Function2 {

    public final WalletSectionView walletSectionView;

    public WalletSectionContent(final WalletSectionView walletSectionView) {
        this.walletSectionView = walletSectionView;
    }

    @Override
    public final Object invoke(final Object p0, final Object p1) {
        final Composer $composer = (Composer) p0;
        final int $changed = ((Number) p1).intValue();
        // Nothing changed: skip recomposition.
        if (($changed & 3) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            final WalletSection walletSection = walletSectionView.getWalletSection();
            // The section is read once and then reused, so the null check and the render always
            // see the same value. When it is null, nothing is emitted and the slot stays empty.
            if (walletSection != null) {
                walletSectionView.renderWalletSection(walletSection, $composer, 0);
            }
        }
        return Unit.INSTANCE;
    }
}
