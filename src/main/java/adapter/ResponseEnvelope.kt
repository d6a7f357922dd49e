/*
 * Pairs a raw OkHttp Response with its decoded Either body, and compares and hashes envelopes by
 * both.
 */
package adapter

import app.core.Either

import okhttp3.Response

class ResponseEnvelope<out E, out A>(
    val raw: Response,
    body: Either<E, A>
) {
    // Reads the response's status fields
    init {
        raw.code
        raw.message
        raw.headers
        raw.isSuccessful
    }

    val body: Either<E, A> = body

    override fun equals(other: Any?): Boolean = if (this === other) true else {
        if (other !is ResponseEnvelope<*, *>) false else {
            val a1 = other.raw
            if (raw != a1) false else body == other.body
        }
    }

    /**
     * Combines the two hashes with the usual 31 multiplier, using the same two fields that equals
     * compares.
     */
    override fun hashCode(): Int = 31 * raw.hashCode() + body.hashCode()

    override fun toString(): String = "ResponseE(raw=$raw, body=$body)"
}
