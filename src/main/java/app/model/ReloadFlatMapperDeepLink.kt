package app.model

import app.common.DeepLinkNavigationOption
import app.deeplink.DeepLinkCoroutine
import app.deeplink.DeepLinkFeature
import app.deeplink.DeepLinkNavigationMapper
import io.reactivex.rxjava3.core.Observable
import kotlinx.coroutines.rx3.rxSingle

// ReloadFlatMapper's deep-link kind (any kind but 0), kept apart until DeepLinkFeature,
// DeepLinkCoroutine, DeepLinkNavigationMapper and DeepLinkNavigationOption stand in the build.

internal fun ReloadFlatMapper.deepLinkReload(value: Any): Observable<out Any> {
                // Value must be a DeepLinkNavigationOption. The cast throws otherwise.
                val option = value as DeepLinkNavigationOption
                val feature = target as DeepLinkFeature
                val interactor = feature.interactor
                val observable = rxSingle(DeepLinkCoroutine(interactor, null)).toObservable()
                // The same option is passed to the mapper for the deep-link result.
                return observable.flatMap(DeepLinkNavigationMapper(option, feature), Int.MAX_VALUE)
}
