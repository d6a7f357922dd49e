/*
 * Registers the device through VikingService2 using identifiers read from DeviceInfo. The request
 * runs on the Rx io scheduler and its results are delivered on the Android main thread.
 */
package com.soltevio.vikingapp.managers;

import com.soltevio.api.VikingService2;
import com.soltevio.api.rest.response.DeviceResponse;
import com.soltevio.api.util.EndObserver;
import com.soltevio.utils.DeviceInfo;

import org.json.JSONObject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class DeviceManagerImpl implements DeviceManager {

    private final VikingService2 mService;
    private final DeviceInfo mDeviceInfo;

    public DeviceManagerImpl(VikingService2 service, DeviceInfo deviceInfo) {
        mService = service;
        mDeviceInfo = deviceInfo;
    }

    @Override
    public void registerDevice() {
        // uniqueId is passed in two argument positions, the device name is manufacturer and model
        // joined by one space, and the last argument is an empty JSON object.
        mService.registerDevice(
                mDeviceInfo.uniqueId,
                "android",
                mDeviceInfo.manufacturer + " " + mDeviceInfo.model,
                mDeviceInfo.uniqueId,
                new JSONObject()
        )
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new EndObserver<DeviceResponse>() {
            // The response is discarded: onNext and onEnd both have empty bodies, so the call's
            // result has no effect here.
            @Override
            public void onNext(DeviceResponse deviceResponse) {

            }

            @Override
            public void onEnd() {

            }
        });
    }

}
