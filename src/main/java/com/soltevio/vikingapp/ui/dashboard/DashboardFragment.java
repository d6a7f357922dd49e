/*
 * Shows the account balance for the current number, split into bundles, daily advantages,
 * unlimited and international sections plus a header. A MsisdnManager.MsisdnChangedEvent from the
 * Otto bus sets mCurrentMsisdn and triggers loadBalance, which asks BalanceManager for the balance
 * and hands each response to populateBalance; swipe-to-refresh reloads the same number. The top-up
 * menu item and DoATopupView's event both open PurchaseActivity for a result, and a successful
 * purchase sets a flag so the next number event reloads without clearing the views. mCurrentMsisdn
 * must be set before loadBalance or removeAllAddedViews run, since both read it.
 */
package com.soltevio.vikingapp.ui.dashboard;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import butterknife.InjectView;

import com.squareup.otto.Subscribe;
import com.soltevio.api.manager.BalanceManager;
import com.soltevio.api.manager.MsisdnManager;
import com.soltevio.api.rest.model.Msisdn;
import com.soltevio.api.rest.response.FullBalanceResponse;
import com.soltevio.utils.ErrorManager;
import com.soltevio.utils.view.TopLevelView;
import com.soltevio.vikingapp.R;
import com.soltevio.vikingapp.VikingApplication;
import com.soltevio.vikingapp.ui.common.BaseFragment;
import com.soltevio.vikingapp.ui.common.views.VikingSwipeRefreshLayout;
import com.soltevio.vikingapp.ui.common.views.redesign.BundlesExpandableItemView;
import com.soltevio.vikingapp.ui.common.views.redesign.DailyAdvantagesExpandableItemView;
import com.soltevio.vikingapp.ui.common.views.redesign.DoATopupView;
import com.soltevio.vikingapp.ui.common.views.redesign.HeaderView;
import com.soltevio.vikingapp.ui.common.views.redesign.InternationalBundlesExpandableItemView;
import com.soltevio.vikingapp.ui.common.views.redesign.model.BalanceHelper;
import com.soltevio.vikingapp.ui.common.views.redesign.model.UsagePartType;
import com.soltevio.vikingapp.ui.common.views.redesign.model.UsageType;
import com.soltevio.vikingapp.ui.purchase.PurchaseActivity;

import java.util.List;

import javax.inject.Inject;

import rx.Observer;

public class DashboardFragment extends BaseFragment implements TopLevelView {

    /**
     * Request code that marks PurchaseActivity's result in onActivityResult.
     */
    private static final int REQUEST_CODE_PURCHASE = 1;

    @InjectView(R.id.notification)
    View notificationView;

    @InjectView(R.id.bundle_item_view)
    BundlesExpandableItemView mBundlesExpandableItemView;

    @InjectView(R.id.daily_advantage_item_view)
    DailyAdvantagesExpandableItemView mDailyAdvantagesExpandableItemView;

    @InjectView(R.id.unlimited_item_view)
    DailyAdvantagesExpandableItemView mUnlimitedExpandableItemView;

    @InjectView(R.id.international_item_view)
    InternationalBundlesExpandableItemView mInternationalBundlesExpandableItemView;

    @InjectView(R.id.header_view)
    HeaderView mHeaderView;

    @InjectView(R.id.swipe_refresh)
    VikingSwipeRefreshLayout mSwipeRefresh;

    @InjectView(com.soltevio.api.R.id.toolbar)
    Toolbar mToolbar;

    @Inject
    protected BalanceManager mBalanceManager;

    @Inject
    ErrorManager mErrorManager;

    /**
     * Set after a successful purchase and cleared by the next non-null number event, which then
     * reloads without resetting the views.
     */
    private boolean mTopupWasDone = false;

    @Inject
    protected MsisdnManager msisdnManager;

    /**
     * Number whose balance is shown; assigned only in onMsisdnChanged, and read by loadBalance,
     * populateBalance and removeAllAddedViews.
     */
    private Msisdn mCurrentMsisdn;

