/*
 * Shows a single-choice dialog of the themes read from the ARG_CONTENT argument and exposes the
 * user's pick as events. onAttach injects the presenter and navigator, then AppUtils.bind ties
 * them to the lifecycle together with initialState. A tap reaches ItemClickListener, which pushes
 * the chosen Theme into eventSink; events is the stream built from eventSink by
 * FragmentActionInvoker kind 0. render and handleEvent do nothing, so no presenter state changes
 * the dialog, and onError closes it and shows the throwable in a snackbar on the host activity.
 */
package widget.dialog

import com.soltevio.R
import android.app.Dialog
import android.content.Context
import android.os.Build
import android.os.Bundle
import androidx.appcompat.app.AppCompatDialogFragment
import modules.InjectionModule
import app.di4.ActivityComponentImpl
import events.EventChannel
import app.injection.appComponent
import app.util.AppUtils
import app.mvi.ScreenContract
import app.navigation4.AppNavigator
import app.themedialog.ThemeDialogEvent
import app.themedialog.ThemeDialogPresenter
import app.themedialog.ThemeDialogState
import app.util2.showThrowableSnackbar
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import io.reactivex.rxjava3.core.Observable
import javax.inject.Inject
import themesetting.ChangeThemeContent
import themesetting.Theme
import widget.common.DialogActionInvoker

class ThemeDialogFragment :
    AppCompatDialogFragment(),
    ScreenContract<ThemeDialogEvent, ThemeDialogState, Nothing> {

    @Inject
    lateinit var presenter: ThemeDialogPresenter

    @Inject
    lateinit var navigator: AppNavigator

    /**
     * Neither invoker runs here. Each is only invoked later, by AppUtils.bind or by the lazy.
     */
    private val initialState = DialogActionInvoker(1, this)
    /**
     * Type 0 builds the merged Observable from eventSink. events casts the result to
     * ThemeDialogEvent.
     */
    private val stateHolder = lazy(FragmentActionInvoker(0, this))
    /**
     * Lazy, so the channel is only created once something reads it, either events or a click.
     */
    val eventSink by lazy { EventChannel.create<Theme>() }

    /**
     * The first read forces stateHolder and builds the stream once; the generic cast is unchecked
     * because of erasure.
     */
    override val events: Observable<ThemeDialogEvent> get() = stateHolder.value as Observable<ThemeDialogEvent>

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val args = requireArguments()
        val content = requireNotNull(
            if (Build.VERSION.SDK_INT >= 33) {
                args.getSerializable("ARG_CONTENT", ChangeThemeContent::class.java)
            } else {
                args.getSerializable("ARG_CONTENT") as? ChangeThemeContent
            }
        )
        val (currentTheme, themes) = content
        val builder = MaterialAlertDialogBuilder(requireContext(), R.style.ThemeOverlay_App_MaterialAlertDialog)
        builder.setTitle(R.string.theme_overview_cta)
        val themeNames = themes.map { it.name }.toTypedArray()
        // indexOf returns -1 when currentTheme is not among the options, and -1 leaves no item
        // checked.
        val currentItem = themes.map { it.themeSetting }.indexOf(currentTheme)

        builder.setSingleChoiceItems(
            themeNames,
            currentItem,
            ItemClickListener(this, content),
        )

        return builder.create()
    }

    override fun render(state: ThemeDialogState) {
    }

    override fun handleEvent(event: Nothing) {
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection has to come before AppUtils.bind, which reads the lateinit presenter and
        // navigator.
        ActivityComponentImpl(InjectionModule(), appComponent(requireContext()))
            .inject(this)
        AppUtils.bind(lifecycle, presenter, navigator, initialState)
    }

    override fun onError(e: Throwable) {
        // The AllowingStateLoss variant avoids an IllegalStateException if the state was already
        // saved.
        dismissAllowingStateLoss()
        requireActivity().showThrowableSnackbar(e)
    }
}
