package app.model

import app.payment.method.PaymentMethodsContent

/**
 * States of the payment-methods screen (the activity's PaymentMethodsState, the feature's
 * SerializableTag state). Idle is the state a new screen starts in.
 */
sealed interface PaymentMethodsState : SerializableTag

data object Idle : PaymentMethodsState

data object LoadingState : PaymentMethodsState

data class ContentState(val content: PaymentMethodsContent) : PaymentMethodsState

/** An add or ask flow runs while content stays on screen. */
data class ContentfulLoadingState(val content: PaymentMethodsContent) : PaymentMethodsState
