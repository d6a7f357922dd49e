package invoices2

import invitation.InvitationShareHandler
import invoices.InvoiceList

/**
 * Failures from the repository reach the rxSingle in loadContent.
 */
internal suspend fun getContent(useCases: InvitationShareHandler): InvoiceList {
    return useCases.repository.getInvoices()
}
