/*
 * Vertical, centred block showing one balance figure with its label. setHeaderModel chooses
 * between a viking-points and a credit presentation, formats the value through the injected
 * CurrencyUtils, and makes the block visible.
 */
package com.soltevio.vikingapp.ui.common.views.redesign;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.soltevio.utils.CurrencyUtils;
import com.soltevio.utils.FormatUtils;
import com.soltevio.vikingapp.R;
import com.soltevio.vikingapp.VikingApplication;

import javax.inject.Inject;

public class HeaderItemView extends LinearLayout{

    @InjectView(R.id.value_header)
    TextView mValue;
    @InjectView(R.id.desription_header)
    TextView mDescription;

    @Inject
    protected CurrencyUtils mCurrencyUtils;

    public HeaderItemView(Context context) {
        super(context);
        init();
    }

    private void init() {
        setOrientation(LinearLayout.VERTICAL);

        // set padding
        int factor = (int) getResources().getDimension(R.dimen.grid_default);

        // The grid_default dimension is truncated to whole pixels and applied as equal padding on
        // all four sides; for example, 16.5 px becomes 16.
        setPadding(factor,factor,factor,factor);

        setGravity(Gravity.CENTER);

        setWillNotDraw(false);

        inflate(getContext(), R.layout.view_header_item, this);

        // Injection runs during construction, so mCurrencyUtils is set before setHeaderModel can
        // be called.
        VikingApplication.get(getContext()).component().inject(this);

        ButterKnife.inject(this);

    }

    public HeaderItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public HeaderItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public void setHeaderModel(String value, boolean isVikingPoints)
    {
        mDescription.setText(isVikingPoints ? getResources().getString(R.string.balance_label_vp) : getResources().getString(R.string.balance_label_credit));

        // Credit path: the value goes through FormatUtils.formatPrice first and is then combined
        // with the currency_value string. Points path: the raw string goes straight to
        // formatVikingPointsHeader.
        mValue.setText(isVikingPoints ? mCurrencyUtils.formatVikingPointsHeader(value) : mCurrencyUtils.formatCreditHeader(getResources().getString(R.string.currency_value),FormatUtils.formatPrice(value)));

        setVisibility(VISIBLE);
    }
}
