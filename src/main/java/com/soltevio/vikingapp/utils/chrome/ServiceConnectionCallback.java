package com.soltevio.vikingapp.utils.chrome;

import android.support.customtabs.CustomTabsClient;

/**
 * A callback for when the service is connected or disconnected.
 */
public interface ServiceConnectionCallback {
    /**
     * Called with the Custom Tabs client once the service has connected.
     */
    void onServiceConnected(CustomTabsClient client);

    void onServiceDisconnected();
}
