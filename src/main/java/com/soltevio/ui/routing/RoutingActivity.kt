/*
 * Runs a routing screen that sends no intents and ignores every state: `events` never emits and
 * render does nothing. The only data passed on is the store's one-shot Events, which go through a
 * PublishRelay into RoutingScreen. onCreate injects first, then binds the store with a lambda that
 * builds the presentation model. createIntent starts the screen as the root of a fresh task.
 */
package com.soltevio.ui.routing

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.fragment.app.FragmentActivity
import app.di4.ActivityComponentImpl
import modules.InjectionModule
import app.injection.appComponent
import app.mvi.Event
import app.mvi.ScreenContract
import app.navigation4.AppNavigator
import app.routing.RoutingState
import app.routing.RoutingPresentationModel
import app.routing.RoutingScreen
import app.routing.RoutingStore
import app.ui.compose.AppTheme
import app.ui.compose.handleError
import app.ui.compose.subscribeAsEventState
import app.util.AppUtils
import com.jakewharton.rxrelay3.PublishRelay
import com.jakewharton.rxrelay3.Relay
import io.reactivex.rxjava3.core.Observable
import javax.inject.Inject

class RoutingActivity : FragmentActivity(), ScreenContract<Unit, RoutingState, Event> {

    /**
     * Set by inject in onCreate before bind reads it.
     */
    @Inject
    lateinit var presenter: RoutingStore

    @Inject
    lateinit var navigator: AppNavigator

    /**
     * Builds the presentation model that AppUtils.bind hands to the store when none was saved.
     */
    private val scope = { RoutingPresentationModel(RoutingState) }

    // The routing screen sends no intents of its own
    override val events: Observable<Unit> = Observable.never()

    /**
     * Events accepted before setContent subscribes are not replayed.
     */
    private val eventStore: Lazy<Relay<Event>> = lazy { PublishRelay.create() }

    /**
     * State changes draw nothing here.
     */
    override fun render(state: RoutingState) = Unit

    override fun handleEvent(event: Event) {
        eventStore.value.accept(event)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        ActivityComponentImpl(InjectionModule(), appComponent(this))
            .inject(this)

        // Unlike the payment screen, no result launcher is passed.
        AppUtils.bind(
            this.lifecycle,
            presenter,
            navigator,
            scope
        )

        setContent {
            val event = eventStore.value.subscribeAsEventState()
            AppTheme(false) {
                RoutingScreen(event)
            }
        }
    }

    /**
     * The throwable is ignored; handleError deals with every error.
     */
    override fun onError(e: Throwable) {
        handleError(this)
    }

    companion object RoutingIntents {
        fun createIntent(
            context: Context
        ): Intent {
            return Intent(context, RoutingActivity::class.java).apply {
                // CLEAR_TASK with NEW_TASK clears the existing task so this activity becomes its
                // only root; NEW_TASK also lets a non-activity Context start it.
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            }
        }
    }
}
