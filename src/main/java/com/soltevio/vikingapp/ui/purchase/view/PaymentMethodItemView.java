/*
 * A selectable card for one payment method, showing its description, an optional remaining balance
 * and an icon that switches between an unselected and a selected look. The constructor injects
 * Picasso, inflates the layout and binds the child views. Only after that does it read the title's
 * colors and the padding resource, because those reads need the bound views. setPaymentMethod
 * fills the card and routes card clicks to the listener. setSelected and setEnabled keep the text
 * colors, the icon and the card's clickability in line with the view's state.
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
import com.soltevio.api.rest.model.purchase.PaymentMethod;
import com.soltevio.vikingapp.R;
import com.soltevio.vikingapp.VikingApplication;

import javax.inject.Inject;

/**
 * A single selectable payment method choice for the order screen.
 *
 */

public class PaymentMethodItemView extends FrameLayout {

    @Inject Picasso mPicasso;

    @InjectView(R.id.card)          CardView mCard;
    @InjectView(R.id.title)         TextView mTitle;
    @InjectView(R.id.subtitle)      TextView mSubtitle;

    /** A switcher between selected/unselected rendering. */
    @InjectView(R.id.icon_switcher) ViewSwitcher mIconSwitcher;

    /** Unselected icon. */
    @InjectView(R.id.icon_unselected)   ImageView mUnselectedIcon;

    /** Selected circle. */
    @InjectView(R.id.icon_selected)     ImageView mSelectedIcon;

    /** The normal color of the title and the subtitle. */
    private final ColorStateList mNormalColor;

    /** The color of the title and subtitle while the payment method is selected. */
    private final int mSelectedColor;

    /** Padding of the selected icon, to not stretch the circle. */
    private final int mCirclePadding;

    /** Callback when one of the payment method choices is clicked. */
    private OnPaymentMethodClickedListener mOnPaymentMethodClickedListener;

    public PaymentMethodItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        VikingApplication.get(context).component().inject(this);

        inflate(getContext(), R.layout.view_purchase_payment_method_item, this);
        ButterKnife.inject(this);

        // Keeps the layout's whole color state list, so deselecting restores state-dependent
        // colors such as the disabled look. While the card is selected, one single color is used
        // in every state.
        mNormalColor = mTitle.getTextColors();
        mSelectedColor = context.getResources().getColor(R.color.primary);
        mCirclePadding = context.getResources().getDimensionPixelSize(R.dimen.purchase_radio_padding);
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);

        // Enabling the frame does not reach its children, so the card and the texts are set
        // directly; a disabled card delivers no clicks.
        mCard.setEnabled(enabled);
        mTitle.setEnabled(enabled);
        mSubtitle.setEnabled(enabled);
    }

    @Override
    public void setSelected(boolean selected) {
        // This runs before the early return so it takes effect even when the state does not
        // change. For example, a fresh view given setSelected(false) still becomes clickable,
        // while a selected card cannot be clicked again.
        mCard.setClickable(!selected);

        // showNext flips the switcher instead of picking a fixed child, so it must run exactly
        // once per real change. Without this guard, a repeated call with the same value would
        // invert the icon.
        if(isSelected() == selected)
            return;

        super.setSelected(selected);

        if(selected) {
            mTitle.setTextColor(mSelectedColor);
            mSubtitle.setTextColor(mSelectedColor);
        } else {
            mTitle.setTextColor(mNormalColor);
            mSubtitle.setTextColor(mNormalColor);
        }

        mIconSwitcher.showNext();
    }

    public void setPaymentMethod(final PaymentMethod paymentMethod, double balance) {
        // set title and subtitle
        mTitle.setText(paymentMethod.description);
        if(paymentMethod.balanceVisible) {
            // Uses two decimals in the default locale, followed by the localized remaining text; a
            // balance of 12.5 shows as 12.50 and then that text.
            mSubtitle.setText(String.format("%.2f %s", balance, getResources().getString(R.string.util_remaining)));
            mSubtitle.setVisibility(VISIBLE);
        } else
            mSubtitle.setVisibility(GONE);

        // load icons
        if(!TextUtils.isEmpty(paymentMethod.icon)) {
            // Both images load the same icon. SRC_ATOP tints only its drawn pixels, light gray
            // when unselected and white when selected.
            mUnselectedIcon.setColorFilter(Color.LTGRAY, PorterDuff.Mode.SRC_ATOP);
            mPicasso.load(paymentMethod.icon).into(mUnselectedIcon);

            mSelectedIcon.setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_ATOP);
            mPicasso.load(paymentMethod.icon).into(mSelectedIcon);
        } else {
            // we need to add the padding, because otherwise the circle drawable stretches
            mSelectedIcon.setPadding(mCirclePadding, mCirclePadding, mCirclePadding, mCirclePadding);
        }

        // set clicking listener
        mCard.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is read at click time, so it may be set after setPaymentMethod;
                // with no listener the click is ignored. Calling setPaymentMethod again replaces
                // this card's click handler.
                if(mOnPaymentMethodClickedListener != null)
                    mOnPaymentMethodClickedListener.onPaymentClicked(paymentMethod);
            }
        });
    }

    public void setOnPaymentMethodClickedListener(OnPaymentMethodClickedListener listener) {
        mOnPaymentMethodClickedListener = listener;
    }

    /*********************************************************************************************
     * Generic interfaces
     ********************************************************************************************/

    public interface OnPaymentMethodClickedListener {
        public void onPaymentClicked(PaymentMethod whichOne);
    }
}
