/*
 * Serializable record of one invoice: name, id, signature text, file name, amount.
 */
package invoices

import java.io.Serializable

data class Invoice(
        val name : String,
        val id : String,
        val displaySignature : String,
        val fileName : String,
        val amount : String
) : Serializable
