/*
 * Holds one contact: id, name, msisdn and an optional photo URI.
 */
package contacts

data class ContactEntity(
    val id: Int,
    val name: String,
    val msisdn: String,
    val photoUri: String?,
)
