package app.model

/**
 * What the payment-methods screen asks of its feature (the activity's PaymentMethodsEvent, the
 * feature's Wish).
 */
sealed interface PaymentMethodsEvent

data object CloseWish : PaymentMethodsEvent

/** Starts adding a card once the agreement was accepted. */
data object AddPaymentMethod : PaymentMethodsEvent

/** The remove-card tap, confirmed: removes the saved card. */
data object RemovePaymentMethod : PaymentMethodsEvent

/** Asks to add a card: shows the agreement first. */
data object AskToAddPaymentMethod : PaymentMethodsEvent

/** The feature's name for the agreement-link tap, which is NavigateByHyperLinkWish. */
internal typealias NavigateByHyperLink = NavigateByHyperLinkWish
