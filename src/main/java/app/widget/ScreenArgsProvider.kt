/*
 * Builds a kind-dependent object from source. Kind 0 wires the widget-info request pipeline for a
 * GetWidgetInfoUseCase, kind 1 builds an inbox details model from an InboxMessageDetailsActivity
 * intent, and any other kind builds an ElviTia model from an ElviTiaActivity intent. A source of
 * the wrong type throws ClassCastException.
 */
package app.widget

import android.os.Build
import app.home.section.SubscriptionContext
import app.inbox3.InboxDetailsPresentationModel
import elvitia.ElviTiaPresentationModel
import elvitia.Idle
import com.soltevio.ui.soldeRo.details.InboxMessageDetailsActivity
import com.soltevio.ui.topup.offer.ElviTiaActivity
import inbox.model.InboxMessageContext
import io.reactivex.rxjava3.subjects.PublishSubject
import java.util.concurrent.TimeUnit

class ScreenArgsProvider(val kind: Int,
                         val source: Any) : () -> Any {

    override fun invoke(): Any {
        when (kind) {
            0 -> {
                val sources = source as GetWidgetInfoUseCase
                val upstream = PublishSubject.create<GetWidgetInfoUseCase.Params>()
                // Params are collected in batches, each closed after two seconds without new params
                upstream
                        .buffer(upstream.debounce(2L, TimeUnit.SECONDS, sources.subscribeScheduler()))
                        .flatMap(GetWidgetInfoUseCase.ParamsGrouper(sources), Int.MAX_VALUE)
                        .subscribe(sources.resultSubject.value)
                return upstream
            }
            1 -> {
                val intent = (source as InboxMessageDetailsActivity).intent
                // API 33 and above use the typed getSerializableExtra. Older versions use the
                // untyped call with a safe cast, so a wrong type yields null there.
                val initialData = if (Build.VERSION.SDK_INT >= 33) {
                    intent.getSerializableExtra("ARG_INITIAL_DATA", InboxMessageContext::class.java)
                } else {
                    intent.getSerializableExtra("ARG_INITIAL_DATA") as? InboxMessageContext
                }
                // requireNotNull throws IllegalArgumentException when the extra is absent or of
                // the wrong type.
                return InboxDetailsPresentationModel(requireNotNull(initialData))
            }
            else -> {
                val intent = (source as ElviTiaActivity).intent
                val initialData = if (Build.VERSION.SDK_INT >= 33) {
                    intent.getSerializableExtra("ARG_INITIAL_DATA", SubscriptionContext::class.java)
                } else {
                    intent.getSerializableExtra("ARG_INITIAL_DATA") as? SubscriptionContext
                }
                return ElviTiaPresentationModel(
                        state = Idle,
                        context = requireNotNull(initialData))
            }
        }
    }
}
