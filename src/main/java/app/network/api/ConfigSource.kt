/*
 * Supplies the texts of the not-available-for-offer screen, one getString lookup on the injected
 * Resources per call, with nothing cached. Each text therefore follows the current configuration's
 * locale.
 */
package app.network.api

import android.content.res.Resources
import com.soltevio.R

/**
 * The texts of the not-available-for-offer screen for a standard and a data offer, read from the
 * app's resources.
 */
class ConfigSource(private val resources: Resources) {
    fun heading(): String = resources.getString(R.string.mgm_not_available_heading)
    fun infoText(): String = resources.getString(R.string.mgm_not_available_help_info)
    fun noteText(): String = resources.getString(R.string.mgm_not_available_help_link)
    fun linkText(): String = resources.getString(R.string.mgm_not_available_migration_link)

    /**
     * standardText and dataText read the same current-offer resource.
     */
    fun standardText(): String = resources.getString(R.string.mgm_not_available_current_offer)
    /**
     * The button reads the standard offer-name resource, standardOfferName reads the header
     * resource, and standardOfferPrice reads the message resource.
     */
    fun standardButtonText(): String = resources.getString(R.string.mgm_not_available_standard_offer_name)
    fun standardOfferName(): String = resources.getString(R.string.mgm_not_available_standard_header)
    fun standardOfferPrice(): String = resources.getString(R.string.mgm_not_available_standard_message)
    /**
     * Both offers take their email subject and body from the same two resources.
     */
    fun standardEmailSubject(): String = resources.getString(R.string.mgm_not_available_email_subject)
    fun standardEmailBody(): String = resources.getString(R.string.mgm_not_available_email_body)

    fun dataText(): String = resources.getString(R.string.mgm_not_available_current_offer)
    fun dataButtonText(): String = resources.getString(R.string.mgm_not_available_data_offer_name)
    /**
     * The data offer's name, price and thumbnail read the chat, email and call resources, in that
     * order.
     */
    fun dataOfferName(): String = resources.getString(R.string.mgm_not_available_data_chat)
    fun dataOfferPrice(): String = resources.getString(R.string.mgm_not_available_data_email)
    fun dataOfferThumbnail(): String = resources.getString(R.string.mgm_not_available_data_call)
    fun dataEmailSubject(): String = resources.getString(R.string.mgm_not_available_email_subject)
    fun dataEmailBody(): String = resources.getString(R.string.mgm_not_available_email_body)
}
