/*
 * Holds the views of a price details block: a button, several text views (four of them
 * TwoFontsTextView), two dividers and a spacer. The constructor is the only way to fill the
 * binding, and every field is final.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.soltevio.ui.common.TwoFontsTextView;

public final class PriceDetailsBinding {
    /**
     * Arguments are stored by position under new names, such as extraLineText3 into valueText,
     * bottomSubtitle into detailText and bottomPadding into spacer. Call sites must therefore keep
     * this exact order.
     */
    public PriceDetailsBinding(MaterialButton submitButton, TwoFontsTextView topTitleText, TextView byLineText,
                                TextView extraLineText3, TwoFontsTextView topDescription, View dividerThree,
                                View dividerFour, TwoFontsTextView bottomSubtitle, View bottomPadding,
                                TwoFontsTextView bottomTitle) {
      this.primaryButton = submitButton;
      this.titleText = topTitleText;
      this.labelText = byLineText;
      this.valueText = extraLineText3;
      this.subtitleText = topDescription;
      this.dividerTop = dividerThree;
      this.dividerBottom = dividerFour;
      this.detailText = bottomSubtitle;
      this.spacer = bottomPadding;
      this.footerText = bottomTitle;
    }

    public final MaterialButton primaryButton;
    public final TwoFontsTextView titleText;
    public final TextView labelText;
    public final TextView valueText;
    public final TwoFontsTextView subtitleText;
    public final View dividerTop;
    public final View dividerBottom;
    public final TwoFontsTextView detailText;
    public final View spacer;
    public final TwoFontsTextView footerText;
  }
