/*
 * Holds the share button text, chooser title and subject prefix strings for invoice previews.
 */
package invoice

data class InvoicePreviewTextsEntity(
    val shareButtonText: String,
    val chooserTitle: String,
    val shareSubjectPrefix: String,
)
