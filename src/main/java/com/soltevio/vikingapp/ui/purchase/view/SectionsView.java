package com.soltevio.vikingapp.ui.purchase.view;

import android.content.Context;
import android.support.v7.widget.GridLayout;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.soltevio.api.rest.model.purchase.Item;
import com.soltevio.api.rest.model.purchase.Product;
import com.soltevio.api.rest.model.purchase.Section;
import com.soltevio.vikingapp.R;
import com.soltevio.vikingapp.VikingApplication;
import com.soltevio.vikingapp.ui.purchase.Cart;

import java.util.List;

/**
 * Lists the cart's sections vertically, each as a subheader followed by a one-column grid of item
 * views, and forwards item taps to an OnSelectionChangedListener. For exclusive sections only the
 * cart's selected section is shown; otherwise every section of the product is. A section with no
 * visible items adds nothing, and the whole view hides when no section added any children.
 */
public class SectionsView extends LinearLayout {

    private OnSelectionChangedListener mOnItemSelectedListener;

    public SectionsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        VikingApplication.get(context).component().inject(this);
        ButterKnife.inject(this);

        setOrientation(VERTICAL);
    }

    public void setOnSelectionChangedListener(OnSelectionChangedListener onItemSelectedListener) {
        mOnItemSelectedListener = onItemSelectedListener;
    }

    /**
     * Each call rebuilds every child, so the item views reflect the cart's current selection and
     * enabled state.
     */
    public void setCart(final Cart cart) {
        removeAllViews();

        Product product = cart.getProduct();
        if (product.isUsingExclusiveSections()) {
            Section section = cart.getSelectedSection();
            addSection(section, cart);
        } else {
            List<Section> sections = cart.getProduct().sections;
            for (int i = 0; i < sections.size(); i++) {
                Section section = sections.get(i);
                addSection(section, cart);
            }
        }

        // The child count is zero only when every section had no visible items, for example a
        // product whose two sections both filter out all of their items.
        setVisibility(getChildCount() == 0 ? GONE : VISIBLE);
    }

    private void addSection(Section section, final Cart cart) {
        List<Item> visibleItems = cart.getVisibleItems(section);

        if (!visibleItems.isEmpty()) {
            TextView header = (TextView) LayoutInflater.from(getContext())
                    .inflate(R.layout.item_section_subheader, this, false);
            header.setText(section.title);
            addView(header);

            // No column count is set; each item is placed explicitly in column 0 and row j, so
            // items stack vertically and weight 1 lets them fill the width.
            GridLayout itemGrid = new GridLayout(getContext(), null);
            itemGrid.setUseDefaultMargins(true);

            // Fetched once per section rather than per item; membership is checked with
            // List.contains, which compares items with equals.
            List<Item> selectedItems = cart.getSelectedItems();
            for (int j = 0; j < visibleItems.size(); j++) {
                final Item item = visibleItems.get(j);
                ItemView itemView = new ItemView(getContext(), null);
                GridLayout.LayoutParams lp = new GridLayout.LayoutParams();
                lp.columnSpec = GridLayout.spec(0, 1f);
                lp.rowSpec = GridLayout.spec(j);
                lp.setGravity(Gravity.FILL_HORIZONTAL);
                itemView.setLayoutParams(lp);
                // The item view learns whether the product allows combining items and whether this
                // item is already selected, and is then disabled if the cart rejects it.
                itemView.setItem(item, cart.getProduct().isWithCombinableItems(), selectedItems.contains(item));
                itemView.setEnabled(cart.isItemEnabled(item));
                itemView.setOnItemClickedListener(new ItemView.OnItemClickedListener() {
                    @Override
                    public void onItemClicked(Item clickedItem) {
                        // The listener is read at click time; taps are dropped while none is set.
                        if (mOnItemSelectedListener != null) {
                            mOnItemSelectedListener.onSelectionChanged(clickedItem);
                        }
                    }
                });
                itemGrid.addView(itemView);
            }

            addView(itemGrid);
        }
    }

    interface OnSelectionChangedListener {
        void onSelectionChanged(Item item);
    }
}
