/*
 * Holds the address, subject and message of an email as a serializable value; equality, hash and
 * text all cover the three fields.
 */
package email.feed

import java.io.Serializable

class EmailFeed(
    val address: String,
    val subject: String,
    val message: String,
) : Serializable {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EmailFeed) return false

        if (address != other.address) return false
        if (subject != other.subject) return false
        if (message != other.message) return false

        return true
    }

    override fun hashCode(): Int {
        var result = address.hashCode()
        // The 31-multiplier mix makes field order matter, so swapping subject and message usually
        // changes the hash.
        result = 31 * result + subject.hashCode()
        result = 31 * result + message.hashCode()
        return result
    }

    override fun toString(): String {
        return "EmailFeed(address=$address, subject=$subject, message=$message)"
    }

}
