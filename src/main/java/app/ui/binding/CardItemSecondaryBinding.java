/*
 * Binds the same three children as CardItemBinding (card_icon, card_title and card_description)
 * under a MaterialCardView root, giving a second card layout its own type. bind finds the children
 * in that order and returns the holder. If one is absent, it stops there and throws a
 * NullPointerException carrying that id's resource name.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;
import com.soltevio.R;

import androidx.viewbinding.ViewBindings;

public final class CardItemSecondaryBinding {
    /**
     * Arguments land in fields by position: actionBarId and actionBox become cardView and
     * cardRoot, which bind fills with the same root view, and txtEmail goes to titleText.
     */
    public CardItemSecondaryBinding(MaterialCardView actionBarId, ImageView chipIcon,
                                     MaterialCardView actionBox, TextView txtEmail, TextView txtDescription) {
      this.cardView = actionBarId;
      this.iconView = chipIcon;
      this.cardRoot = actionBox;
      this.titleText = txtEmail;
      this.descriptionText = txtDescription;
    }

    public final MaterialCardView cardView;
    public final ImageView iconView;
    public final MaterialCardView cardRoot;
    public final TextView titleText;
    public final TextView descriptionText;

    // Looks up each required child; on the first missing one, throws naming its resource id.
    public static CardItemSecondaryBinding bind(View rootView) {
      int id;
      // Each failed check breaks out of this block, and the code after it turns the last id into a
      // readable name before throwing.
      missingId: {
        id = R.id.card_icon;
          ImageView iconView = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (iconView == null) {
          break missingId;
        }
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

        // The root is passed twice, once uncast as cardView and once as the already cast cardRoot.
        return new CardItemSecondaryBinding((MaterialCardView) rootView, iconView, cardRoot, titleText,
            descriptionText);
      }
        String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
  }
