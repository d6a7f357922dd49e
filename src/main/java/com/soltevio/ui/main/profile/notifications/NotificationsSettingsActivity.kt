package com.soltevio.ui.main.profile.notifications

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import app.contacts.ui.NotificationsScreenFactory
import app.di4.ActivityComponentImpl
import app.injection.appComponent
import app.mvi.Event
import app.mvi.ScreenContract
import app.navigation4.AppNavigator
import app.ui.compose.AppTheme
import app.ui.compose.EventTriggerPair
import app.ui.compose.handleError
import app.util.AppUtils
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject
import javax.inject.Inject
import modules.InjectionModule
import profile.notifications.NotificationsSettingsState
import profile.notifications.NotificationsSettingsViewModel
import profile.notifications.NotificationsSettingsWish

/**
 * The notification settings, opened from the profile: the push notifications switch of this
 * device. Its wishes (close, the switch's changes) go to the presenter; its states and events
 * come back to the composed NotificationsSettingsContent.
 */
class NotificationsSettingsActivity : AppCompatActivity(),
    ScreenContract<NotificationsSettingsWish, NotificationsSettingsState, Event> {

    @Inject
    internal lateinit var presenter: NotificationsSettingsViewModel

    @Inject
    lateinit var navigator: AppNavigator

    /** The screen's handlers send the close and switch wishes here. */
    val emailFlow: Lazy<PublishSubject<NotificationsSettingsWish>> = lazy { PublishSubject.create() }

    override val events: Observable<NotificationsSettingsWish> = emailFlow.value

    private val settingsState = mutableStateOf<NotificationsSettingsState?>(null)

    private val userState = mutableStateOf<EventTriggerPair<Event>?>(null)

    override fun render(state: NotificationsSettingsState) {
        settingsState.value = state
    }

    override fun handleEvent(event: Event) {
        // A growing trigger, so that an equal event is shown again.
        userState.value = EventTriggerPair((userState.value?.trigger ?: 0) + 1, event)
    }

    override fun onError(e: Throwable) = handleError(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must come first: presenter and navigator are lateinit, and bindViewModel reads
        // them on the next line.
        ActivityComponentImpl(InjectionModule(7), appComponent(this)).injectNotificationsSettings(this)
        AppUtils.bindViewModel(lifecycle, presenter, navigator, NotificationsScreenFactory(4))
        setContent {
            AppTheme(false) {
                val content = remember { NotificationsSettingsContent(settingsState, this, userState) }
                content.invoke(currentComposer, 0)
            }
        }
    }
}
