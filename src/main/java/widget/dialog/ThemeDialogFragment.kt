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
import app.lifecycle.bindPresenter
import app.mvi.ScreenContract
import app.navigation4.AppNavigator
import app.themedialog.ThemeDialogEvent
import app.themedialog.ThemeDialogPresenter
import app.themedialog.ThemeDialogState
import app.util2.ErrorUtils
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import io.reactivex.rxjava3.core.Observable
import javax.inject.Inject
import themesetting.ChangeThemeContent
import themesetting.Theme
import widget.common.DialogActionInvoker

class ThemeDialogFragment :
    AppCompatDialogFragment(),
    ScreenContract<ThemeDialogState, ThemeDialogEvent, Nothing> {

    @Inject
    lateinit var presenter: ThemeDialogPresenter

    @Inject
    lateinit var navigator: AppNavigator

    /**
     * Neither invoker runs here. Each is only invoked later, by bindPresenter or by the lazy.
     */
    private val initialState = DialogActionInvoker(1, this)
    /**
     * Type 0 builds the merged Observable from eventSink. getState casts the result to
     * ThemeDialogEvent.
     */
    private val stateHolder = lazy(FragmentActionInvoker(0, this))
    val eventSink by lazy { EventChannel.create<Theme>() }

    override fun getState(): Observable<ThemeDialogEvent> = stateHolder.value as Observable<ThemeDialogEvent>

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val args = requireArguments()
        // Throws when ARG_CONTENT is absent, because the dialog cannot be built without content.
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
        // indexOf gives -1 when currentTheme is not in the list, and setSingleChoiceItems treats
        // -1 as no item checked.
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

    override fun onEvent(event: Nothing) {
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection has to come before bindPresenter, which reads the lateinit presenter and
        // navigator.
        ActivityComponentImpl(InjectionModule(), appComponent(requireContext()))
            .inject(this)
        lifecycle.bindPresenter(presenter, navigator, initialState)
    }

    override fun showError(e: Throwable) {
        // dismissAllowingStateLoss does not throw if state was already saved when the error
        // arrives.
        dismissAllowingStateLoss()
        ErrorUtils.show(requireActivity(), e)
    }
}
