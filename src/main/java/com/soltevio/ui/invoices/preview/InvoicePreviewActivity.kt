/*
 * Shows a PDF invoice preview through an MVI loop. Toolbar navigation clicks, the system back
 * button and share clicks become events pushed through one subject. render receives states and
 * handleEvent receives one-off events. onCreate injects the presenter and navigator, binds them to
 * the lifecycle with the presentation model factory, then looks up the layout views by hand.
 * Loading hides the share button, while Content draws the first page of the invoice PDF into a
 * bitmap sized to the scene width and hands it to Glide.
 */
package com.soltevio.ui.invoices.preview

import android.graphics.Bitmap
import android.graphics.pdf.PdfRenderer
import android.os.Bundle
import android.os.ParcelFileDescriptor
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.core.view.isVisible
import androidx.viewbinding.ViewBindings
import com.jakewharton.rxbinding4.appcompat.navigationClicks
import com.jakewharton.rxbinding4.view.clicks as eventFlow
import com.bumptech.glide.Glide
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import com.soltevio.R
import app.ui.compose.handleError
import databinding.InvoicePreviewBinding
import app.injection.appComponent
import app.di4.ActivityComponentImpl
import app.invoices.preview.BackEvent
import app.invoices.preview.Content as ContentState
import app.invoices.preview.Initial as InitialState
import app.invoices.preview.InvoicePreviewWish as InvoiceEvent
import app.invoices.preview.InvoicePreviewPresentationModel
import app.invoices.preview.InvoicePreviewViewModel
import app.invoices.preview.InvoicePreviewState as InvoiceState
import app.invoices.preview.Loading as LoadingState
import invoices.Invoice
import app.invoices.preview.ShareEvent
import presentation.bindViewModelDefaults
import modules.InjectionModule
import app.mvi.ErrorEvent
import app.mvi.Event
import app.mvi.ScreenContract
import app.navigation4.AppNavigator
import app.util2.fadeSceneTransition as applyDefaultTransition
import app.util2.fadeSceneTransition as applyErrorTransition
import invoices2.showScene as applyTransition
import uikit.rootView
import uikit.setupToolbar
import app.util2.showErrorSnackbar as showError
import zenradex.InitialDataReader

class InvoicePreviewActivity : androidx.appcompat.app.AppCompatActivity(R.layout.invoice_preview), ScreenContract<InvoiceEvent, InvoiceState, Event> {

    /**
     * Filled by the injector in onCreate; reading it before then throws
     * UninitializedPropertyAccessException, so injection has to run before bindViewModelDefaults.
     */
    lateinit var presenter: InvoicePreviewViewModel
    lateinit var navigator: AppNavigator
    // The preview starts with the invoice that the screen was opened with (ARG_INITIAL_DATA).
    private val sideEffectHandler = { InvoicePreviewPresentationModel(InitialState(InitialDataReader.getInitialData(intent) as Invoice)) }
    /**
     * Single sink for every user event: the click streams are subscribed into it in onCreate and
     * onBackPressed pushes into it directly. A PublishSubject keeps no history, so events emitted
     * before anyone subscribes to events are lost.
     */
    private val eventSubject = io.reactivex.rxjava3.subjects.PublishSubject.create<InvoiceEvent>()

    /**
     * Assigned only in onCreate once every required view is found; sceneRoot and shareButton read
     * through it, so using them earlier throws.
     */
    lateinit var binding: InvoicePreviewBinding

    val sceneRoot: FrameLayout
        get() = binding.sceneRoot

    val shareButton: MaterialButton
        get() = binding.shareButton

    /**
     * Exposed as a plain Observable, so consumers can subscribe but cannot push events.
     */
    override val events: io.reactivex.rxjava3.core.Observable<InvoiceEvent> get() = eventSubject

