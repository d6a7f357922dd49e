/*
 * Base for managers that hold the context, REST service, disk cache and event bus; the constructor
 * registers the new instance on the bus, so events can arrive before a subclass constructor has
 * finished.
 */
package com.soltevio.api.manager;

import android.content.Context;

import com.squareup.otto.Bus;
import com.soltevio.api.DiskCache;
import com.soltevio.api.VikingService2;

public class BaseManager {

    protected final Context mContext;
    protected final VikingService2 mService;
    protected final DiskCache mDiskCache;
    protected final Bus mBus;

    public BaseManager(final Context context,
                       final VikingService2 service,
                       final DiskCache diskCache,
                       final Bus bus) {

        mContext = context;
        mService = service;
        mDiskCache = diskCache;
        mBus = bus;
        mBus.register(this);
    }
}
