package com.soltevio.utils.activity;

import android.support.v7.app.AppCompatActivity;

import com.squareup.otto.Bus;

import javax.inject.Inject;

/**
 * An activity that registers itself on the bus while it is resumed, so its @Subscribe methods
 * receive events only between onResume and onPause. The subclass injects the bus.
 */
public abstract class BaseActivity extends AppCompatActivity {

    @Inject
    public Bus mBus;

    @Override
    protected void onResume() {
        super.onResume();
        mBus.register(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        mBus.unregister(this);
    }
}
