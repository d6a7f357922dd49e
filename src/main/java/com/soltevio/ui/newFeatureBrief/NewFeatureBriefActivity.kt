/*
 * Shows a brief about a feature, built from a FeatureBriefData passed in the intent. The presenter
 * is bound to the lifecycle and reads user actions from the events stream. Back presses, from the
 * system or from the Compose screen, go into backPressSubject, pass through throttled with a 1000
 * ms value, and land in stateSubject, which is that stream. renderState draws Content states, and
 * a fatal error closes the screen.
 */
package com.soltevio.ui.newFeatureBrief

import android.os.Build
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.WindowCompat
import brief.NewFeatureBriefInitialState
import brief.NewFeatureBriefPresenter
import brief.NewFeatureBriefState
import extensions.closeScreen
import extensions.throttled
import extensions.withComponent
import javax.inject.Inject
import model.FeatureBriefData
import mvp.MvpView
import navigation.Navigator
import presentation.mvpDelegate
import reactive.EventSubject
import stream.EventStream

class NewFeatureBriefActivity : AppCompatActivity(),
    MvpView<NewFeatureBriefState, NewFeatureBriefPresenter.Action, NewFeatureBriefPresenter.Event> {

    @Inject
    lateinit var presenter: NewFeatureBriefPresenter

    @Inject
    lateinit var navigator: Navigator

    /**
     * requireNotNull throws IllegalArgumentException if the extra is absent or of another type, so
     * the screen cannot start without its data.
     */
    private val presenterProvider: (() -> NewFeatureBriefInitialState) = {
        // The typed extra getter is only available from API 33 on.
        val featureBriefData = if (Build.VERSION.SDK_INT >= 33) {
            intent.getSerializableExtra("ARG_INITIAL_DATA", FeatureBriefData::class.java)
        } else {
            intent.getSerializableExtra("ARG_INITIAL_DATA") as? FeatureBriefData
        }
        requireNotNull(featureBriefData)
        NewFeatureBriefInitialState(NewFeatureBriefState.Content(featureBriefData))
    }

    /**
     * Despite its name, this carries Actions to the presenter; it is exposed as events below.
     */
    private val stateSubject: EventSubject<NewFeatureBriefPresenter.Action> = EventSubject.create()

    private val backPressSubject: EventSubject<NewFeatureBriefPresenter.Action.Back> = EventSubject.create()

    override val events: EventStream<NewFeatureBriefPresenter.Action> get() = stateSubject

    override fun onFatalError(e: Throwable) {
        closeScreen(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        withComponent(this) { it.inject(this) }

        lifecycle.mvpDelegate(presenter, navigator, presenterProvider)

        // Lets the content draw behind the system bars.
        WindowCompat.setDecorFitsSystemWindows(window, false)

        throttled(backPressSubject, 1000L)
                .subscribe(stateSubject)
    }

    override fun handleEvent(event: NewFeatureBriefPresenter.Event) {
        // This screen reacts to no presenter events.
    }

    /**
     * super is not called, so system back does not finish the activity; the Back action goes to
     * the presenter instead.
     */
    override fun onBackPressed() {
        backPressSubject.onNext(NewFeatureBriefPresenter.Action.Back)
    }

    /**
     * Each Content state replaces the whole Compose content; any other state leaves the screen as
     * it is.
     */
    override fun renderState(state: NewFeatureBriefState) {
        when (state) {
            is NewFeatureBriefState.Content -> {
                setContent {
                    // The screen gets backPressSubject, so its back actions share the same
                    // throttling as the system back button.
                    NewFeatureBriefScreen(state, backPressSubject)
                }
            }
            else -> Unit
        }
    }

}
