/*
 * Binds a card layout whose MaterialCardView root holds an icon, a title and a description. bind
 * looks up each child in turn under the root and builds the holder. If a child cannot be found, it
 * throws a NullPointerException that names the first missing id.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;
import com.soltevio.R;

import androidx.viewbinding.ViewBindings;

public final class CardItemBinding {
    /**
     * Arguments are stored by position: s becomes titleText and s1 becomes descriptionText. When
     * the binding comes from bind, cardView and cardRoot are both the root card.
     */
    public CardItemBinding(MaterialCardView cardWrapper, ImageView iconView, MaterialCardView cardContainer, TextView s
            , TextView s1) {
      this.cardView = cardWrapper;
      this.iconView = iconView;
      this.cardRoot = cardContainer;
      this.titleText = s;
      this.descriptionText = s1;
    }

    public final MaterialCardView cardView;
    public final ImageView iconView;
    public final MaterialCardView cardRoot;
    public final TextView titleText;
    public final TextView descriptionText;

    // Looks up each required child; on the first missing one, throws naming its resource id.
    public static CardItemBinding bind(View rootView) {
      // Updated before each lookup, so the throw below reports whichever id was being sought when
      // the block was left.
      int id;
      missingId: {
        id = R.id.card_icon;
          ImageView iconView = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (iconView == null) {
          break missingId;
        }
        // Fails with a ClassCastException if the root is not a MaterialCardView; this cast is
        // reached only after card_icon is found.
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

        return new CardItemBinding((MaterialCardView) rootView, iconView, cardRoot, titleText, descriptionText);
      }
        String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
  }
