/*
 * Builds a chooser intent, without starting it, to view the PDF at the given URL, titled with the
 * app's open-PDF string.
 */
package app.navigation4

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.soltevio.R

class OpenPdfChooserAction(
    private val navigator: AppNavigator,
    private val url: String
) : (Context) -> Intent {

    override fun invoke(context: Context): Intent =
            Intent.createChooser(
                Intent(Intent.ACTION_VIEW)
                        .setDataAndType(Uri.parse(url), "application/pdf"),
                context.getString(R.string.home_open_pdf)
        )
}
