package app.channels

/**
 * The result of a channel operation.
 *
 * The holder is either a plain value, a [Failed] marker, or a [ReceiveChannelResultClosed]
 * carrying the cause of the closing.
 */
@JvmInline
value class ChannelResult<out T>(
    val holder: Any?
) {

    /**
     * The cause when the holder is [ReceiveChannelResultClosed], otherwise null.
     */
    val exceptionOrNull: Throwable? get() = (holder as? ReceiveChannelResultClosed)?.cause

    companion object {
        /**
         * A single shared instance for plain failures; Failed has no equals of its own, so it
         * compares by identity.
         */
        @JvmField
        val failed = Failed()
    }

    open class Failed {
        override fun toString(): String = "Failed"
    }

    /**
     * Being a Failed, a closed result also matches every is Failed check.
     */
    class ReceiveChannelResultClosed(@JvmField val cause: Throwable?) : Failed() {
        /**
         * Two closed results are equal when their causes are equal, and a null cause hashes to 0.
         */
        override fun equals(other: Any?): Boolean = other is ReceiveChannelResultClosed && cause == other.cause
        override fun hashCode(): Int = cause.hashCode()
        override fun toString(): String = "Closed($cause)"
    }

    override fun toString(): String = if (holder is ReceiveChannelResultClosed) holder.toString() else "Value($holder)"
}
