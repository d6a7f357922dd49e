/*
 * Vertical layout that inflates the expired-bundles layout. A tap on its top-up button becomes a
 * TopupButtonClickedEvent posted on the shared Otto bus, so whichever subscriber listens decides
 * what happens next.
 */
package com.soltevio.vikingapp.ui.common.views.redesign;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.squareup.otto.Bus;
import com.soltevio.vikingapp.R;
import com.soltevio.vikingapp.VikingApplication;

import javax.inject.Inject;

public class DoATopupView extends LinearLayout{

    @Inject
    Bus mBus;

    public DoATopupView(Context context) {
        super(context);
        init();
    }

    private void init() {
        setOrientation(LinearLayout.VERTICAL);

        setWillNotDraw(false);

        // Dependency injection runs before ButterKnife binds the click handler, so mBus is set
        // before any tap can post.
        VikingApplication.get(getContext()).component().inject(this);

        inflate(getContext(), R.layout.expired_bundles, this);

        ButterKnife.inject(this);
    }

    public DoATopupView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public DoATopupView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @OnClick(R.id.topup_button_in_bundles)
    public void onTopupButtonclicked()
    {
        mBus.post(new TopupButtonClickedEvent());
    }

    /**
     * A non-static inner class, so each event instance keeps a reference to the view that posted
     * it.
     */
    public class TopupButtonClickedEvent {}
}
