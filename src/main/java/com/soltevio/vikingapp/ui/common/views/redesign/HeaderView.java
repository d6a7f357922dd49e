/*
 * Horizontal header bar on a dark grey background holding two HeaderItemViews, one for credit and
 * one for points. setHeaders fills both and enables each only when the injected Country has a
 * navigation item for its destination title. For data-only SIMs it hides the credit item and its
 * separator. Taps on either item are published on the Otto bus as distinct event types.
 */
package com.soltevio.vikingapp.ui.common.views.redesign;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.squareup.otto.Bus;
import com.soltevio.vikingapp.R;
import com.soltevio.vikingapp.VikingApplication;
import com.soltevio.vikingapp.config.Country;

import javax.inject.Inject;

public class HeaderView extends LinearLayout{

    @InjectView(R.id.vp_header_view)
    HeaderItemView mVpItem;
    @InjectView(R.id.credit_header_view)
    HeaderItemView mCreditItem;
    @InjectView(R.id.view_separator)
    View separatorView;

    @Inject
    Country mCountry;

    @Inject
    Bus mBus;

    public HeaderView(Context context) {
        super(context);
        init();
    }

    private void init() {
        setOrientation(LinearLayout.HORIZONTAL);

        setBackgroundColor(getResources().getColor(R.color.grey_800));

        setWillNotDraw(false);

        inflate(getContext(), R.layout.view_header, this);

        VikingApplication.get(getContext()).component().inject(this);

        ButterKnife.inject(this);
    }

    public HeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public HeaderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }


    public void setHeaders(String creditValue, String yddaValue, boolean dataOnlySim)
    {
        SetHeader(mCreditItem, creditValue, false);
        SetHeader(mVpItem, yddaValue, true);

        // For a data-only SIM only the points figure stays; the credit value is still formatted
        // but hidden.
        separatorView.setVisibility(dataOnlySim ? GONE : VISIBLE);
        mCreditItem.setVisibility(dataOnlySim ? GONE : VISIBLE);
    }

    private void SetHeader(HeaderItemView headerItem, String value, boolean viking)
    {
        headerItem.setHeaderModel(value, viking);
        // The points item checks wallet_label_title and the credit item checks menu_label_usage. A
        // null lookup disables the item, so touches on it are not delivered as clicks.
        headerItem.setEnabled(mCountry.getNagivationItemByTitle(viking ? R.string.wallet_label_title : R.string.menu_label_usage) != null);
    }

    @OnClick(R.id.credit_header_view)
    public void onCreditHeaderClicked()
    {
        mBus.post(new CreditHeaderClickedEvent());
    }

    @OnClick(R.id.vp_header_view)
    public void onVptHeaderClicked()
    {
        mBus.post(new VpHeaderClickedEvent());
    }

    /**
     * Static nested, unlike the top-up event, so instances hold no reference to the header view.
     */
    public static class VpHeaderClickedEvent{}

    public static class CreditHeaderClickedEvent{}
}
