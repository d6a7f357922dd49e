package com.soltevio.ui.soldeRo.details

import app.widget.ScreenArgsProvider
import androidx.viewbinding.ViewBindings
import androidx.compose.ui.layout.ContentScale
import io.reactivex.rxjava3.functions.Function
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.injection.appComponent
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton
import com.soltevio.ui.common.ComposeImageView
import com.soltevio.ui.common.LoadingProgressBar
import app.ui.compose.handleError
import app.mvi.ErrorEvent
import app.mvi.Event
import app.mvi.ScreenContract
import app.ui.binding.ToolbarLayoutBinding
import modules.InjectionModule
import app.di4.ActivityComponentImpl
import mappers.ActionClickMapper
import io.reactivex.rxjava3.subjects.PublishSubject
import app.util.AppUtils
import app.navigation4.AppNavigator
import app.inbox3.CloseWish as BackPressed
import app.inbox3.Idle
import app.inbox3.InboxContentState
import app.inbox3.InboxDetailsPresenter
import app.inbox3.InboxWish as InboxEvent
import app.inbox3.InputVerificationCodeWishMaker as InboxState
import app.inbox3.Loading as LoadingState
import app.util2.MiscUtils
import app.util2.fadeSceneTransition
import app.util2.getContentRoot
import app.util2.setupToolbar
import app.util2.showErrorSnackbarDefault
import com.jakewharton.rxbinding4.appcompat.navigationClicks
import com.jakewharton.rxbinding4.view.clicks
import java.io.Serializable
import javax.inject.Inject

