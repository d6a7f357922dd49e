/*
 * Builds one of several dependencies, chosen by kind, and also tracks a content slug as a consumer
 * of UI events. The kind decides how primary and secondary are cast: get() reads them as providers
 * whose values feed a settings or device-info repository, and accept() reads them as a content
 * presenter and its model. If the arguments do not match the kind, the first cast throws a
 * ClassCastException.
 */
package mnp.cancellation

import app.analytics.AnalyticsEvent
import app.api.DeviceInfoCache
import app.api.DeviceInfoStore
import app.base.UiEvent
import app.content.ContentModel
import app.content.ContentPresenter
import app.core.DeviceInfoCacheProvider
import app.data.DeviceInfoRepository
import app.di3.SdkComponent
import app.settings.SettingsModule
import app.settings.SettingsRepository
import app.settings.SettingsStore

/** CancellationFactory's other kinds, moved here unchanged; they need classes in no file. */
internal class CancellationFactoryOtherKinds(val primary: Any?, val kind: Int, val secondary: Any?) : dagger.internal.Factory<Any>, io.reactivex.rxjava3.functions.Consumer<UiEvent>, P3.b_2<Any> {

    constructor(secondary: I4.B0_2?, primary: String?) : this(primary, 1, secondary)

    /**
     * Kind 2: the module is not kept; only the store provider and the flag provider are stored.
     */
    constructor(module: SettingsModule?, primary: SdkComponent.SettingsStoreProvider?, secondary: A5.f_2<*>?) : this(primary, 2, secondary)

    // kind selects which dependency is built
    override fun get(): Any = when (kind) {
        2 -> {
            val settingsStore = (primary as SdkComponent.SettingsStoreProvider).get() as SettingsStore
            // The second provider's value is cast to Boolean and becomes the repository's enabled
            // flag.
            val enabled = (secondary as A5.f_2<*>).get() as Boolean
            SettingsRepository(settingsStore, enabled)
        }
        5 -> {
            val firstClock = B.i_2(6)
            val secondClock = r4.a_2(5)
            val scheduler = U3.f_2.a_2.a.get()
            val uploader = (primary as N3.k<*>).get()
            U3.o_2(firstClock, secondClock, scheduler as U3.e_2, uploader as U3.w_2, secondary as javax.inject.Provider<*>)
        }
        else -> {
            val store = (primary as SdkComponent.DeviceInfoStoreProvider).get() as DeviceInfoStore
            val cache = (secondary as DeviceInfoCacheProvider).get() as DeviceInfoCache
            DeviceInfoRepository(store, cache)
        }
    }

    /**
     * Each UI event records one slug event for the content that the model holds at that moment.
     * Kind is not consulted.
     */
    override fun accept(event: UiEvent) {
        val analytics = (primary as ContentPresenter).analytics
        val slug = (secondary as ContentModel).content.slug
        analytics.track(AnalyticsEvent.SlugEvent(slug))
    }
}
