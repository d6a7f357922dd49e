package app.network.api;


public interface DeviceInfoApi {
    /**
     * Suspends until the device info is reported.
     */
    Object reportDeviceInfo(kotlin.coroutines.Continuation<? super kotlin.Unit> continuation);
}
