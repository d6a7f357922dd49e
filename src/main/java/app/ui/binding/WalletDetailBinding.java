/*
 * Holds the whole wallet detail screen as one immutable tree of views and nested bindings. Besides
 * plain views, it keeps a HeaderBinding, an InfoBinding and the three card item bindings, so each
 * card's icon, title and description are reached through topCard, balanceCard and historyCard.
 * There is no bind method, so whoever creates this must already have built every nested binding
 * and pass them all in.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.soltevio.ui.main.dashboard.subscription.WalletSectionView;

public final class WalletDetailBinding {
    /**
     * Sixteen arguments, stored by position: gridLegBinding becomes topCard, labelView becomes
     * amountText, descriptionText becomes currencyText, sideBadge becomes dateText, secondaryCard
     * becomes balanceCard and primaryButton becomes actionButton.
     */
    public WalletDetailBinding(LinearLayout mainLayout, HeaderBinding headerLegBinding,
                                View verticalDivider, ConstraintLayout containerLayout, CardItemBinding gridLegBinding,
                                TextView screenTitle, TextView screenSubtitle, FrameLayout contentLayout,
                                InfoBinding infoBinding, TextView labelView, TextView descriptionText,
                                TextView sideBadge, CardItemSecondaryBinding secondaryCard,
                                MaterialButton primaryButton, WalletSectionView walletSection,
                                CardItemTertiaryBinding historyCard) {
      this.container = mainLayout;
      this.headerBinding = headerLegBinding;
      this.divider = verticalDivider;
      this.rootLayout = containerLayout;
      this.topCard = gridLegBinding;
      this.titleText = screenTitle;
      this.subtitleText = screenSubtitle;
      this.contentFrame = contentLayout;
      this.infoBinding = infoBinding;
      this.amountText = labelView;
      this.currencyText = descriptionText;
      this.dateText = sideBadge;
      this.balanceCard = secondaryCard;
      this.actionButton = primaryButton;
      this.walletSection = walletSection;
      this.historyCard = historyCard;
    }

    public final LinearLayout container;
    public final HeaderBinding headerBinding;
    public final View divider;
    public final ConstraintLayout rootLayout;
    /**
     * When built by its own bind, this card binding's cardView and cardRoot are the same root
     * view.
     */
    public final CardItemBinding topCard;
    public final TextView titleText;
    public final TextView subtitleText;
    public final FrameLayout contentFrame;
    public final InfoBinding infoBinding;
    public final TextView amountText;
    public final TextView currencyText;
    public final TextView dateText;
    public final CardItemSecondaryBinding balanceCard;
    public final MaterialButton actionButton;
    public final WalletSectionView walletSection;
    public final CardItemTertiaryBinding historyCard;
  }
