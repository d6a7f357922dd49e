package app.network.api;

import app.deviceinfo.DeviceInfoPayload;

public interface DeviceInfoApi {
    /**
     * The payload is the only argument, and the result is an untyped Object.
     */
    Object reportDeviceInfo(DeviceInfoPayload deviceInfoPayload);
}
