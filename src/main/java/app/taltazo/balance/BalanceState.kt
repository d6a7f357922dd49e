package app.taltazo.balance

import balance2.BalanceContent
import java.io.Serializable

/**
 * The states of the balance screen: Loading until the subscription's balance arrives, Loaded with
 * it, Failed when it could not be loaded.
 */
sealed interface BalanceState : Serializable {

    data object Loading : BalanceState

    data class Loaded(val content: BalanceContent) : BalanceState

    data object Failed : BalanceState
}
