/*
 * Wraps a chat auth token as a value object whose equality and hash depend only on that token.
 */
package chat.auth

class ChatParamsEntity(
    val authToken: String,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ChatParamsEntity) return false

        if (authToken != other.authToken) return false

        return true
    }

    override fun hashCode(): Int = authToken.hashCode()

    /**
     * The text nests the token as ChatAuthToken(token=...) even though the field is a plain
     * string.
     */
    override fun toString(): String {
        return "ChatParamsEntity(authToken=ChatAuthToken(token=$authToken))"
    }
}
