/*
 * Shows one product from a products response and turns the user's choices into a purchase request.
 * setProductsResponse must run before selectProduct, which builds a Cart from that response, a
 * filter of the user's numbers and a default number, and then redraws. Each child view's listener
 * writes its choice into the shared mCart and calls refreshUI, which pushes the cart to all four
 * child views and updates the buy button. onBuyClicked reads the cart and the filter view to
 * assemble a PurchaseRequest and posts it on the event bus.
 */
package com.soltevio.vikingapp.ui.purchase.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.squareup.otto.Bus;
import com.soltevio.api.manager.MsisdnManager;
import com.soltevio.api.rest.model.Msisdn;
import com.soltevio.api.rest.model.purchase.Filter;
import com.soltevio.api.rest.model.purchase.FilterValue;
import com.soltevio.api.rest.model.purchase.Item;
import com.soltevio.api.rest.model.purchase.OrderItem;
import com.soltevio.api.rest.model.purchase.PaymentMethod;
import com.soltevio.api.rest.model.purchase.ProductsResponse;
import com.soltevio.api.rest.model.purchase.PurchaseRequest;
import com.soltevio.api.rest.model.purchase.Section;
import com.soltevio.vikingapp.R;
import com.soltevio.vikingapp.VikingApplication;
import com.soltevio.vikingapp.ui.purchase.Cart;

import hugo.weaving.DebugLog;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * A view that renders a product page in all its details.
 * - Update it with the products response you got from the Products webservice
 * - Tell it which product to display
 * - It will handle all user interactions from that point on
 * - Whenever the user clicks buy, it will post an event to the app's event bus
 *
 */

public class ProductView extends ScrollView {
    /**
     * mBus receives the BuyClickedEvent, and mMsisdnManager supplies the cached and current
     * numbers used for the number filter.
     */
    @Inject Bus mBus;
    @Inject MsisdnManager mMsisdnManager;

    @InjectView(R.id.view_filter)           FilterView mFilterView;
    @InjectView(R.id.view_section_selector) SectionSelectorView mSectionSelectorView;
    @InjectView(R.id.view_sections)         SectionsView mSectionsView;
    @InjectView(R.id.view_payment_methods)  PaymentMethodsView mPaymentMethodsView;
    @InjectView(R.id.buy)                   Button mBuyButton;
    @InjectView(R.id.empty)                 View mEmpty;

    /** The total products response we have. */
    private ProductsResponse mProductsResponse;

    /** The cart for the product we are currently rendering this view for. */
    private Cart mCart;

    public ProductView(Context context, AttributeSet attrs) {
        super(context, attrs);
        VikingApplication.get(context).component().inject(this);

        inflate(getContext(), R.layout.view_product, this);
        // Binding must come before the listener registration below, which dereferences the bound
        // child views.
        ButterKnife.inject(this);

        // Stretches the content to at least the viewport's height when it is shorter.
        setFillViewport(true);

        // Each listener applies the choice to the shared cart and then redraws every child view,
        // so all of them reflect the cart after any choice. Every listener needs selectProduct to
        // have created mCart first.
        mFilterView.setOnValueSelectedListener(new FilterView.OnValueSelectedListener() {
            @Override
            @DebugLog
            public void onValueSelected(Filter filter, String value) {
                mCart.select(filter, value);
                refreshUI();
            }
        });
        mSectionSelectorView.setOnSectionSelectedListener(new SectionSelectorView.OnSectionSelectedListener() {
            @Override
            public void onSectionSelected(Section section) {
                mCart.select(section);
                refreshUI();
            }
        });
        mSectionsView.setOnSelectionChangedListener(new SectionsView.OnSelectionChangedListener() {
            @Override
            @DebugLog
            public void onSelectionChanged(Item item) {
                mCart.select(item);
                refreshUI();
            }
        });
        mPaymentMethodsView.setOnPaymentMethodSelectedListener(new PaymentMethodsView.OnPaymentMethodSelectedListener() {
            @Override
            @DebugLog
            public void onPaymentMethodSelected(PaymentMethod paymentMethod) {
                mCart.select(paymentMethod);
                refreshUI();
            }
        });
    }

