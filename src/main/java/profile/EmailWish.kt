/*
 * Wish with an email address; the delegate re-emits it unchanged as EmailEvent.
 */
package profile

data class EmailWish(val email: String) : DashboardWish2 { }
