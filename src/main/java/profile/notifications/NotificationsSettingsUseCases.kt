package profile.notifications

import app.device.DeviceConfigProvider
import app.device.RegisterDeviceUseCase
import app.device.UnregisterDeviceUseCase
import io.reactivex.rxjava3.core.Single
import schedulers.AppSchedulers

/**
 * What the notification settings feature runs: the device's push config, and registering or
 * unregistering the device for push notifications; dispatcher gives the threads they run on.
 */
internal class NotificationsSettingsUseCases(
    val registerDevice: RegisterDeviceUseCase,
    val unregisterDevice: UnregisterDeviceUseCase,
    val deviceConfigProvider: DeviceConfigProvider,
    val dispatcher: AppSchedulers,
)

/** Runs the call on the io thread and delivers its result on the main thread. */
internal fun <T : Any> Single<T>.wrap(dispatcher: AppSchedulers): Single<T> =
    subscribeOn(dispatcher.io()).observeOn(dispatcher.main())
