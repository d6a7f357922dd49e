/*
 * Holds the views of one crew row, so an adapter can fill them without looking each one up again.
 * The constructor only stores the five views it is given, and getRoot() returns the stored layout.
 */
package itembindings;

import android.view.View;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * The views of one crew list row (layout crew_item): the member's name, description, phone number
 * and status.
 */
public final class YourCrewListItemBinding implements ViewBinding {

    private final ConstraintLayout rootView;

    public final TextView name;

    public final TextView yourCrewListItemDescriptionTextView;

    public final TextView phoneNumber;

    public final TextView status;

    public YourCrewListItemBinding(ConstraintLayout rootView, TextView name,
            TextView yourCrewListItemDescriptionTextView, TextView phoneNumber, TextView status) {
        this.rootView = rootView;
        this.name = name;
        this.yourCrewListItemDescriptionTextView = yourCrewListItemDescriptionTextView;
        this.phoneNumber = phoneNumber;
        this.status = status;
    }

    /**
     * This satisfies ViewBinding, so code that accepts any binding can reach this row's root
     * layout.
     */
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
