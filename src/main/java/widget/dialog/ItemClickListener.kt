/*
 * Pushes the themeSetting at the tapped index into the dialog's eventSink, then dismisses the
 * dialog; the index lines up because the dialog lists the themes in that same order.
 */
package widget.dialog

import android.content.DialogInterface
import themesetting.ChangeThemeContent

class ItemClickListener(
    private val dialog: ThemeDialogFragment,
    private val options: ChangeThemeContent,
) : DialogInterface.OnClickListener {

    override fun onClick(di: DialogInterface?, i: Int) {
        dialog.eventSink.accept(options.themes[i].themeSetting)
        dialog.dismissAllowingStateLoss()
    }
}
