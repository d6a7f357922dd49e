/*
 * A serializable bundle of share texts, chooser title and the file to share.
 */
package invoice.share

import java.io.File
import java.io.Serializable

data class InvoicePreviewContent(
    val shareButtonText: String,
    val chooserTitle: String,
    val shareSubject: String,
    val file: File
) : Serializable
