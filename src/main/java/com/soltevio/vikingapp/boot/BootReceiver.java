package com.soltevio.vikingapp.boot;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.soltevio.api.manager.BalanceManager;
import com.soltevio.vikingapp.VikingApplication;

import javax.inject.Inject;

/**
 * After the device starts, brings up the balance manager: it reads the cached balances and tells
 * the home-screen widgets to redraw them.
 */
public class BootReceiver extends BroadcastReceiver {

    @Inject
    BalanceManager mBalanceManager;

    @Override
    public void onReceive(Context context, Intent intent) {
        if (Intent.ACTION_BOOT_COMPLETED.equals(intent.getAction())) {
            VikingApplication.get(context).component().inject(this);
        }
    }
}
