package widget.common

import android.os.Build
import app.themedialog.ThemeDialogPresentationModel
import app.themedialog.ThemeDialogState
import app.themedialog.ThemeOption
import io.reactivex.rxjava3.core.Observable
import themesetting.ChangeThemeContent
import widget.dialog.ThemeDialogFragment

/**
 * Runs one of the theme dialog's deferred actions on [target], chosen by [type]: 0 builds the
 * dialog's wish stream, 1 its presentation model.
 */
class DialogActionInvoker(
    private val type: Int,
    private val target: Any,
) : () -> Any {
    override fun invoke(): Any {
        val fragment = target as ThemeDialogFragment
        return when (type) {
            // Every Theme sent to eventSink reaches the presenter as a ThemeOption.
            0 -> Observable.merge(listOf(fragment.eventSink.map { ThemeOption(it) }))
            else -> {
                val arguments = fragment.requireArguments()
                // The dialog starts with the current theme of the content it was opened with.
                val content = requireNotNull(
                    if (Build.VERSION.SDK_INT >= 33) {
                        arguments.getSerializable("ARG_CONTENT", ChangeThemeContent::class.java)
                    } else {
                        arguments.getSerializable("ARG_CONTENT") as? ChangeThemeContent
                    }
                )
                ThemeDialogPresentationModel(ThemeDialogState(content.currentTheme))
            }
        }
    }
}
