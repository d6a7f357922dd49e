/*
 * Builds a chooser for sending a local PDF file with the caller's subject and title. The file is
 * exposed as a FileProvider content URI. Read access is granted through the intent flag and also
 * explicitly to each package the chooser resolves to.
 */
package app.navigation4

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import androidx.core.content.FileProvider
import java.io.File

class PdfShareAction(
    private val pdfFile: File,
    private val subject: String,
    private val chooserTitle: String
) : (Context) -> Intent {

    override fun invoke(context: Context): Intent {
        // The authority is derived from the package name. Getting the URI throws if the file lies
        // outside the paths configured for that authority.
        val uri = FileProvider.getUriForFile(
                context,
                    "${context.applicationContext.packageName}.fileprovider",
                pdfFile
        )

        val chooserIntent = Intent.createChooser(
            Intent(Intent.ACTION_SEND).apply {
                putExtra(Intent.EXTRA_SUBJECT, subject)
                putExtra(Intent.EXTRA_STREAM, uri)
                type = "application/pdf"
                addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            },
            chooserTitle
        )

        val packageManager = context.packageManager
        val resInfoList = packageManager.queryIntentActivities(chooserIntent, PackageManager.MATCH_DEFAULT_ONLY)

        resInfoList.forEach { resolveInfo ->
            context.grantUriPermission(resolveInfo.activityInfo.packageName, uri, Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }

        return chooserIntent
    }
}
