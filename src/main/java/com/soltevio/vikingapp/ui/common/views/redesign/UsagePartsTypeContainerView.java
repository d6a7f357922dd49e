/*
 * Vertical list of UsagePartTypeView rows built from a list of usage parts, with a divider between
 * rows. For expired bundles, each row also gets a divider and a DoATopupView after it. When rows
 * are selectable, a click reports the row's list index to the listener. Highlighting happens only
 * in setSelectedPart, which counts rows alone, so indices match list positions.
 */
package com.soltevio.vikingapp.ui.common.views.redesign;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.soltevio.vikingapp.R;
import com.soltevio.vikingapp.ui.common.views.redesign.model.UsagePartType;

import java.util.ArrayList;
import java.util.List;

public class UsagePartsTypeContainerView extends LinearLayout {


    private ItemSelectionListener mItemSelectionListener;
    /**
     * The container's own copy of the last list passed in; later changes to the caller's list do
     * not alter it.
     */
    List<UsagePartType> mUsagePartsType = new ArrayList<>();

    public interface ItemSelectionListener {
        void onItemSelected(int index);
    }

    public UsagePartsTypeContainerView(Context context) {
        super(context);
        init();
    }
    public UsagePartsTypeContainerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }
    public UsagePartsTypeContainerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init(){
        setOrientation(LinearLayout.VERTICAL);
    }

    public void setUsagePartsype(List<UsagePartType> usageTypes, boolean selectable, boolean expiredBundle){
        // Rebuilds from scratch on every call. For two expired parts the children become: row0,
        // divider, top-up, divider, row1, divider, top-up.
        removeAllViews();
        mUsagePartsType.clear();
        mUsagePartsType.addAll(usageTypes);
        for (int i = 0; i< mUsagePartsType.size(); i++){
            if (i>0){
                //add a line to separate if is not the first
                LayoutInflater.from(getContext()).inflate(R.layout.item_divider, this, true);
            }
            UsagePartTypeView usagePartTypeView = new UsagePartTypeView(getContext());
            usagePartTypeView.setValues( mUsagePartsType.get(i));
            if (selectable){
                // A final copy of the loop index, captured by the click listener.
                final int finalI = i;
                usagePartTypeView.setOnClickListener(
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                setSelectedUsagePart(finalI);
                            }
                        }
                );
            }
            addView(usagePartTypeView);
            if (expiredBundle){
                // Each row is followed by a divider and a top-up view. setSelectedPart
                // counts only the rows, so these extra children are skipped there.
                LayoutInflater.from(getContext()).inflate(R.layout.item_divider, this, true);
                DoATopupView doATopupView = new DoATopupView(getContext());
                addView(doATopupView);
            }

        }
    }

    /**
     * Only notifies the listener and requests layout; without a listener, a click changes nothing
     * visible.
     */
    private void setSelectedUsagePart(int index){
        if (mItemSelectionListener != null){
            mItemSelectionListener.onItemSelected(index);
        }
        requestLayout();
    }

    /**
     * List index n maps to the n-th row child, skipping dividers and top-up views. Every other
     * row is unselected.
     */
    public void setSelectedPart(int index){
        int part = 0;
        // An index with no matching row, such as -1 or the list size, unselects every row.
        for (int i=0 ; i < getChildCount() ; i++){
            if (!(getChildAt(i) instanceof UsagePartTypeView)){
                continue;
            }
            if (part == index){
                ((UsagePartTypeView) getChildAt(i)).setselectedPart();
            }  else {
                ((UsagePartTypeView) getChildAt(i)).unSelectPart();
            }
            part++;
        }

    }


    /**
     * A null listener silences selection callbacks.
     */
    public void setItemSelectionListener (ItemSelectionListener listener){
        mItemSelectionListener = listener;
    }

}
