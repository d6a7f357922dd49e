/*
 * Shows the inbox screen. onAttach injects the presenter and navigator and then binds them to the
 * lifecycle together with the screen factory and the result launcher. The presenter drives the
 * screen through render and handleEvent. User input goes back as wishes on the events channel: a
 * chip click becomes a ChipClickWish, a throttled message click becomes a NavigateToDetailsWish,
 * and an activity result carrying a message becomes a ReadMessageWish. render swaps the scene
 * root's layout for each state. The list's click subscription lives in disposables, which are
 * cleared on every content render and when the view is destroyed.
 */
package app.soldero

import android.app.Activity
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DiffUtil
import app.util.AppUtils
import app.injection.appComponent
import app.databinding.SoldeRoBinding
import app.databinding.SoldeRoNoMessagesBinding
import app.di4.ActivityComponentImpl as SoldeRoComponent
import inbox.model.InboxMessage
import soldero.ChangeCategoryWish as ChipClickWish
import soldero.SoldeRoState as ContentState
import soldero.SoldeRoState
import soldero.SoldeRoViewModel
import soldero.SoldeRoWish
import soldero.ViewState
import soldero.Idle as InitialState
import soldero.Loading as LoadingState
import soldero.ReadMessageWish
import app.core.ComponentFactory
import app.viewstate.ActivityResultLifecycleObserver
import modules.InjectionModule as SoldeRoModule
import app.mvi.ErrorEvent
import app.mvi.Event
import app.mvi.ScreenContract
import app.navigation4.AppNavigator
import results.ActivityResultHolder
import io.reactivex.rxjava3.kotlin.plusAssign
import app.rx.throttleClicks
import app.util2.SnackbarUtils as ErrorUtils
import app.util2.fadeSceneTransition as applyDefaultTransition
import app.util2.applyTransition
import app.util2.setupToolbar
import app.util2.showThrowableSnackbar as showError
import events.EventChannel
import com.soltevio.R
import com.soltevio.ui.soldeRo.InboxMessagesRecyclerView
import com.soltevio.ui.soldeRo.SoldeRoLoadingView
import com.soltevio.ui.main.MainActivity
import io.reactivex.rxjava3.kotlin.subscribeBy
import java.io.Serializable

