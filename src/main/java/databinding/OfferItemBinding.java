/*
 * Binds one offer tile: its amount and name, a badge for the current offer, a discount block with
 * a value and a unit, and the amount before the discount. The tile's root LinearLayout doubles as
 * container, and inflate builds the view from offer_item and then hands it to bind.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.soltevio.R;

/**
 * The views of one offer tile (layout offer_item), in the form that view binding generates.
 */
public final class OfferItemBinding {
    private final LinearLayout rootView;
    public final LinearLayout container;
    public final TextView amount;
    public final TextView name;
    public final TextView currentBadge;
    /**
     * Holds discountValue and discountUnit, so the discount can be shown or hidden as one block.
     */
    public final LinearLayout discountContainer;
    public final TextView discountValue;
    public final TextView discountUnit;
    public final TextView amountBeforeDiscount;

    private OfferItemBinding(LinearLayout rootView, LinearLayout container, TextView amount, TextView name,
                             TextView currentBadge, LinearLayout discountContainer, TextView discountValue,
                             TextView discountUnit, TextView amountBeforeDiscount) {
        this.rootView = rootView;
        this.container = container;
        this.amount = amount;
        this.name = name;
        this.currentBadge = currentBadge;
        this.discountContainer = discountContainer;
        this.discountValue = discountValue;
        this.discountUnit = discountUnit;
        this.amountBeforeDiscount = amountBeforeDiscount;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * The parent is used only for the root's layout params during inflation; the view is added to
     * the parent only when attachToParent is true.
     */
    public static OfferItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.offer_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static OfferItemBinding bind(View root) {
        // The root is cast once and passed twice, so rootView and container are the same object; a
        // root that is not a LinearLayout throws ClassCastException here.
        LinearLayout container = (LinearLayout) root;
        // The TextView arguments are typed only by the parameter each fills, so the six TextView
        // ids must stay in constructor order or the wrong views bind without an error.
        return new OfferItemBinding(container, container,
                root.findViewById(R.id.amount),
                root.findViewById(R.id.name),
                root.findViewById(R.id.current_badge),
                root.findViewById(R.id.discount_container),
                root.findViewById(R.id.discount_value),
                root.findViewById(R.id.discount_unit),
                root.findViewById(R.id.amount_before_discount));
    }
}