    public static TopLevelView getInstance() {
        return new DashboardFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Needed for onCreateOptionsMenu to be called, which adds the top-up action.
        setHasOptionsMenu(true);

        // Fills the @Inject managers before any event handler or load uses them.
        VikingApplication.get(getActivity()).component().inject(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mSwipeRefresh.setColorSchemeResources(R.color.accent);
        // A pull reloads the balance of the current number; loadBalance starts and stops the
        // spinner through showProgress.
        mSwipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadBalance();
            }
        });
    }

    private void loadBalance() {
        showProgress(true);
        // The subscription goes into the inherited mSubscriptions; onCompleted or onError turns
        // the spinner off, and each onNext response redraws the sections.
        mSubscriptions.add(mBalanceManager.getBalance(mCurrentMsisdn.msisdn, new Observer<FullBalanceResponse>() {
            @Override
            public void onCompleted() {
                showProgress(false);
            }

            @Override
            public void onError(Throwable e) {
                showProgress(false);

                // The throwable is passed to ErrorManager along with the swipe layout as the view
                // to report on.
                mErrorManager.handleThrowable(e, mSwipeRefresh);
            }

            @Override
            public void onNext(FullBalanceResponse response) {
                populateBalance(response);
            }
        }));
    }

    private void showProgress(final boolean show) {
        // Posting runs the change through the view's message queue on the UI thread, whatever
        // thread the observer callback arrives on; the null check covers a field cleared before
        // the runnable runs.
        mSwipeRefresh.post(new Runnable() {
            @Override
            public void run() {
                if (mSwipeRefresh != null) {
                    mSwipeRefresh.setRefreshing(show);
                }
            }
        });
    }

    protected void populateBalance(final FullBalanceResponse balance) {
        final List<UsageType> usageTypes = BalanceHelper.getAllBundlesUsageType(balance);
        // The bundles section is always filled and shown: with, say, three usage types it gets the
        // bundles label, and with zero it gets the empty-bundles label and an empty list.
        mBundlesExpandableItemView.setItemValues(
                usageTypes.size() > 0 ? getString(R.string.balance_label_bundles) : getString(R.string.balance_empty_bundles_label),
                usageTypes);

        if(mBundlesExpandableItemView.getVisibility() != View.VISIBLE) {
            mBundlesExpandableItemView.setVisibility(View.VISIBLE);
        }

        final List<UsagePartType> dailyAdvantageUsageParts = BalanceHelper.getAllDailyAdvParts(balance, getContext());
        // The other three sections get new values only when their list is non-empty; an empty list
        // just hides the section, leaving its earlier values in place.
        if (dailyAdvantageUsageParts.size() > 0) {
            mDailyAdvantagesExpandableItemView.setItemValues(getString(R.string.balance_daily_advatages_label), dailyAdvantageUsageParts);
        }
        mDailyAdvantagesExpandableItemView.setVisibility(dailyAdvantageUsageParts.size() > 0 ? View.VISIBLE : View.GONE);

        final List<UsagePartType> unlimitedUsageParts = BalanceHelper.getallUnlimitedParts(balance, getContext());
        if (unlimitedUsageParts.size() > 0) {
            mUnlimitedExpandableItemView.setItemValues(getString(R.string.balance_unlimited_label), unlimitedUsageParts);
        }
        mUnlimitedExpandableItemView.setVisibility(unlimitedUsageParts.size() > 0 ? View.VISIBLE : View.GONE);

        final List<UsagePartType> internationalUsageParts = BalanceHelper.getallInternationalParts(balance, getContext());

        if (internationalUsageParts.size() > 0) {
            mInternationalBundlesExpandableItemView.setItemValues(getString(R.string.balance_international_bundles_label), internationalUsageParts);
        }
        mInternationalBundlesExpandableItemView.setVisibility(internationalUsageParts.size() > 0 ? View.VISIBLE : View.GONE);

        // Headers change only when a wallet is present: with no balanceResponse they are set to
        // nulls, otherwise to the credits and wallet balance; with no wallet the header keeps what
        // it showed before.
        if(balance.wallet != null) {
            if(balance.balanceResponse == null) {
                mHeaderView.setHeaders(null, null, mCurrentMsisdn.isDataOnly());
            } else {
                mHeaderView.setHeaders(balance.balanceResponse.credits, balance.wallet.balance, mCurrentMsisdn.isDataOnly());
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK from the purchase screen shows the processing message and sets
        // mTopupWasDone; other results are ignored.
        if (requestCode == REQUEST_CODE_PURCHASE) {
            if (resultCode == Activity.RESULT_OK) {
                Snackbar.make(getView(), R.string.topup_message_processing, Snackbar.LENGTH_LONG).show();
                mTopupWasDone = true;
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_viking_dashboard, container, false);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.menu_dashboard, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.topup_button:
                startPurchaseActivity();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    private void startPurchaseActivity() {
        // Started for a result so that onActivityResult can see the outcome under
        // REQUEST_CODE_PURCHASE.
        startActivityForResult(new Intent(getContext(), PurchaseActivity.class), REQUEST_CODE_PURCHASE);
    }

    @SuppressWarnings("unused")
    @Subscribe
    public void onMsisdnChanged(final MsisdnManager.MsisdnChangedEvent event) {
        // Null numbers are ignored. Normally the new number is stored, the sections are cleared
        // and the balance reloads. After a successful purchase the event instead reloads the
        // stored number without clearing the views or storing event.msisdn, then drops the flag,
        // so only one event takes that path.
        if (event.msisdn != null) {
            if (!mTopupWasDone) {
                mCurrentMsisdn = event.msisdn;

                removeAllAddedViews();
                loadBalance();
            } else {
                loadBalance();
                mTopupWasDone = false;
            }
        }
    }

    private void removeAllAddedViews() {
        // Headers are reset to nulls and all four sections are hidden until populateBalance shows
        // them again.
        mHeaderView.setHeaders(null, null, mCurrentMsisdn.isDataOnly());
        mBundlesExpandableItemView.setVisibility(View.GONE);
        mDailyAdvantagesExpandableItemView.setVisibility(View.GONE);
        mInternationalBundlesExpandableItemView.setVisibility(View.GONE);
        mUnlimitedExpandableItemView.setVisibility(View.GONE);
    }

    @Subscribe
    public void onTopupButtonClicked(DoATopupView.TopupButtonClickedEvent event) {
        startPurchaseActivity();
    }

    @Override
    public Toolbar getToolbar() {
        return mToolbar;
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }
}
