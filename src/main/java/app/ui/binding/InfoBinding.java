/*
 * Holds the card's fifteen views as public final fields set once by the constructor, so code
 * filling the card reads them directly. The constructor only stores its arguments, without looking
 * views up or checking them for null, so whatever builds the binding decides which view lands in
 * each field. Since the fields are final, a new view hierarchy needs a new InfoBinding.
 */
package app.ui.binding;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.soltevio.ui.common.TwoFontsTextView;
import com.soltevio.ui.main.dashboard.subscription.TripleCircularProgressBar;

/**
 * The data card of the non-recurring subscription's dashboard: the base data, the additional
 * package, roaming in the world and the roaming package around one progress ring, the
 * buy-package button and the roaming data check.
 */
public final class InfoBinding {
    /**
     * Seven parameters are TwoFontsTextView and four are TextView, so same-typed arguments swapped
     * by mistake still compile and bind the wrong view; callers must follow this exact parameter
     * order.
     */
    public InfoBinding(TextView additionalContainer, TwoFontsTextView additionalValue,
                       TwoFontsTextView additionalAmount, MaterialButton messageButton,
                       FloatingActionButton buyPackageView, ConstraintLayout root, TextView baseTitle,
                       TripleCircularProgressBar progressBar, TwoFontsTextView baseValue,
                       TextView roamingWorldContainer, TwoFontsTextView roamingWorldValue,
                       TwoFontsTextView roamingWorldAmount, TextView roamingPackageTitle,
                       TwoFontsTextView roamingPackageValue, TwoFontsTextView messageLink) {
        this.additionalContainer = additionalContainer;
        this.additionalValue = additionalValue;
        this.additionalAmount = additionalAmount;
        this.messageButton = messageButton;
        this.buyPackageView = buyPackageView;
        // root is the sixth argument, not the first; only its ConstraintLayout type keeps it from
        // being passed into a neighbouring text slot.
        this.root = root;
        this.baseTitle = baseTitle;
        this.progressBar = progressBar;
        this.baseValue = baseValue;
        this.roamingWorldContainer = roamingWorldContainer;
        this.roamingWorldValue = roamingWorldValue;
        this.roamingWorldAmount = roamingWorldAmount;
        this.roamingPackageTitle = roamingPackageTitle;
        this.roamingPackageValue = roamingPackageValue;
        this.messageLink = messageLink;
    }

    /**
     * additionalContainer and roamingWorldContainer are TextViews, not layouts, so they take text
     * directly rather than holding child views.
     */
    public final TextView additionalContainer;
    public final TwoFontsTextView additionalValue;
    public final TwoFontsTextView additionalAmount;
    public final MaterialButton messageButton;
    public final FloatingActionButton buyPackageView;
    public final ConstraintLayout root;
    public final TextView baseTitle;
    public final TripleCircularProgressBar progressBar;
    public final TwoFontsTextView baseValue;
    public final TextView roamingWorldContainer;
    public final TwoFontsTextView roamingWorldValue;
    public final TwoFontsTextView roamingWorldAmount;
    public final TextView roamingPackageTitle;
    public final TwoFontsTextView roamingPackageValue;
    public final TwoFontsTextView messageLink;
}
