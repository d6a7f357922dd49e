package com.soltevio.vikingapp.ui.purchase.view;

import android.content.Context;
import android.support.v7.widget.GridLayout;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.soltevio.api.rest.model.purchase.Product;
import com.soltevio.api.rest.model.purchase.Section;
import com.soltevio.vikingapp.R;
import com.soltevio.vikingapp.VikingApplication;
import com.soltevio.vikingapp.ui.purchase.Cart;

/**
 * A vertical layout that shows a grid of exclusive section cards for the cart's product and
 * reports which card the user taps. setCart hides the whole view unless the product uses exclusive
 * sections. Otherwise it shows or hides the title and rebuilds the grid with one SectionItemView
 * per section, marking the cart's selected section and disabling the sections the cart rejects.
 * Taps travel from each card's listener to the single OnSectionSelectedListener held here.
 */
public class SectionSelectorView extends LinearLayout {

    @InjectView(android.R.id.title) TextView mTitle;
    @InjectView(R.id.sections_grid) GridLayout mSectionsGrid;

    private OnSectionSelectedListener mOnSectionSelectedListener;

    public SectionSelectorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        VikingApplication.get(context).component().inject(this);

        inflate(getContext(), R.layout.view_section_selector, this);
        ButterKnife.inject(this);

        setOrientation(VERTICAL);
    }

    public void setOnSectionSelectedListener(OnSectionSelectedListener onSectionSelectedListener) {
        mOnSectionSelectedListener = onSectionSelectedListener;
    }

    public void setCart(Cart cart) {
        Product product = cart.getProduct();
        if (!product.isUsingExclusiveSections()) {
            setVisibility(GONE);
        } else {
            setVisibility(VISIBLE);
            if (!TextUtils.isEmpty(product.exclusiveTitle)) {
                mTitle.setText(product.exclusiveTitle);
                mTitle.setVisibility(VISIBLE);
            } else {
                mTitle.setVisibility(GONE);
            }

            // setCart may be called again and again; clearing the grid first keeps each call from
            // stacking new cards onto the previous ones.
            mSectionsGrid.removeAllViews();

            for (int i = 0; i < product.sections.size(); i++) {
                Section section = product.sections.get(i);
                // Selection is tested by reference, so only the very Section object the cart
                // returns is marked, not an equal copy.
                addSection(section, section == cart.getSelectedSection(), cart.isSectionEnabled(section));
            }
        }
    }

    private void addSection(final Section section, boolean isSelected, boolean isEnabled) {
        SectionItemView sectionView = new SectionItemView(getContext(), null);
        GridLayout.LayoutParams lp = new GridLayout.LayoutParams();
        // A zero width with a column weight of 1 makes the grid split the row's width evenly among
        // the cards.
        lp.width = 0;
        lp.columnSpec = GridLayout.spec(GridLayout.UNDEFINED, 1f);
        lp.setGravity(Gravity.FILL_HORIZONTAL);
        sectionView.setLayoutParams(lp);

        sectionView.setSection(section);

        // A disabled section is never shown as selected, even when the cart reports it as the
        // selection.
        sectionView.setSelected(isSelected && isEnabled);
        sectionView.setEnabled(isEnabled);

        // The outer listener is read at click time, so a listener set after setCart still receives
        // taps; with none set, taps are dropped.
        sectionView.setOnSectionClickedListener(new SectionItemView.OnSectionClickedListener() {
            @Override
            public void onSectionClicked(Section clickedSection) {
                if (mOnSectionSelectedListener != null) {
                    mOnSectionSelectedListener.onSectionSelected(clickedSection);
                }
            }
        });

        mSectionsGrid.addView(sectionView);
    }

    interface OnSectionSelectedListener {
        void onSectionSelected(Section section);
    }
}
