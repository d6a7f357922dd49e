/*
 * Keeps the card's fourteen views as public final fields set once by the constructor. The
 * constructor stores its arguments without looking them up or checking them for null. The class
 * has no bind method, so whatever builds it chooses the view for each field.
 */
package app.ui.binding;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.soltevio.ui.common.TwoFontsTextView;
import com.soltevio.ui.main.dashboard.subscription.TripleCircularProgressBar;

/**
 * The recurring subscription's internet summary card: the base balance with its ring, the world
 * roaming, additional package and roaming package rows (each a label, a title with its expiry and
 * an amount), and the buy-package button.
 */
public final class SummaryCardBinding {
    /**
     * Six parameters are TwoFontsTextView and five are TextView; arguments of one type passed in
     * the wrong order still compile and bind the wrong view, so callers must follow this order.
     */
    public SummaryCardBinding(TextView additionalLabel, TwoFontsTextView additionalSub, TwoFontsTextView additionalTitle,
                              MaterialButton ring, ConstraintLayout summary, TripleCircularProgressBar progressBar,
                              TextView progressLabel, TwoFontsTextView balanceCard, TextView roamingWorldLabel,
                              TextView roamingWorldCaption, TwoFontsTextView unitCard, TextView roamingLabel,
                              TwoFontsTextView roamingSub, TwoFontsTextView roamingTitle) {
        this.additionalLabel = additionalLabel;
        this.additionalSub = additionalSub;
        this.additionalTitle = additionalTitle;
        this.ring = ring;
        this.summary = summary;
        this.progressBar = progressBar;
        this.progressLabel = progressLabel;
        this.balanceCard = balanceCard;
        this.roamingWorldLabel = roamingWorldLabel;
        this.roamingWorldCaption = roamingWorldCaption;
        this.unitCard = unitCard;
        this.roamingLabel = roamingLabel;
        this.roamingSub = roamingSub;
        this.roamingTitle = roamingTitle;
    }

    public final TextView additionalLabel;
    public final TwoFontsTextView additionalSub;
    public final TwoFontsTextView additionalTitle;
    /**
     * ring is the MaterialButton and summary is the card's ConstraintLayout; the circular progress
     * is drawn by progressBar, not ring.
     */
    public final MaterialButton ring;
    public final ConstraintLayout summary;
    public final TripleCircularProgressBar progressBar;
    public final TextView progressLabel;
    /**
     * balanceCard and unitCard are TwoFontsTextView texts, not containers.
     */
    public final TwoFontsTextView balanceCard;
    public final TextView roamingWorldLabel;
    public final TextView roamingWorldCaption;
    public final TwoFontsTextView unitCard;
    public final TextView roamingLabel;
    public final TwoFontsTextView roamingSub;
    public final TwoFontsTextView roamingTitle;
}
