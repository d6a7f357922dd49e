/*
 * Holds a wallet screen that reuses the three card item bindings and a SummaryCardBinding,
 * alongside a wallet section view, a button and two layouts. The nested bindings are passed in
 * ready-made, and nothing here looks up views.
 */
package app.ui.binding;

import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.soltevio.ui.main.dashboard.subscription.WalletSectionView;

public final class WalletScreenBinding {
    /**
     * Stored by position: canvas becomes container, while the parameter named container becomes
     * rootLayout. secondaryLayout, mainLayout and supportingLayout become actionButton,
     * walletSection and historyCard.
     */
    public WalletScreenBinding(LinearLayout canvas, ConstraintLayout container, CardItemBinding cardLayoutLegBinding,
                                FrameLayout contentLegBinding, SummaryCardBinding summaryCardBinding,
                                CardItemSecondaryBinding balanceCardBinding, MaterialButton secondaryLayout,
                                WalletSectionView mainLayout, CardItemTertiaryBinding supportingLayout) {
      this.container = canvas;
      this.rootLayout = container;
      this.topCard = cardLayoutLegBinding;
      this.contentFrame = contentLegBinding;
      this.summaryCard = summaryCardBinding;
      this.balanceCard = balanceCardBinding;
      this.actionButton = secondaryLayout;
      this.walletSection = mainLayout;
      this.historyCard = supportingLayout;
    }

    public final LinearLayout container;
    public final ConstraintLayout rootLayout;
    public final CardItemBinding topCard;
    public final FrameLayout contentFrame;
    public final SummaryCardBinding summaryCard;
    public final CardItemSecondaryBinding balanceCard;
    public final MaterialButton actionButton;
    public final WalletSectionView walletSection;
    public final CardItemTertiaryBinding historyCard;
  }
