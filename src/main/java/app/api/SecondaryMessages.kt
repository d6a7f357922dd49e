/*
 * Eight parameterless String getters without default bodies, so each concrete implementation
 * supplies all eight.
 */
package app.api

/**
 * Messages of the gift and credentials requests.
 */
interface SecondaryMessages {
    fun getCredentialsRequestMessage(): String

    fun getRequestErrorMessage(): String

    fun getCredentialsRequestDetails(): String

    fun getGiftNotIssuedMessage(): String

    fun getCredentialsRequestNote(): String

    fun getGiftNotReceivedMessage(): String

    fun getRecommendedNumberMessage(): String

    fun getScamScreeningMessage(): String
}

