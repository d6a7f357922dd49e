package com.soltevio.vikingapp.ui.common;

import butterknife.ButterKnife;

import com.soltevio.utils.activity.AuthenticatedActivity;

/**
 * A screen of the signed-in app: the views of its layout are bound as soon as it is set.
 */
public abstract class AppActivity extends AuthenticatedActivity {

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        ButterKnife.inject(this);
    }
}
