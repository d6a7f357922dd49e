/*
 * Holds the views of one text message card: a header line, a date, a title and a price, all looked
 * up under a LinearLayout root.
 */
package databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.soltevio.R;

/**
 * The views of one information center message card (layout holder_information_flexible_card_text),
 * in the form that view binding generates.
 */
public final class HolderInformationFlexibleCardTextBinding {
    private final LinearLayout rootView;
    /**
     * The same object as rootView, so callers can reach the card through either cardRoot or
     * getRoot.
     */
    public final LinearLayout cardRoot;
    public final TextView headerText;
    public final TextView dateText;
    public final TextView titleText;
    public final TextView priceText;

    private HolderInformationFlexibleCardTextBinding(LinearLayout rootView, TextView headerText, TextView dateText,
                                                     TextView titleText, TextView priceText) {
        this.rootView = rootView;
        this.cardRoot = rootView;
        this.headerText = headerText;
        this.dateText = dateText;
        this.titleText = titleText;
        this.priceText = priceText;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Each findViewById result takes its type from the constructor parameter it fills, so the ids
     * must stay in constructor order; two TextView ids in the wrong order would still compile.
     */
    public static HolderInformationFlexibleCardTextBinding bind(View root) {
        return new HolderInformationFlexibleCardTextBinding((LinearLayout) root,
                root.findViewById(R.id.headerText),
                root.findViewById(R.id.dateText),
                root.findViewById(R.id.titleText),
                root.findViewById(R.id.priceText));
    }
}
