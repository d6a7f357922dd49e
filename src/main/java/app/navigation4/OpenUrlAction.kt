/*
 * Builds a plain view intent for the URL and leaves the choice of handling app and the launch to
 * the caller.
 */
package app.navigation4

import android.content.Context
import android.content.Intent
import android.net.Uri

class OpenUrlAction(
    private val navigator: AppNavigator,
    private val url: String,
) : (Context) -> Intent {
    override fun invoke(context: Context): Intent {
        return Intent(Intent.ACTION_VIEW).apply {
                data = Uri.parse(url)
        }
    }
}
