/*
 * Shows one dashboard entry's details and actions as a screen driven by an injected presenter.
 * onAttach injects the dependencies and binds the presenter, navigator and binder to the
 * lifecycle. onCreateView then fills binding, which render, onError and handleEvent all rely on.
 * render draws Content states and shows the shared progress dialog for Loading. Errors go to a
 * dialog, and ErrorEvent events go to a snackbar.
 */
package app.detail

import app.R
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import widget.dialog.FragmentActionInvoker
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import com.soltevio.ui.common.ComposeImageView
import databinding.DetailBinding
import app.di4.ActivityComponentImpl as DetailComponent
import factories.InstanceFactory
import app.garrevex.ActionWish
import app.garrevex.Content
import app.garrevex.GarreVexPresenter
import garrevex.GarreVexState
import garrevex.InfoWish
import garrevex.Loading
import garrevex.Reset
import app.injection.appComponent
import javax.inject.Inject
import mappers.Mapper
import events.EventChannel
import app.action.Action
import modules.InjectionModule
import app.mvi.ErrorEvent
import app.mvi.Event
import app.mvi.ScreenContract
import app.navigation4.AppNavigator
import app.util.AppUtils
import io.reactivex.rxjava3.core.Observable as EventFlow
import threading.ThreadConfiguration
import ui.EventsFactory
import app.ui.compose.ProgressDialog
import app.util2.ErrorUtils
import util.FragmentUtils
import app.util2.SnackbarUtils
import androidx.viewbinding.ViewBindings as ViewFinder

/**
 * Shows the details of a dashboard entry with its main and additional actions.
 */
class DetailFragment : Fragment(R.layout.fragment_detail),
    ScreenContract<InfoWish, GarreVexState, Event> {

    /**
     * Set by injection in onAttach, so reading it earlier throws.
     */
    @Inject
    lateinit var presenter: GarreVexPresenter

    @Inject
    lateinit var navigator: AppNavigator

    @Inject
    lateinit var threadConfiguration: ThreadConfiguration

    /**
     * Assigned only in onCreateView, and only when every required view is found.
     */
    lateinit var binding: DetailBinding

    @JvmField
    val presenterBinder = FragmentActionInvoker(4, this)

    /**
     * The event stream is built on the first read of events.
     */
    @JvmField
    val eventsLazy: Lazy<EventFlow<InfoWish>> = lazy(EventsFactory(4, this))

    /**
     * Created on first use. ItemClickListener reads it on each click.
     */
    @JvmField
    val eventChannel: Lazy<EventChannel<Action>> = lazy(InstanceFactory(1))

    override val events: EventFlow<InfoWish> get() {
        return eventsLazy.value
    }

    fun showLoading(show: Boolean) {
        // The progress view is looked up in the activity, not this fragment's layout. Each call
        // replaces its Compose content.
        val progress = requireActivity().findViewById<ComposeView>(R.id.progressbar)
        progress.setContent {
            ProgressDialog(show)
        }
    }

    /**
     * States other than Content and Loading leave the screen unchanged.
     */
    override fun render(state: GarreVexState) {
        when (state) {
            is Content -> {
                showLoading(false)
                val details = state.details
                binding.title.text = details.title
                binding.message.text = details.message
                binding.icon.url = details.icon
                val action = details.action

                val button = binding.button
                // The button is hidden when the entry has no main action.
                if (action == null) {
                    button.visibility = View.GONE
                } else {
                    button.visibility = View.VISIBLE
                    button.text = action.label
                }

                val container = binding.additionalActions
                val actions = details.additionalActions
                container.visibility =
                    if (actions.isEmpty()) View.GONE else View.VISIBLE
                // A new listener holding the current actions list replaces the old one on each
                // render.
                container.setOnClickListener(
                    ItemClickListener(this, actions)
                )
            }
            is Loading -> {
                showLoading(true)
            }
        }
    }

    override fun onError(error: Throwable) {
        // Hides the progress view first, so it does not stay above the error dialog.
        showLoading(false)

        with(binding) {
            ErrorUtils.showErrorDialog(
                requireActivity(), error
            )
        }
    }

    override fun handleEvent(event: Event) {
        // Events other than ErrorEvent are ignored.
        if (event is ErrorEvent) {
            showLoading(false)

            SnackbarUtils.showError(
                requireActivity().findViewById<View>(R.id.fragment_container),
                event.error
            )
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        val appComponent = appComponent(requireContext())
        // Injection must come before AppUtils.bind, because bind reads the lateinit presenter and
        // navigator.
        DetailComponent(InjectionModule(7), appComponent).inject(this)
        AppUtils.bind(
            lifecycle, presenter, navigator, presenterBinder
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflates the layout given to the Fragment constructor, or returns null when there is
        // none.
        val rootView =
            super.onCreateView(inflater, container, savedInstanceState)
        if (rootView != null) {
            // Id of the view looked up last, reported when it is missing
            var missingId = 2131361867
            val additionalActions =
                ViewFinder.findChildViewById(rootView, 2131361867) as MaterialButton?
            if (additionalActions != null) {
                rootView as MaterialCardView
                missingId = 2131361993
                if ((ViewFinder.findChildViewById(rootView, 2131361993) as LinearLayout?) != null) {
                    missingId = 2131362137
                    val button = ViewFinder.findChildViewById(rootView, 2131362137) as MaterialButton?
                    if (button != null) {
                        missingId = 2131362138
                        val icon = ViewFinder.findChildViewById(rootView, 2131362138) as ComposeImageView?
                        if (icon != null) {
                            missingId = 2131362139
                            val message = ViewFinder.findChildViewById(rootView, 2131362139) as TextView?
                            if (message != null) {
                                missingId = 2131362140
                                val title = ViewFinder.findChildViewById(rootView, 2131362140) as TextView?
                                if (title != null) {
                                    binding = DetailBinding(additionalActions, button, icon, message, title)
                                    return rootView
                                }
                            }
                        }
                    }
                }
            }
            // Turns the id into its resource name for the exception message.
            val resourceName = rootView.resources.getResourceName(missingId)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }
        // Without a root view, binding stays unset.
        return null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after the views exist and binding is set.
        FragmentUtils.setupPresenter(this, 4)
    }

    /**
     * Maps every Unit to Reset.
     */
    object StateMapper : Mapper<Unit, Any> {

        override fun apply(it: Unit): Any {
            return Reset
        }
    }

    object ArticleMapper : Mapper<Action?, ActionWish> {

        override fun apply(article: Action?): ActionWish {
            // A null action throws NullPointerException here.
            return ActionWish(article!!)
        }
    }

}
