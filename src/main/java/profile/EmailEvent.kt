/*
 * Event carrying an email address; the delegate raises it for EmailWish.
 */
package profile

import app.mvi.Event

data class EmailEvent(val email: String) : Event { }
