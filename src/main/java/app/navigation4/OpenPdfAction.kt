/*
 * Starts two activities in one call: first the main screen, then a chooser to view the PDF at the
 * given URI. Because the main screen comes first, leaving the viewer returns to the main screen.
 */
package app.navigation4

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.soltevio.R
import com.soltevio.ui.main.MainActivity

class OpenPdfAction(
    navigator: AppNavigator,
    private val context: Context,
    private val uri: String
) : () -> Unit {

    override fun invoke(): Unit =
        context.startActivities(
            arrayOf(
                MainActivity.createDefaultIntent(context),
                Intent.createChooser(
                    Intent(Intent.ACTION_VIEW)
                        .setDataAndType(Uri.parse(uri), "application/pdf"),
                    context.getString(R.string.home_open_pdf)
                )
            )
        )
}
