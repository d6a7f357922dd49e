package ui

import app.detail.DetailFragment
import com.jakewharton.rxbinding4.view.clicks
import io.reactivex.rxjava3.core.Observable

/**
 * Builds the wishes that a screen of the given kind sends its presenter; kind 4 is the info card
 * ([DetailFragment]): its main button's taps and the additional actions chosen from its list.
 */
class EventsFactory<T : Any>(private val kind: Int, private val target: Any) : () -> Observable<T> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Observable<T> = when (kind) {
        4 -> {
            val fragment = target as DetailFragment
            Observable.merge(
                fragment.binding.button.clicks().map { DetailFragment.StateMapper.apply(it) },
                fragment.eventChannel.value.map { DetailFragment.ArticleMapper.apply(it) },
            ) as Observable<T>
        }
        else -> throw IllegalArgumentException("kind $kind")
    }
}
