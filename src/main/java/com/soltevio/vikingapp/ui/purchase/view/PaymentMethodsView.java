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

import com.squareup.picasso.Picasso;
import com.soltevio.api.rest.model.purchase.PaymentMethod;
import com.soltevio.vikingapp.R;
import com.soltevio.vikingapp.VikingApplication;
import com.soltevio.vikingapp.ui.purchase.Cart;

import java.util.List;

import javax.inject.Inject;

/**
 * Renders a grid with the payment methods available. Simply pass it the cart to get updated.
 *
 */

public class PaymentMethodsView extends LinearLayout {
    @Inject Picasso mPicasso;

    @InjectView(android.R.id.title)         TextView mTitle;
    @InjectView(R.id.payment_methods_grid)  GridLayout mPaymentMethodsGrid;

    private OnPaymentMethodSelectedListener mOnPaymentMethodSelectedListener;

    /**
     * Orientation is forced to vertical after inflating, overriding any orientation given in XML
     * attributes, so the title sits above the grid.
     */
    public PaymentMethodsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        VikingApplication.get(context).component().inject(this);

        inflate(getContext(), R.layout.view_payment_methods, this);
        ButterKnife.inject(this);

        setOrientation(LinearLayout.VERTICAL);
    }

    public void setOnPaymentMethodSelectedListener(OnPaymentMethodSelectedListener onPaymentMethodSelectedListener) {
        mOnPaymentMethodSelectedListener = onPaymentMethodSelectedListener;
    }

    public void setCart(Cart cart) {
        List<PaymentMethod> possibleMethods = cart.getVisiblePaymentMethods();
        // With no visible methods the whole view is hidden and nothing else is refreshed. Any old
        // grid children stay, but are not shown.
        if(possibleMethods.size() == 0) {
            setVisibility(GONE);
            return;
        } else
            setVisibility(VISIBLE);

        // set title if applicable
        String title = cart.getProduct().paymentMethodText;
        if(!TextUtils.isEmpty(title)) {
            mTitle.setText(title);
            mTitle.setVisibility(VISIBLE);
        } else
            mTitle.setVisibility(GONE);

        // add payment methods
        PaymentMethod selectedPaymentMethod = cart.getSelectedPaymentMethod();
        // The grid is rebuilt from scratch on every call, so item views are never duplicated. New
        // item views are created each time.
        mPaymentMethodsGrid.removeAllViews();
        for(int i = 0; i < possibleMethods.size(); ++i) {
            final PaymentMethod paymentMethod = possibleMethods.get(i);
            addPaymentMethod(
                    paymentMethod, // payment
                    paymentMethod == selectedPaymentMethod, // selected
                    cart.isPaymentMethodEnabled(paymentMethod), // enabled
                    paymentMethod.getBalance(cart.getFilter(), cart.getFilterValue()) // balance
            );
        }
    }

    /**
     * Add a payment method to the grid.
     *
     * @param paymentMethod Which payment method to add
     * @param isSelected    Whether its currently selected (disables the card so the user can't reselect it)
     * @param isEnabled     Whether its currently enabled
     * @param balance       How much money is the balance of the payment method
     */
    private void addPaymentMethod(PaymentMethod paymentMethod, final boolean isSelected, boolean isEnabled, double balance) {
        // Null attrs are enough here because the item view inflates its own layout.
        PaymentMethodItemView view = new PaymentMethodItemView(getContext(), null);

        GridLayout.LayoutParams lp = new GridLayout.LayoutParams();
        // A width of 0 with a column weight of 1 gives every column an equal share of the grid's
        // width instead of sizing columns to their content.
        lp.width = 0;
        lp.columnSpec = GridLayout.spec(GridLayout.UNDEFINED, 1f);
        lp.setGravity(Gravity.FILL_HORIZONTAL);
        view.setLayoutParams(lp);

        // pass the payment method and set the selected/enabled settings
        view.setPaymentMethod(paymentMethod, balance);
        view.setSelected(isSelected);
        view.setEnabled(isEnabled);

        // register clicking listener
        view.setOnPaymentMethodClickedListener(new PaymentMethodItemView.OnPaymentMethodClickedListener() {
            @Override
            public void onPaymentClicked(PaymentMethod paymentMethod) {
                if(mOnPaymentMethodSelectedListener != null)
                    mOnPaymentMethodSelectedListener.onPaymentMethodSelected(paymentMethod);
            }
        });

        // add to grid
        mPaymentMethodsGrid.addView(view);
    }

    /*********************************************************************************************
     * Generic interfaces
     ********************************************************************************************/

    interface OnPaymentMethodSelectedListener {
        public void onPaymentMethodSelected(PaymentMethod paymentMethod);
    }
}
