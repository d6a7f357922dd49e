/*
 * Binds a card layout whose root must be a MaterialCardView. bind finds four TextView children by
 * id and wraps them, together with the root, in an immutable holder. If a child is missing, bind
 * stops at that id and throws a NullPointerException naming the resource. A root of another type
 * fails with a ClassCastException, but only after the first lookup has succeeded.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;
import com.soltevio.R;

import androidx.viewbinding.ViewBindings;

public final class CardHeaderBinding {
    /**
     * Arguments go into fields by position. bind passes the same root card as both detailBar and
     * detailBox, and birthdayLabel and priceLabel land in priceText and dateText in that order.
     */
    public CardHeaderBinding(MaterialCardView detailBar, TextView serviceTitle, MaterialCardView detailBox,
                              TextView serviceLabel, TextView birthdayLabel, TextView priceLabel) {
      this.cardView = detailBar;
      this.headerText = serviceTitle;
      this.cardRoot = detailBox;
      this.titleText = serviceLabel;
      this.priceText = birthdayLabel;
      this.dateText = priceLabel;
    }

    public final MaterialCardView cardView;
    public final TextView headerText;
    public final MaterialCardView cardRoot;
    public final TextView titleText;
    public final TextView priceText;
    public final TextView dateText;

    // Looks up each required child; on the first missing one, throws naming its resource id.
    public static CardHeaderBinding bind(View rootView) {
      // Always holds the last id tried, so after a break it names the view that came back null.
      int id;
      // Breaking out of this labeled block skips the return and falls through to the throw below.
      missingId: {
        id = R.id.header_text;
          TextView headerText = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (headerText == null) {
          break missingId;
        }
        // This cast runs after the first lookup, so a missing header_text is reported before a
        // wrong root type.
        MaterialCardView cardRoot = (MaterialCardView) rootView;
        id = R.id.card_title;
          TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (titleText == null) {
          break missingId;
        }
        id = R.id.price_text;
          TextView priceText = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (priceText == null) {
          break missingId;
        }
        id = R.id.card_description;
          TextView dateText = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (dateText == null) {
          break missingId;
        }

        return new CardHeaderBinding((MaterialCardView) rootView, headerText, cardRoot, titleText,
            priceText, dateText);
      }
        // getResourceName turns the numeric id into its full package:type/entry name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
  }
