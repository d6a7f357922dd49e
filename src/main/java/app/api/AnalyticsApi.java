package app.api;

import app.analytics.DeviceReport;

public interface AnalyticsApi {

    /**
     * Reports a DeviceReport; the Object result declares no Either wrapper.
     */
    Object reportDeviceInfo(DeviceReport appInfo);
}