    /**
     * mSectionsView must be updated before updateButtonStatus, which copies its visibility.
     */
    private void refreshUI() {
        mFilterView.setCart(mCart);
        mSectionSelectorView.setCart(mCart);
        mSectionsView.setCart(mCart);
        mPaymentMethodsView.setCart(mCart);
        updateButtonStatus();
    }

    private void updateButtonStatus() {
        // update visibility
        mBuyButton.setVisibility(mSectionsView.getVisibility());
        mEmpty.setVisibility(mBuyButton.getVisibility() == GONE ? View.VISIBLE : View.GONE);

        // update parameters
        boolean validCart = mCart.isValid();
        // The button is touched only when its enabled state differs from the cart's validity; the
        // net effect is setEnabled(validCart).
        if(validCart != mBuyButton.isEnabled()) {
            if(validCart) {
                mBuyButton.setEnabled(true);
            } else {
                mBuyButton.setEnabled(false);
            }
        }
    }

    public void setProductsResponse(ProductsResponse response) {
        // Only stores the response; nothing is redrawn until selectProduct, which depends on it.
        mProductsResponse = response;
    }

    public void selectProduct(int productIndex) {
        Filter msisdnFilter = generateMsisdnFilter(mMsisdnManager);
        // The default number is computed while mCart still holds the previous product's cart, so a
        // number chosen there carries over to the new product.
        mCart = new Cart(msisdnFilter, getDefaultMsisdnFilterValue(), mProductsResponse, productIndex);

        refreshUI();

        // we might have changed the state of the page from another product, so scroll us to the top
        scrollTo(0, 0);
    }

    /**
     * Generate a filter in which users can choose between all their msisdns.
     *
     * @param msisdnManager The msisdn manager.
     * @return  Msisdn filter
     */
    private Filter generateMsisdnFilter(MsisdnManager msisdnManager) {
        Filter filter = new Filter();
        filter.setMsisdn();

        // Adds one value per cached number, keyed by the number and kept in cache order. An empty
        // cache yields a filter with no values.
        List<Msisdn> msisdns = msisdnManager.getMsisdnsFromCache();
        for(int i = 0; i < msisdns.size(); ++i) {
            Msisdn msisdn = msisdns.get(i);
            FilterValue fv = new FilterValue();
            fv.key = msisdn.msisdn;
            filter.values.add(fv);
        }

        return filter;
    }

    private String getDefaultMsisdnFilterValue() {
        String currentValue = mCart == null ? null : mCart.getFilterValue();
        // Falls back to the manager's current number when there is no cart yet or the cart's value
        // is null or empty, as on the first selectProduct call.
        return  TextUtils.isEmpty(currentValue) ? mMsisdnManager.getCurrentMsisdn().msisdn : currentValue;
    }

    @OnClick(R.id.buy)
    public void onBuyClicked() {
        PurchaseRequest purchaseRequest = new PurchaseRequest();
        // Requires the cart to have a selected payment method.
        purchaseRequest.paymentMethodId = mCart.getSelectedPaymentMethod().id;

        // Holds at most one entry, the filter's key mapped to the filter view's selected value.
        // The map stays empty when the filter view has no filter.
        Map<String, String> filters = new HashMap<>();
        Filter filter = mFilterView.getFilter();
        if(filter != null)
            filters.put(filter.key, mFilterView.getSelectedValue());

        List<Item> items = mCart.getSelectedItems();
        for(int i = 0; i < items.size(); ++i) {
            Item item = items.get(i);

            OrderItem orderItem = new OrderItem();
            orderItem.id = item.id;
            // Every order item shares this same map instance, so a change to one item's filters
            // shows in all of them.
            orderItem.filters = filters;

            purchaseRequest.items.add(orderItem);
        }

        // Subscribers on the bus receive the finished request; this view sends it nowhere else.
        mBus.post(new BuyClickedEvent(purchaseRequest));
    }

    /*********************************************************************************************
     * Events
     ********************************************************************************************/

    public static class BuyClickedEvent {
        /**
         * Carries the request exactly as built in onBuyClicked.
         */
        public final PurchaseRequest purchaseRequest;

        public BuyClickedEvent(PurchaseRequest purchaseRequest) {
            this.purchaseRequest = purchaseRequest;
        }
    }
}
