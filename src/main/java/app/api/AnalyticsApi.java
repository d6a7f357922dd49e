package app.api;


public interface AnalyticsApi {

    /**
     * Reports the device's info; the Object result declares no Either wrapper.
     */
    Object reportDeviceInfo(kotlin.coroutines.Continuation<? super kotlin.Unit> continuation);
}
