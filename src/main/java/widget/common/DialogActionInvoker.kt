package widget.common

import android.os.Build
import app.themedialog.ThemeDialogPresentationModel
import app.themedialog.ThemeDialogState
import themesetting.ChangeThemeContent
import widget.dialog.ThemeDialogFragment

/**
 * The theme dialog's first presentation model (kind 1, which ThemeDialogFragment passes to its
 * binding); the dialog's wish stream is FragmentActionInvoker's kind 0.
 */
class DialogActionInvoker(
    private val type: Int,
    private val target: Any,
) : () -> Any {
    override fun invoke(): Any {
        require(type == 1) { "type $type" }
        val fragment = target as ThemeDialogFragment
        val arguments = fragment.requireArguments()
        // The dialog starts with the current theme of the content it was opened with.
        val content = requireNotNull(
            if (Build.VERSION.SDK_INT >= 33) {
                arguments.getSerializable("ARG_CONTENT", ChangeThemeContent::class.java)
            } else {
                arguments.getSerializable("ARG_CONTENT") as? ChangeThemeContent
            }
        )
        return ThemeDialogPresentationModel(ThemeDialogState(content.currentTheme))
    }
}