    override fun render(state: InvoiceState) {
        // InitialState draws nothing; the layout stays as inflated until a loading or content
        // state arrives.
        when (state) {
            is InitialState -> Unit
            is LoadingState -> {
                sceneRoot.applyDefaultTransition()
                // Share stays hidden while there is nothing to share; Content shows it again and
                // an ErrorEvent hides it.
                shareButton.isVisible = false
            }
            is ContentState -> {
                shareButton.isVisible = true
                // The view returned for the content layout is the root in which card and
                // pdfPreview are looked up.
                val uiContent = sceneRoot.applyTransition(R.layout.invoice_preview_content, androidx.transition.Fade(1))

                // Inline view binding of the content layout
                var missingId = R.id.card
                // missingId always holds the ID of the lookup in progress, so if card exists but
                // pdfPreview does not, the exception names pdfPreview; the card is only checked
                // for presence.
                if ((ViewBindings.findChildViewById(uiContent, R.id.card) as MaterialCardView?) != null) {
                    missingId = R.id.pdfPreview
                    val pdfPreview = ViewBindings.findChildViewById(uiContent, R.id.pdfPreview) as ImageView?
                    if (pdfPreview != null) {
                        // Opening the file and constructing the renderer sit outside the try
                        // blocks, so a failure there leaves render before any bitmap exists.
                        val pdfFile = ParcelFileDescriptor.open(state.dataContent.file, ParcelFileDescriptor.MODE_READ_ONLY)
                        val pdfRenderer = PdfRenderer(pdfFile)
                        val bitmap: Bitmap
                        try {
                            // Only the first page is drawn; the nested finally blocks close the
                            // page before the renderer, even when rendering throws.
                            val page = pdfRenderer.openPage(0)
                            try {
                                // Width comes from the scene root's last measure; for example,
                                // 1080 px gives a height of (1080 * 1.4142f).toInt() = 1527 px.
                                val w = sceneRoot.measuredWidth
                                // Height follows the A4 aspect ratio
                                bitmap = Bitmap.createBitmap(w, (w * 1.4142f).toInt(), Bitmap.Config.ARGB_8888)
                                // With no clip and no transform, the page is scaled to fill the
                                // whole bitmap.
                                page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
                            } finally {
                                page.close()
                            }
                        } finally {
                            // Closing the renderer also closes the file descriptor it was given.
                            pdfRenderer.close()
                        }

                        // Glide fits the in-memory bitmap centred in the ImageView; the return
                        // skips the missing-view exception below.
                        Glide.with(this).load(bitmap).fitCenter().into(pdfPreview)
                        return
                    }
                }
                // Reached only when a lookup returned null; getResourceName turns missingId into a
                // readable name for the message.
                throw NullPointerException("Missing required view with ID: " + uiContent.resources.getResourceName(missingId))
            }
        }
    }

    /**
     * Only ErrorEvent is handled; any other Event falls through the when and is ignored.
     */
    override fun handleEvent(event: Event) {
        when (event) {
            is ErrorEvent -> {
                sceneRoot.applyErrorTransition()
                // After an error the share button stays hidden until a later Content state shows
                // it again.
                shareButton.isVisible = false
                showError(event.error)
            }
        }
    }

    /**
     * super is not called, so back does not finish the activity here; it becomes the same
     * BackEvent the toolbar navigation produces.
     */
    override fun onBackPressed() {
        eventSubject.onNext(BackEvent)
    }

    override fun onError(e: Throwable) = handleError(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection fills presenter and navigator, so it must come before bindViewModelDefaults,
        // which receives both.
        val appComponent = appComponent(this)
        ActivityComponentImpl(InjectionModule(7), appComponent)
            .injectInvoicePreview(this)

        lifecycle.bindViewModelDefaults(presenter, navigator, sideEffectHandler)

        // Inline view binding of the activity layout
        val view = rootView
        var missingId = R.id.appBar
        // Same lookup chain as in render: the exception names the first absent view of appBar,
        // collapsingToolbar, sceneRoot, shareButton and toolbar; appBar and collapsingToolbar are
        // only checked for presence.
        if ((ViewBindings.findChildViewById(view, R.id.appBar) as AppBarLayout?) != null) {
            missingId = R.id.collapsingToolbar
            if ((ViewBindings.findChildViewById(view, R.id.collapsingToolbar) as CollapsingToolbarLayout?) != null) {
                missingId = R.id.sceneRoot
                val sceneRootView = ViewBindings.findChildViewById(view, R.id.sceneRoot) as FrameLayout?
                if (sceneRootView != null) {
                    missingId = R.id.shareButton
                    val button = ViewBindings.findChildViewById(view, R.id.shareButton) as MaterialButton?
                    if (button != null) {
                        missingId = R.id.toolbar
                        val toolbar = ViewBindings.findChildViewById(view, R.id.toolbar) as MaterialToolbar?
                        if (toolbar != null) {
                            binding = InvoicePreviewBinding(sceneRootView, button, toolbar)
                            setupToolbar(toolbar)

                            // Each Unit click emission is mapped to its event and fed into
                            // eventSubject, the stream exposed as events.
                            binding.toolbar.navigationClicks().map(BackPressedMapper).subscribe(eventSubject)
                            shareButton.eventFlow().map(ShareClickMapper).subscribe(eventSubject)
                            return
                        }
                    }
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    /**
     * Stateless singleton that maps every navigation click to BackEvent; ShareClickMapper does the
     * same for ShareEvent.
     */
    object BackPressedMapper : io.reactivex.rxjava3.functions.Function<Unit, InvoiceEvent> {
        override fun apply(it: Unit): InvoiceEvent = BackEvent
    }

    object ShareClickMapper : io.reactivex.rxjava3.functions.Function<Unit, InvoiceEvent> {
        override fun apply(it: Unit): InvoiceEvent = ShareEvent
    }

}
