package app.topup.checkout

import java.io.Serializable

/**
 * Where the top-up checkout stands: Initial, Loading its order, or one of the CheckoutContentState
 * stages once the order is shown.
 */
sealed interface ProgressUpdateListener : Serializable
