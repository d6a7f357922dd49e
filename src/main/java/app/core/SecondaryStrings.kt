/*
 * Supplies messages about credential requests, request errors, gifts that were not issued or
 * received, recommended phone numbers and scam screening. Each is resolved through the Context on
 * every call. EntityLabelFactory builds it for kind 0. Five getters pass literal integer ids to
 * getString, and the others use generated R.string constants.
 */
package app.core

import app.R
import android.content.Context
import app.api.SecondaryMessages

class SecondaryStrings(
    private val context: Context,
) : SecondaryMessages {

    override fun getCredentialsRequestMessage(): String {
        // The literal id must match a string resource in the built app, or getString throws
        // Resources.NotFoundException.
        return context.getString(2131952076)
    }

    override fun getRequestErrorMessage(): String {
        return context.getString(2131952084)
    }

    override fun getCredentialsRequestDetails(): String {
        return context.getString(2131952077)
    }

    override fun getGiftNotIssuedMessage(): String {
        return context.getString(R.string.secondary_messages_gift_has_not_been_issued_in_a_timely_manner_as_we_expected_this_i_451b13ca)
    }

    override fun getCredentialsRequestNote(): String {
        return context.getString(2131952075)
    }

    override fun getGiftNotReceivedMessage(): String {
        return context.getString(2131952083)
    }

    override fun getRecommendedNumberMessage(): String {
        return context.getString(R.string.secondary_messages_our_customers_recommended_your_phone_number_we_are_currently_chec_52e248cf)
    }

    override fun getScamScreeningMessage(): String {
        return context.getString(R.string.secondary_messages_we_are_screening_through_different_possible_scam_requests_acting_o_56dccca9)
    }
}
