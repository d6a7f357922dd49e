/*
 * Shows daily-advantage usage parts in an expandable card. Parts are first merged by
 * BalanceHelper.aggregateUsagePartsIfSameKind, and each merged part becomes a summary chip showing
 * its current value. The expanded area, however, receives the original unmerged list through
 * UsagePartsTypeContainerView. Unlike the bundles card, this one does not expand itself on
 * creation.
 */
package com.soltevio.vikingapp.ui.common.views.redesign;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.soltevio.vikingapp.ui.common.views.redesign.model.BalanceHelper;
import com.soltevio.vikingapp.ui.common.views.redesign.model.SummaryItem;
import com.soltevio.vikingapp.ui.common.views.redesign.model.UsagePartType;

import java.util.ArrayList;
import java.util.List;

public class DailyAdvantagesExpandableItemView extends ExpandableItemView{

    /**
     * Built once in init and re-added on each setItemValues call after the content area is
     * cleared. It is null in the layout editor.
     */
    private UsagePartsTypeContainerView mUsagePartsTypeContainerView;

    public DailyAdvantagesExpandableItemView(Context context) {
        super( context);
        init();
    }

    private void init() {
        if (!isInEditMode()) {
            mUsagePartsTypeContainerView = new UsagePartsTypeContainerView(getContext());
        }
    }

    public DailyAdvantagesExpandableItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public DailyAdvantagesExpandableItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public void setItemValues(final String name, List<UsagePartType> values) {
        mContentViewLayout.removeAllViews();

        final List<SummaryItem> summaryItems = new ArrayList<>();

        // The caller's list is wrapped in a new ArrayList before aggregation, and the result is
        // copied into another. The chips therefore work from a list separate from the raw values
        // handed to the container below.
        List<UsagePartType> aggregatedFilteredArrayList = new ArrayList<>(BalanceHelper.aggregateUsagePartsIfSameKind(new ArrayList<>(values)));

        for (int i = 0; i < aggregatedFilteredArrayList.size(); i++)
            summaryItems.add(new SummaryItem(aggregatedFilteredArrayList.get(i).drawable, aggregatedFilteredArrayList.get(i).currentValue, aggregatedFilteredArrayList.get(i).usageType, false));

        super.setItemValues(summaryItems);
        cardName.setText(name);
        // Gets the original, unaggregated values with both flags false, so the expanded detail can
        // list parts that the chips merged.
        mUsagePartsTypeContainerView.setUsagePartsype(values, false, false);
        // Fills the card's width and takes its own content height.
        mContentViewLayout.addView(mUsagePartsTypeContainerView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

}
