/*
 * A wish to preview one invoice, which handleWish turns into ShowPreviewEffect.
 */
package invoices2

import invoices.Invoice

data class ShowPreviewWish(val invoice: Invoice) : Wish
