/*
 * A frame layout that loads the purchasable products and shows one tab per product above a single
 * product view. Construction injects PurchaseManager and ErrorManager, inflates the layout and
 * binds the tabs, product view and refresh indicator. Attaching to a window starts loadProducts,
 * whose observer toggles the refresh spinner, passes errors to ErrorManager and hands each
 * response to bindProducts. Detaching cancels every pending request held in the shared
 * subscription set.
 */
package com.soltevio.vikingapp.ui.purchase.view;

import android.content.Context;
import android.support.design.widget.TabLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.soltevio.api.manager.PurchaseManager;
import com.soltevio.api.rest.model.purchase.Product;
import com.soltevio.api.rest.model.purchase.ProductsResponse;
import com.soltevio.utils.ErrorManager;
import com.soltevio.vikingapp.R;
import com.soltevio.vikingapp.VikingApplication;

import javax.inject.Inject;

import rx.Observer;
import rx.subscriptions.CompositeSubscription;

public class ProductsView extends FrameLayout {

    @InjectView(R.id.tabs) TabLayout mTabs;
    @InjectView(R.id.product) ProductView mProductView;
    @InjectView(R.id.swipe_refresh) SwipeRefreshLayout mSwipeRefresh;

    @Inject PurchaseManager mPurchaseManager;
    @Inject ErrorManager mErrorManager;

    private CompositeSubscription mSubscriptions = new CompositeSubscription();

    public ProductsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        VikingApplication.get(context).component().inject(this);

        inflate(getContext(), R.layout.view_products, this);
        // ButterKnife.inject must follow inflate because it looks up the children the layout just
        // added; mSwipeRefresh is used on the next line and would still be null otherwise.
        ButterKnife.inject(this);

        mSwipeRefresh.setColorSchemeResources(R.color.accent);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        loadProducts();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        mSubscriptions.unsubscribe();
        // A fresh composite is needed because an unsubscribed CompositeSubscription immediately
        // unsubscribes anything added later, so after a reattach loadProducts would never deliver
        // products.
        mSubscriptions = new CompositeSubscription();
    }

    /**
     * Each call adds another subscription without cancelling earlier ones, so two quick calls can
     * both reach bindProducts, and the later response rebuilds the tabs again.
     */
    public void loadProducts() {
        showProgress(true);
        mSubscriptions.add(
                mPurchaseManager.getProducts(new Observer<ProductsResponse>() {
                    @Override
                    public void onCompleted() {
                        showProgress(false);
                    }

                    @Override
                    public void onError(Throwable e) {
                        showProgress(false);
                        mErrorManager.handleThrowable(e, ProductsView.this);
                    }

                    @Override
                    public void onNext(ProductsResponse productsResponse) {
                        bindProducts(productsResponse);
                    }
                })
        );
    }

    private void showProgress(final boolean show) {
        // Posting defers the change to the refresh layout's message queue, so it runs on the UI
        // thread even when the observer is called elsewhere. The layout is disabled every time, so
        // the user cannot pull to refresh; refreshing only happens through loadProducts.
        mSwipeRefresh.post(new Runnable() {
            @Override
            public void run() {
                mSwipeRefresh.setRefreshing(show);
                mSwipeRefresh.setEnabled(false);
            }
        });
    }

    private void bindProducts(ProductsResponse response) {
        // Tabs are rebuilt from scratch so a repeated response does not add duplicates; tab index
        // i always matches products index i, which the selection listener relies on.
        mTabs.removeAllTabs();

        for (int i = 0; i < response.products.size(); i++) {
            Product product = response.products.get(i);
            TabLayout.Tab tab = mTabs.newTab();
            tab.setText(product.title);
            mTabs.addTab(tab);
        }

        // One or two products get fixed tabs that share the width; three or more, for example
        // five, get scrollable tabs.
        mTabs.setTabMode(mTabs.getTabCount() <= 2 ? TabLayout.MODE_FIXED : TabLayout.MODE_SCROLLABLE);

        mTabs.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                mProductView.selectProduct(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // not used
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                // not used
            }
        });

        mProductView.setProductsResponse(response);
        // Shows the first product once the response is set, matching the first tab in the strip.
        mProductView.selectProduct(0);
    }
}