class InboxMessageDetailsActivity : androidx.appcompat.app.AppCompatActivity(2131558432),
                                    ScreenContract<InboxEvent, Serializable, Any> {

    @Inject
    lateinit var presenter: InboxDetailsPresenter

    @Inject
    lateinit var navigator: AppNavigator

    val navigationHandler = ScreenArgsProvider(1, this)

    override val events = PublishSubject.create<InboxEvent>()

    lateinit var binding: ToolbarLayoutBinding

    val sceneRoot: FrameLayout
        get() = binding.contentFrame

    fun eventFlow(): io.reactivex.rxjava3.core.Observable<InboxEvent> {
        return events
    }

    override fun render(state: Serializable) {
        // A state that is not an InboxState throws ClassCastException; Idle changes nothing on
        // screen.
        when (val safeState = state as InboxState) {
            is Idle -> Unit
            is LoadingState -> {
                // The progress bar is looked up inside the loading scene that is shown, not in
                // binding.
                MiscUtils.applyTransition(sceneRoot, 2131558535, null)
                    .findViewById<LoadingProgressBar>(2131362344)
                    .contentAlignment = androidx.compose.ui.Alignment.TopCenter
            }
            is InboxContentState -> {

                val inboxMessage = safeState.inboxMessage

                binding.apply {
                    val imageUrl = inboxMessage.imageUrl
                    if (imageUrl == null) {
                        // With no image URL, the whole rootLayout is hidden, not just the image.
                        rootLayout.visibility = View.GONE
                    } else {
                        rootLayout.visibility = View.VISIBLE
                        imageView.roundedCorners = true
                        imageView.contentScale = ContentScale.Crop
                        imageView.url = imageUrl
                    }

                    val action = inboxMessage.action
                    if (action == null) {
                        // INVISIBLE rather than GONE, so the button still takes up its space in
                        // the layout.
                        extendedFab.visibility = View.INVISIBLE
                    } else {
                        extendedFab.text = action.label
                        // Each tap on the button is mapped by ActionClickMapper and sent into
                        // events.
                        extendedFab.clicks()
                            .map(ActionClickMapper)
                            .subscribe(events)
                        extendedFab.visibility = View.VISIBLE
                    }
                }

                val result = MiscUtils.applyTransition(sceneRoot, 2131558529, androidx.transition.Fade(1))

                // missingId is always set before its lookup, so the exception names the first view
                // that was not found.
                var missingId = 2131361950
                val textViewCategory = ViewBindings.findChildViewById(result, 2131361950) as TextView?
                if (textViewCategory != null) {
                    missingId = 2131362030
                    if ((ViewBindings.findChildViewById(result, 2131362030) as ConstraintLayout?) != null) {
                        missingId = 2131362220
                        val textViewMessage = ViewBindings.findChildViewById(result, 2131362220) as TextView?
                        if (textViewMessage != null) {
                            missingId = 2131362348
                            val textViewDate = ViewBindings.findChildViewById(result, 2131362348) as TextView?
                            if (textViewDate != null) {
                                missingId = 2131362484
                                val textViewTitle = ViewBindings.findChildViewById(result, 2131362484) as TextView?
                                if (textViewTitle != null) {
                                    // The views are filled only after every lookup has succeeded,
                                    // so a missing view leaves them all unchanged.
                                    textViewTitle.text = inboxMessage.title

                                    textViewCategory.text = inboxMessage.category.name
                                    textViewCategory.isSelected = inboxMessage.category.featured

                                    textViewDate.text = inboxMessage.publicationDate
                                    textViewMessage.text = inboxMessage.content
                                    // This return skips the throw below; reaching the throw means
                                    // one lookup returned null.
                                    return
                                }
                            }
                        }
                    }
                }
                val resourceName = result.resources.getResourceName(missingId)
                throw NullPointerException("Missing required view with ID: ".plus(resourceName))
            }
        }
    }

    override fun handleEvent(event: Any) {
        // Only ErrorEvent is handled, so other Event types do nothing; a non-Event throws
        // ClassCastException.
        when (val safeEvent = event as Event) {
            is ErrorEvent -> {
                // The default transition is applied to sceneRoot before the error is shown.
                sceneRoot.fadeSceneTransition()
                showErrorSnackbarDefault(safeEvent.error)
            }
        }
    }

    override fun onBackPressed() {
        // super is not called; back becomes a BackPressed event, and the toolbar sends the same
        // event.
        events.onNext(BackPressed)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val component = appComponent(this)
        // Injection must come before the next line, which reads the lateinit presenter and
        // navigator.
        ActivityComponentImpl(InjectionModule(7), component).injectInboxMessageDetails(this)

        AppUtils.bind(lifecycle, presenter, navigator, navigationHandler)

        val view = getContentRoot()
        // Same pattern as in render: the last ID set before a null lookup is the one reported.
        var missingId = 2131361841
        val extendedFab = ViewBindings.findChildViewById(view, 2131361841) as ExtendedFloatingActionButton?
        if (extendedFab != null) {
            missingId = 2131361885
            if ((ViewBindings.findChildViewById(view, 2131361885) as AppBarLayout?) != null) {
                missingId = 2131361970
                if ((ViewBindings.findChildViewById(view, 2131361970) as CollapsingToolbarLayout?) != null) {
                    missingId = 2131362134
                    val imageView = ViewBindings.findChildViewById(view, 2131362134) as ComposeImageView?
                    if (imageView != null) {
                        missingId = 2131362135
                        val rootLayout = ViewBindings.findChildViewById(view, 2131362135) as ConstraintLayout?
                        if (rootLayout != null) {
                            missingId = 2131362379
                            val contentFrame = ViewBindings.findChildViewById(view, 2131362379) as FrameLayout?
                            if (contentFrame != null) {
                                missingId = 2131362487
                                val toolbar = ViewBindings.findChildViewById(view, 2131362487) as MaterialToolbar?
                                if (toolbar != null) {
                                    // binding is assigned only here; sceneRoot and render both
                                    // need it first.
                                    binding = ToolbarLayoutBinding(
                                        extendedFab,
                                        imageView,
                                        rootLayout,
                                        contentFrame,
                                        toolbar
                                    )
                                    setupToolbar(toolbar)

                                    binding.toolbar.navigationClicks()
                                        .map(BackEventMapper)
                                        .subscribe(events)
                                    return
                                }
                            }
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: ".plus(resourceName))
    }

    override fun onError(throwable: Throwable) {
        // The throwable is not inspected; every error leads to the same call.
        handleError(this)
    }

    /**
     * Every Unit from the toolbar becomes the single BackPressed object.
     */
    object BackEventMapper : Function<Unit, BackPressed> {
        override fun apply(it: Unit): BackPressed {
            return BackPressed
        }
    }
}
