/*
 * A serializable contact record whose photo URI alone may be null.
 */
package app.contact

import java.io.Serializable

data class Contact(
	val id: Int,
	val name: String,
	val initials: String,
	val phoneNumber: String,
	val photoUri: String?
): Serializable
