/*
 * Renders one purchasable item as a card with its price, title and subtitle, a selection icon and
 * a type indicator. setItem fills the views, switches the type indicator for combinable items,
 * decides whether the card forwards clicks to the listener, and finally applies the selection
 * state. Selection recolours the texts and flips the icon switcher, so the switcher's state
 * depends on every change going through setSelected.
 */
package com.soltevio.vikingapp.ui.purchase.view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.support.v7.widget.CardView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.TypefaceSpan;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.soltevio.api.rest.model.purchase.Item;
import com.soltevio.utils.CustomTypefaceSpan;
import com.soltevio.utils.FormatUtils;
import com.soltevio.vikingapp.R;
import com.soltevio.vikingapp.VikingApplication;

public class ItemView extends FrameLayout {

    /**
     * Taken from the title before any recolouring, so deselecting restores the layout's original
     * colours.
     */
    private final ColorStateList mNormalColor;
    private final int mSelectedColor;
    /**
     * Built once per view, so each setItem call reuses the same span and font.
     */
    private final TypefaceSpan mMrAlexFontSpan;

    @InjectView(R.id.card)
    CardView mCard;

    @InjectView(R.id.amount)
    TextView mAmount;

    @InjectView(R.id.title)
    TextView mTitle;

    @InjectView(R.id.subtitle)
    TextView mSubtitle;

    @InjectView(R.id.icon_switcher)
    ViewSwitcher mIconSwitcher;

    @InjectView(R.id.type_switcher)
    ViewSwitcher mTypeSwitcher;

    private Item mItem;
    private OnItemClickedListener mOnItemClickedListener;

    public ItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        VikingApplication.get(context).component().inject(this);
        inflate(getContext(), R.layout.view_purchase_item, this);
        ButterKnife.inject(this);

        mNormalColor = mTitle.getTextColors();
        mSelectedColor = context.getResources().getColor(R.color.primary);

        mMrAlexFontSpan = new CustomTypefaceSpan("", Typeface.createFromAsset(context.getAssets(), "fonts/MrAlex-Bold.otf"));
    }

    /**
     * FrameLayout does not pass enabled state to its children, so each one is updated by hand.
     */
    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);

        mCard.setEnabled(enabled);
        mAmount.setEnabled(enabled);
        mTitle.setEnabled(enabled);
        mSubtitle.setEnabled(enabled);
    }

    @Override
    public void setSelected(boolean selected) {
        // showNext only toggles, so the guard keeps the icon matched to the state. For example, an
        // unselected view given true flips once; a second call with true is skipped.
        if (isSelected() != selected) {
            super.setSelected(selected);

            if (selected) {
                mAmount.setTextColor(mSelectedColor);
                mTitle.setTextColor(mSelectedColor);
                mSubtitle.setTextColor(mSelectedColor);
            } else {
                mAmount.setTextColor(mNormalColor);
                mTitle.setTextColor(mNormalColor);
                mSubtitle.setTextColor(mNormalColor);
            }

            mIconSwitcher.showNext();
        }
    }

    public void setItem(final Item item, boolean isCombinable, boolean isSelected) {
        mItem = item;

        // The price is formatted into the currency string, and the bold font covers the whole text
        // from 0 to its length.
        Spannable text = new SpannableString(getContext().getString(R.string.currency_value, FormatUtils.formatPrice(item.amount)));
        text.setSpan(mMrAlexFontSpan, 0, text.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        mAmount.setText(text);

        if (!TextUtils.isEmpty(item.title)) {
            mTitle.setText(item.title);
            mTitle.setVisibility(VISIBLE);
        } else {
            mTitle.setVisibility(GONE);
        }

        if (!TextUtils.isEmpty(item.subtitle)) {
            mSubtitle.setText(item.subtitle);
            mSubtitle.setVisibility(VISIBLE);
        } else {
            mSubtitle.setVisibility(GONE);
        }

        if (isCombinable) {
            // Child 1 marks combinable items and child 0 marks the others.
            mTypeSwitcher.setDisplayedChild(1);
        } else {
            mTypeSwitcher.setDisplayedChild(0);
        }

        if (!isCombinable && isSelected) {
            // The item is selected and cannot be combined with other items: make unclickable
            mCard.setClickable(false);
        } else {
            // setOnClickListener also makes the card clickable again, undoing an earlier
            // setClickable(false) when the view is rebound.
            mCard.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (null != mOnItemClickedListener) {
                        // Reports the item passed to this setItem call, captured when the listener
                        // was created.
                        mOnItemClickedListener.onItemClicked(item);
                    }
                }
            });
        }

        // Applied last, so the colours and icon reflect the new item. An unchanged flag leaves
        // them as they were.
        setSelected(isSelected);
    }

    public Item getItem() {
        return mItem;
    }

    public void setOnItemClickedListener(OnItemClickedListener listener) {
        mOnItemClickedListener = listener;
    }

    public interface OnItemClickedListener {

        void onItemClicked(Item item);
    }
}
