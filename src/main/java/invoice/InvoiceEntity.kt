/*
 * Groups an invoice's name, id, signature and amount, all kept as strings.
 */
package invoice

data class InvoiceEntity(
    val name: String,
    val id: String,
    val signature: String,
    val amount: String,
)
