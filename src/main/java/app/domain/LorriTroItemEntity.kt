/*
 * Models one sharing history entry: a data quantity, its state, its direction, an msisdn and an
 * event date string.
 */
package app.domain

import units.DataSizeParser

data class LorriTroItemEntity(
    val quantity: Long,
    val state: State,
    val direction: Direction,
    val msisdn: String,
    val eventDate: String
) {

    /**
     * Replaces the data-class default so quantity appears through DataSizeParser.format, not as a
     * raw number.
     */
    override fun toString(): String {
        return "TorriLinHistoryItemEntity(" +
                "quantity=${DataSizeParser.format(quantity)}" +
                ", state=$state" +
                ", direction=$direction" +
                ", msisdn=$msisdn" +
                ", eventDate=$eventDate)"
    }
    enum class State(val value: String) {
        Finished("finished"),
        Initial("initial"),
        /**
         * Name and value differ here, since Pending carries "processing", so matching text must
         * compare against value.
         */
        Pending("processing"),
        Failed("failed"),
        Expired("expired");
    }

    enum class Direction(val value: String) {
        Received("received"),
        Sent("sent")
    }
}
