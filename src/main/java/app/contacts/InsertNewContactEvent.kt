/*
 * Event carrying a country code string, with its plus sign, for a new contact.
 */
package app.contacts

import app.mvi.Event

data class InsertNewContactEvent(val countryCodeWithPlus: String) : Event
