package app.ui.binding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.soltevio.ui.topup.offer.OfferCardView;
import com.soltevio.ui.topup.offer.OffersRecyclerView;

/**
 * Holds the offer list's text views and their container. Fields are final and assigned only in the
 * constructor.
 */
public final class OfferListBinding {
    public OfferListBinding(TextView descriptionTextView, LinearLayout accountsContainer, TextView valueTextView,
                             TextView label, TextView gradeLayout, OfferCardView offerDay,
                             OffersRecyclerView offerWeek, ConstraintLayout rootContainer, TextView onLoanOffer,
                             TextView installmentsLayout1, TextView caldibitInfoLayout,
                             TextView caldibitCalculatorLayout, FloatingActionButton nextPageButtonLayout) {
      // descriptionTextView becomes titleText, label becomes validityText and gradeLayout becomes
      // countText, purely by position.
      this.titleText = descriptionTextView;
      this.container = accountsContainer;
      this.priceText = valueTextView;
      this.validityText = label;
      this.countText = gradeLayout;
    }

    public final TextView titleText;
    public final LinearLayout container;
    public final TextView priceText;
    public final TextView validityText;
    public final TextView countText;
  }
