/*
 * Shows info banner details under an MVP presenter. The initial data arrives in the launching
 * intent and is turned into the presenter's initial state on demand. Toolbar, cancel and action
 * clicks become presenter events through one shared relay. render fills title, message, image and
 * buttons from Content state and shows the action button only when the content has an action.
 * Injection must run before bindPresenter, because bindPresenter reads the lateinit presenter and
 * navigator.
 */
package com.soltevio.ui.infoBanner

import com.jakewharton.rxrelay3.Relay

import io.reactivex.rxjava3.functions.Function

import android.os.Build
import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AppCompatActivity

import binder.bindPresenter

import com.jakewharton.rxbinding4.appcompat.navigationClicks
import com.jakewharton.rxbinding4.view.clicks
import com.jakewharton.rxrelay3.PublishRelay
import com.soltevio.R

import databinding.ActivityInfoBannerDetailsBinding

import extensions.contentView
import extensions.setupToolbar
import extensions.showGenericError
import extensions.throttleClicks
import extensions.withAppComponent

import infobanner.InfoBannerDetailsInitialState
import infobanner.InfoBannerDetailsPresenter
import infobanner.InfoBannerDetailsState

import javax.inject.Inject

import model.InfoBannerDetailsInitialData

import mvp.MvpView

import navigation.Navigator

import v0.f_2

class InfoBannerDetailsActivity :
    AppCompatActivity(R.layout.activity_info_banner_details),
    MvpView<InfoBannerDetailsState, InfoBannerDetailsPresenter.Event, InfoBannerDetailsPresenter.OneTimeEvent> {
    @Inject
    lateinit var presenter: InfoBannerDetailsPresenter

    @Inject
    lateinit var navigator: Navigator

    private lateinit var binding: ActivityInfoBannerDetailsBinding

    /**
     * Evaluated only when invoked, not when the activity is constructed. API 33+ uses the typed
     * getSerializableExtra overload, and older versions cast the result. A missing or mistyped
     * "ARG_INITIAL_DATA" extra makes requireNotNull throw IllegalArgumentException.
     */
    private val stateProvider: () -> InfoBannerDetailsInitialState =
        {
            val intent = getIntent()
            val data =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    intent.getSerializableExtra("ARG_INITIAL_DATA", InfoBannerDetailsInitialData::class.java)
                } else {
                    intent.getSerializableExtra("ARG_INITIAL_DATA") as? InfoBannerDetailsInitialData
                }
            requireNotNull(data)
            InfoBannerDetailsInitialState(
                viewData = InfoBannerDetailsState.Content(data.content),
                actionName = data.actionName,
            )
        }

    /**
     * A PublishRelay never terminates, and it drops events emitted while it has no subscriber.
     */
    private val eventRelay = PublishRelay.create<InfoBannerDetailsPresenter.Event>()

    /**
     * Exposed to the presenter side; views write to eventRelay through subscribe, since a Relay is
     * also a Consumer.
     */
    override val sendEvent: Relay<InfoBannerDetailsPresenter.Event> = eventRelay

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        withAppComponent(this) { component ->
            component.inject(this)
        }

        lifecycle.bindPresenter(presenter, navigator, stateProvider)

        binding =
            ActivityInfoBannerDetailsBinding.bind(contentView(this)).apply {
                // Alias for the binding, used inside apply.
                val toolbarViewBinding: ActivityInfoBannerDetailsBinding = this
                setupToolbar(
                    activity = this@InfoBannerDetailsActivity,
                    toolbar = toolbarViewBinding.toolbar,
                )
            }

        // A navigation (back) click becomes Event.Close.
        binding.toolbar.navigationClicks().map(BackClickMapper)
            .subscribe(eventRelay)

        // Cancel clicks pass through throttleClicks with 1000L before being mapped, and they also
        // produce Event.Close.
        throttleClicks(binding.cancelButton.clicks(), 1000L).map(CancelClickMapper)
            .subscribe(eventRelay)
    }

    override fun render(state: InfoBannerDetailsState) {
        when (state) {
            is InfoBannerDetailsState.Content -> {
                val content = state.content
                binding.title.text = content.title
                binding.message.text = content.message
                binding.cancelButton.text = content.cancelButtonText

                binding.image.apply {
                    placeholder(f_2.a_2.d())
                    setImageVector(content.image)
                }

                val action = content.action
                // With an action, the button shows its text and forwards throttled clicks via
                // ActionClickMapper. Without one, it becomes GONE and takes no layout space.
                if (action != null) {
                    binding.actionButton.visibility = View.VISIBLE
                    binding.actionButton.text = action.text
                    throttleClicks(binding.actionButton.clicks(), 1000L).map(ActionClickMapper)
                        .subscribe(eventRelay)
                } else {
                    binding.actionButton.visibility = View.GONE
                }
            }
            else -> {}
        }
    }

    /**
     * The throwable is not inspected; every error shows the same generic message.
     */
    override fun showError(e: Throwable) {
        showGenericError(this)
    }

    override fun handleEvent(event: InfoBannerDetailsPresenter.OneTimeEvent) {
        // This screen has no one-time events to handle.
    }

    /**
     * Back and cancel both map to Event.Close, so the presenter cannot tell them apart.
     */
    private object BackClickMapper : Function<Unit, InfoBannerDetailsPresenter.Event> {
        override fun apply(t: Unit): InfoBannerDetailsPresenter.Event = InfoBannerDetailsPresenter.Event.Close
    }

    private object CancelClickMapper : Function<Unit, InfoBannerDetailsPresenter.Event> {
        override fun apply(t: Unit): InfoBannerDetailsPresenter.Event = InfoBannerDetailsPresenter.Event.Close
    }
}
