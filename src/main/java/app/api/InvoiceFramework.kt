package app.api

import invoice.InvoicePreviewTextsEntity
import java.io.File

/**
 * The device side of invoices: the preview's texts and saving a PDF to a shareable file.
 */
interface InvoiceFramework {
    suspend fun createInvoiceDetails(): InvoicePreviewTextsEntity

    fun getTextOne(): String

    fun getTextTwo(): String

    fun getTextThree(): String

    fun getTextFour(): String

    fun getTextFive(): String

    fun getTextSix(): String

    fun getTextSeven(): String

    suspend fun saveInvoicePdf(pdf: ByteArray, destination: String): File
}


/** The same interface under the name that InvoiceStringProvider implements. */
typealias InvoiceTexts = InvoiceFramework
