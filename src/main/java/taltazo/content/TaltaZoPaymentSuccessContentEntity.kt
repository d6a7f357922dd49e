/*
 * Pairs a title with a message as an immutable value with structural equality.
 */
package taltazo.content

data class TaltaZoPaymentSuccessContentEntity(val title: String, val message: String)
