/*
 * Declares three suspending push calls with no Either wrapper: requesting permission, subscribing
 * with a long apiToken to get a PushServiceSubscriptionId, and unlocking the device.
 */
package app.api;

import app.push.PushPermissionResult;
import app.push.PushServiceSubscriptionId;
import kotlin.coroutines.Continuation;

public interface PermissionApi {

    Object requestPermission(Continuation<? super PushPermissionResult> continuation);

    Object subscribeToService(long apiToken, Continuation<? super PushServiceSubscriptionId> continuation);

    Object unlockDevice(Continuation<? super kotlin.Unit> continuation);
}
