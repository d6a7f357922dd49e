/*
 * Holds the card's eleven views as public final fields, so code that fills the card reads them
 * straight off the object. The constructor is the only place they are set, and it only stores its
 * arguments: it looks nothing up and checks nothing for null.
 */
package app.ui.binding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.switchmaterial.SwitchMaterial;

/**
 * The recurring offer's card of the non-recurring subscription's dashboard: its switch, the groups
 * shown while it is on or off, its dates and the top-up offers' button.
 */
public final class HeaderBinding {
    /**
     * Five parameters are TextView and three are LinearLayout, so same-typed arguments passed out
     * of order still compile and bind the wrong view; this parameter order is the only thing
     * matching each view to its field.
     */
    public HeaderBinding(LinearLayout activeLayout, LinearLayout inactiveLayout, SwitchMaterial toggle,
                         ConstraintLayout root, TextView title, LinearLayout nextExecutionContainer,
                         TextView nextExecutionLabel, TextView nextExecutionValue, TextView topUpDueLabel,
                         TextView topUpDueValue, MaterialButton sectionView) {
        this.activeLayout = activeLayout;
        this.inactiveLayout = inactiveLayout;
        this.toggle = toggle;
        this.root = root;
        this.title = title;
        this.nextExecutionContainer = nextExecutionContainer;
        this.nextExecutionLabel = nextExecutionLabel;
        this.nextExecutionValue = nextExecutionValue;
        this.topUpDueLabel = topUpDueLabel;
        this.topUpDueValue = topUpDueValue;
        this.sectionView = sectionView;
    }

    /**
     * Being final, each field keeps the view it was built with; a new view hierarchy needs a new
     * HeaderBinding.
     */
    public final LinearLayout activeLayout;
    public final LinearLayout inactiveLayout;
    public final SwitchMaterial toggle;
    public final ConstraintLayout root;
    public final TextView title;
    public final LinearLayout nextExecutionContainer;
    public final TextView nextExecutionLabel;
    public final TextView nextExecutionValue;
    public final TextView topUpDueLabel;
    public final TextView topUpDueValue;
    public final MaterialButton sectionView;
}
