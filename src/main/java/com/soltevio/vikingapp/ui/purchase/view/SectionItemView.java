/*
 * A card for one section in the section picker, showing the section's label and an icon whose look
 * differs between the selected and unselected states. Construction injects Picasso, inflates the
 * layout, binds the children and records the title's default colors, the primary color and a
 * padding used when there is no icon URL. setSection fills the text and icons and wires the card
 * click to the listener. setSelected and setEnabled then change the look, and setSelected flips
 * the icon switcher on each real change of state.
 */
package com.soltevio.vikingapp.ui.purchase.view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.support.v7.widget.CardView;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.squareup.picasso.Picasso;
import com.soltevio.api.rest.model.purchase.Section;
import com.soltevio.vikingapp.R;
import com.soltevio.vikingapp.VikingApplication;

import javax.inject.Inject;

public class SectionItemView extends FrameLayout {

    @InjectView(R.id.card) CardView mCard;
    @InjectView(R.id.title) TextView mTitle;
    @InjectView(R.id.subtitle) TextView mSubtitle;
    @InjectView(R.id.icon_switcher) ViewSwitcher mIconSwitcher;
    @InjectView(R.id.icon_unselected) ImageView mIconUnselected;
    @InjectView(R.id.icon_selected) ImageView mIconSelected;

    @Inject Picasso mPicasso;

    /**
     * Default text colors are read from the title before any selection changes them, so
     * deselecting restores them with their state-based variants intact.
     */
    private final ColorStateList mNormalColor;
    private final int mSelectedColor;
    private final int mCirclePadding;

    public SectionItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        VikingApplication.get(context).component().inject(this);

        inflate(getContext(), R.layout.view_purchase_section_item, this);
        ButterKnife.inject(this);

        mNormalColor = mTitle.getTextColors();
        mSelectedColor = context.getResources().getColor(R.color.primary);
        mCirclePadding = context.getResources().getDimensionPixelSize(R.dimen.purchase_radio_padding);
    }

    /**
     * Passes the enabled state down to the card and children, since View.setEnabled does not
     * propagate to child views on its own.
     */
    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        mCard.setEnabled(enabled);
        mIconSwitcher.setEnabled(enabled);
        mTitle.setEnabled(enabled);
        mSubtitle.setEnabled(enabled);
    }

    @Override
    public void setSelected(boolean selected) {
        // The card stays clickable only while unselected, so tapping the selected section does not
        // report it again; this runs even when the state is unchanged.
        mCard.setClickable(!selected);
        // The guard keeps showNext in step with the state: without it, calling setSelected(true)
        // twice would flip the icons back while the text stayed highlighted.
        if (isSelected() != selected) {
            super.setSelected(selected);
            if (selected) {
                mTitle.setTextColor(mSelectedColor);
                mSubtitle.setTextColor(mSelectedColor);
            } else {
                mTitle.setTextColor(mNormalColor);
                mSubtitle.setTextColor(mNormalColor);
            }
            mIconSwitcher.showNext();
        }
    }

    public void setSection(final Section section) {
        mTitle.setText(section.exclusiveLabel);
        // With an icon URL, both images load the same picture, tinted light gray for unselected
        // and white for selected. Without one, only the selected image is changed: its layout
        // drawable is inset by mCirclePadding on all four sides.
        if (!TextUtils.isEmpty(section.exclusiveIcon)) {
            mIconUnselected.setColorFilter(Color.LTGRAY, PorterDuff.Mode.SRC_ATOP);
            mPicasso.load(section.exclusiveIcon).into(mIconUnselected);

            mIconSelected.setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_ATOP);
            mPicasso.load(section.exclusiveIcon).into(mIconSelected);
        } else {
            mIconSelected.setPadding(mCirclePadding, mCirclePadding, mCirclePadding, mCirclePadding);
        }

        // The listener field is read at click time, so a listener set after setSection still
        // receives this section.
        mCard.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnSectionClickedListener != null) {
                    mOnSectionClickedListener.onSectionClicked(section);
                }
            }
        });
    }

    private OnSectionClickedListener mOnSectionClickedListener;

    public interface OnSectionClickedListener {
        void onSectionClicked(Section section);
    }

    public void setOnSectionClickedListener(OnSectionClickedListener onSectionClickedListener) {
        mOnSectionClickedListener = onSectionClickedListener;
    }
}
