/*
 * Collects thirteen views of an offer screen into one immutable holder, among them an offer card,
 * an offers recycler, summary texts and an order button. bind looks up every id with findViewById
 * on the given root and hands the results straight to the constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.soltevio.R;
import com.soltevio.ui.topup.offer.OfferCardView;
import com.soltevio.ui.topup.offer.OffersRecyclerView;

public final class OfferListBinding {
    /**
     * Parameter names do not match the fields, and each argument is stored by position. For
     * example, descriptionTextView goes into titleText, gradeLayout into countText and
     * nextPageButtonLayout into orderButton.
     */
    public OfferListBinding(TextView descriptionTextView, LinearLayout accountsContainer, TextView valueTextView,
                             TextView label, TextView gradeLayout, OfferCardView offerDay,
                             OffersRecyclerView offerWeek, ConstraintLayout rootContainer, TextView onLoanOffer,
                             TextView installmentsLayout1, TextView caldibitInfoLayout,
                             TextView caldibitCalculatorLayout, FloatingActionButton nextPageButtonLayout) {
      this.titleText = descriptionTextView;
      this.container = accountsContainer;
      this.priceText = valueTextView;
      this.validityText = label;
      this.countText = gradeLayout;
      this.offerCard = offerDay;
      this.offersRecycler = offerWeek;
      this.summaryContainer = rootContainer;
      this.infoText = onLoanOffer;
      this.summaryTitle = installmentsLayout1;
      this.summaryAmount = caldibitInfoLayout;
      this.orderButtonText = caldibitCalculatorLayout;
      this.orderButton = nextPageButtonLayout;
    }

    /** Looks the views up in the offer screen's content layout. */
    public static OfferListBinding bind(View root) {
      // No result is checked for null. findViewById returns null for an id not found under root or
      // its descendants, and that null is stored in the field, so it surfaces only when a caller
      // uses it. The generic result is cast to each parameter type, so a view of another class
      // fails with a ClassCastException here.
      return new OfferListBinding(root.findViewById(R.id.title_text), root.findViewById(R.id.container),
          root.findViewById(R.id.price_text), root.findViewById(R.id.validity_text), root.findViewById(R.id.count_text),
          root.findViewById(R.id.offer_card), root.findViewById(R.id.offers_recycler), root.findViewById(R.id.summary_container),
          root.findViewById(R.id.info_text), root.findViewById(R.id.summary_title), root.findViewById(R.id.summary_amount),
          root.findViewById(R.id.order_button_text), root.findViewById(R.id.order_button));
    }

    public final TextView titleText;
    public final LinearLayout container;
    public final TextView priceText;
    public final TextView validityText;
    public final TextView countText;
    public final OfferCardView offerCard;
    public final OffersRecyclerView offersRecycler;
    public final ConstraintLayout summaryContainer;
    public final TextView infoText;
    public final TextView summaryTitle;
    public final TextView summaryAmount;
    public final TextView orderButtonText;
    public final FloatingActionButton orderButton;
  }
