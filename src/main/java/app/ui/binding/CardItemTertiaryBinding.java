/*
 * Binds a third card type with the same layout shape: a MaterialCardView root with card_icon,
 * card_title and card_description children. bind tries the ids in that order and returns the
 * holder once all three are found. Otherwise it throws a NullPointerException built from the
 * resource name of the first id that yielded null.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;
import com.soltevio.R;

import androidx.viewbinding.ViewBindings;

public final class CardItemTertiaryBinding {
    /**
     * Stored by position: cardStatsId and imageCard fill cardView and cardRoot, which are the same
     * view when built by bind, and txtDescription fills descriptionText.
     */
    public CardItemTertiaryBinding(MaterialCardView cardStatsId, ImageView chipIcon,
                                    MaterialCardView imageCard, TextView txtEmail, TextView txtDescription) {
      this.cardView = cardStatsId;
      this.iconView = chipIcon;
      this.cardRoot = imageCard;
      this.titleText = txtEmail;
      this.descriptionText = txtDescription;
    }

    public final MaterialCardView cardView;
    public final ImageView iconView;
    public final MaterialCardView cardRoot;
    public final TextView titleText;
    public final TextView descriptionText;

    // Looks up each required child; on the first missing one, throws naming its resource id.
    public static CardItemTertiaryBinding bind(View rootView) {
      // Tracks the current lookup so that, after a break, the error message can name the id that
      // failed.
      int id;
      missingId: {
        id = R.id.card_icon;
          ImageView iconView = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (iconView == null) {
          break missingId;
        }
        // A root that is not a MaterialCardView raises a ClassCastException here, but only once
        // the icon lookup has passed.
        MaterialCardView cardRoot = (MaterialCardView) rootView;
        id = R.id.card_title;
          TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (titleText == null) {
          break missingId;
        }
        id = R.id.card_description;
          TextView descriptionText = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (descriptionText == null) {
          break missingId;
        }

        return new CardItemTertiaryBinding((MaterialCardView) rootView, iconView, cardRoot, titleText,
            descriptionText);
      }
        String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
  }
