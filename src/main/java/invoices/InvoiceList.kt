/*
 * Serializable holder of an invoice list plus its header, button and empty-content texts.
 */
package invoices

import java.io.Serializable
import java.util.ArrayList

class InvoiceList(
        val invoices : ArrayList<Invoice>,
        val latestInvoiceHeader : String,
        val remainingInvoicesHeader : String,
        val openInvoiceButton : String,
        val emptyContentTitle : String,
        val emptyContentMessage : String
) : Serializable