internal class SoldeRoFragment :
    Fragment(R.layout.mc_fragment_information_center),
    ScreenContract<SoldeRoWish, ViewState, Event> {

    /**
     * lateinit and filled by injectSoldeRo in onAttach, before AppUtils.bind reads it; reading it
     * earlier throws.
     */
    lateinit var presenter: SoldeRoViewModel

    lateinit var navigator: AppNavigator

    /**
     * Set in onCreateView; render, handleEvent and onError all read it, so they need the view to
     * exist.
     */
    private lateinit var binding: SoldeRoBinding

    /**
     * Index 0 makes the factory build an SoldeRoModel starting in InitialState.
     */
    private val screenFactory = ScreenFactory(0)

    /**
     * Lazy, so the component is built on first use, which is the bind call in onAttach; the result
     * is cast to ActivityResultLifecycleObserver.
     */
    private val resultLauncher by lazy { ComponentFactory(3, this)() as ActivityResultLifecycleObserver }

    /**
     * Every wish this screen produces is pushed into this channel.
     */
    override val events = EventChannel<SoldeRoWish>()

    /**
     * Holds the message-click subscription. It is cleared rather than disposed, so it stays usable
     * across renders and across recreated views.
     */
    private val disposables by lazy { io.reactivex.rxjava3.disposables.CompositeDisposable() }


    /**
     * Container whose child layout applyTransition replaces for each state.
     */
    private val sceneRoot: FrameLayout
        get() = binding.sceneRoot


    override fun onAttach(context: Context) {
        super.onAttach(context)

        val appComponent = appComponent(requireContext())
        // Builds the screen component from the app component and injects this fragment; this must
        // fill presenter and navigator before the bind below.
        SoldeRoComponent(SoldeRoModule(), appComponent).injectSoldeRo(this)

        // Runs after injection because it reads the lateinit presenter and navigator.
        AppUtils.bind(lifecycle, presenter, navigator, screenFactory, resultLauncher)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The layout comes from the Fragment constructor, so super inflates it; when there is no
        // view there is nothing to bind, and null is returned.
        val view = super.onCreateView(inflater, container, savedInstanceState) ?: return null

        // bind wraps the view that was already inflated instead of inflating a new one.
        binding = SoldeRoBinding.bind(view)
        val activity = requireActivity() as AppCompatActivity
        activity.setupToolbar(binding.toolbar)
        binding.toolbar.title = getString(R.string.information_center_title)
        return view
    }

    override fun onDestroyView() {
        // Drops the click subscription tied to the list view that is going away.
        disposables.clear()
        super.onDestroyView()
    }

    override fun render(state: ViewState) {
        // Loading shows the loading layout with the category placeholders. PostContentLoading
        // reuses that layout with an AutoTransition and hides them.
        when (state) {
            is InitialState -> Unit
            is LoadingState -> {
                (sceneRoot.applyTransition(R.layout.mc_content_information_center_loading, null) as SoldeRoLoadingView)
                    .categoriesPlaceholderVisible = true
            }
            is ContentState.PostContentLoading -> {
                (sceneRoot.applyTransition(R.layout.mc_content_information_center_loading, androidx.transition.AutoTransition()) as SoldeRoLoadingView)
                    .categoriesPlaceholderVisible = false
            }
            is ContentState.Plain -> {
                val contentData = state.contentData
                binding.chips.apply {
                    // Every content render replaces the categories and the click handler, which
                    // turns a chip into a ChipClickWish.
                    inboxCategories = contentData.inboxCategories
                    onChipClick = { chip ->
                        events.accept(ChipClickWish(chip))
                    }
                }
                // Clears the previous click subscription before a new list view may be wired, so
                // clicks are not forwarded twice.
                disposables.clear()
                // An empty message list shows the no-messages layout with the state's text instead
                // of the list.
                if (contentData.inboxMessages.isEmpty()) {
                    SoldeRoNoMessagesBinding.bind(
                        sceneRoot.applyTransition(R.layout.mc_content_information_center_no_messages, androidx.transition.AutoTransition())
                    ).message.text = contentData.emptyContentMessage
                } else {
                    (sceneRoot.applyTransition(R.layout.mc_content_information_center, androidx.transition.AutoTransition()) as InboxMessagesRecyclerView)
                        .apply {
                            (activity as MainActivity?)?.updateBadge(contentData.isAnyUnreadMessage)
                            val newItems = contentData.inboxMessages
                            // The diff is computed against the old items before they are replaced;
                            // computing it after the clear would compare the new list with itself.
                            val diffResult = DiffUtil.calculateDiff(InboxMessagesRecyclerView.MessageDiffCallback(items, newItems))
                            items.clear()
                            items.addAll(newItems)
                            // The adapter, if one is set, is told only about the positions the
                            // diff found changed.
                            adapter?.let { diffResult.dispatchUpdatesTo(it) }
                            // Clicks are mapped through InboxItemMapper, limited by
                            // throttleClicks(1000L), and then pushed into events.
                            disposables += onItemClick.map(InboxItemMapper).throttleClicks(1000L).subscribeBy(onNext = events::accept)
                        }
                }
            }
        }
    }

    override fun handleEvent(event: Event) {
        // Only ErrorEvent is handled: sceneRoot gets its default transition and the error is shown
        // as a snackbar on the coordinator. Other events are ignored.
        when (event) {
            is ErrorEvent -> {
                sceneRoot.applyDefaultTransition()
                ErrorUtils.showError(binding.coordinator, event.error)
            }
        }
    }

    override fun onError(e: Throwable) {
        // On error the scene and the chips are both hidden, and the activity shows the throwable.
        sceneRoot.visibility = View.GONE
        binding.chips.visibility = View.GONE
        requireActivity().showError(e)
    }

    fun handleActivityResult(result: ActivityResultHolder) {
        // A cancelled result sends no wish.
        if (result.resultCode == Activity.RESULT_CANCELED) {
            return
        }
        // Reads the extra under ARG_RESULT_DATA, and requireNotNull throws if it is absent.
        val data = result.data?.let { intent ->
            // The typed overload is only available from API 33.
            requireNotNull(
                if (Build.VERSION.SDK_INT >= 33) {
                    intent.getSerializableExtra("ARG_RESULT_DATA", Serializable::class.java)
                } else {
                    intent.getSerializableExtra("ARG_RESULT_DATA")
                }
            )
        }
        // A result without an intent also throws here, and an extra that is not an InboxMessage
        // fails the cast.
        events.accept(ReadMessageWish(requireNotNull(data) as InboxMessage))
    }
}
