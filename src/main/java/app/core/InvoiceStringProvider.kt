/*
 * Supplies invoice texts from string resources and writes invoice PDFs into a sharedinvoices
 * folder under the app's private files directory.
 */
package app.core

import android.content.Context
import app.api.InvoiceTexts
import invoice.InvoicePreviewTextsEntity
import app.util.StringFormat
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

class InvoiceStringProvider(
    private val context: Context
) : InvoiceTexts {
    /**
     * The three resources are passed by position, so their order must match the entity's
     * constructor parameters.
     */
    override suspend fun createInvoiceDetails(): InvoicePreviewTextsEntity {
        return InvoicePreviewTextsEntity(
            context.getString(2131951812),
            context.getString(2131951813),
            context.getString(2131951814),
        )
    }

    override fun getTextOne(): String {
        return context.getString(2131951820)
    }

    override fun getTextTwo(): String {
        return context.getString(2131951819)
    }

    override fun getTextThree(): String {
        return context.getString(2131951816)
    }

    override fun getTextFour(): String {
        return context.getString(2131951821)
    }

    override fun getTextFive(): String {
        return context.getString(2131951817)
    }

    override fun getTextSix(): String {
        return context.getString(2131951818)
    }

    override fun getTextSeven(): String {
        return context.getString(2131951815)
    }

    override suspend fun saveInvoicePdf(pdf: ByteArray, destination: String): File {
        // The folder is deleted and recreated on every save. Only the latest PDF survives, and
        // files returned by earlier calls no longer exist.
        val directory = File(context.filesDir, "sharedinvoices")
        directory.deleteRecursively()
        // mkdir creates only one level, which is enough here because filesDir already exists.
        directory.mkdir()
        val filePath =
            StringFormat.concat(destination, ".pdf")
        val invoiceFile = File(directory, filePath)
        // Only the write moves to Dispatchers.IO. The delete and mkdir above run on the caller's
        // dispatcher.
        return withContext(Dispatchers.IO) {
            invoiceFile.writeBytes(pdf)
            invoiceFile
        }
    }

}
