/*
 * Holds the title and message of a successful share, and toString prints both unchanged.
 */
package app.domain

data class SharingSuccessEntity(
    val title: String,
    val message: String
) {
    override fun toString(): String {
        return "TorriLinSuccessEntity(" +
                "title=$title, " +
                "message=$message" +
                ")"
    }
}
