package balance

import balance2.BalanceContent
import java.io.Serializable

/**
 * The states of the balance screen: BalanceLoading until the subscription's balance arrives,
 * BalanceLoaded with it, BalanceLoadFailed when it could not be loaded.
 */
sealed interface BalanceState : Serializable

data object BalanceLoading : BalanceState

data class BalanceLoaded(val content: BalanceContent) : BalanceState

data object BalanceLoadFailed : BalanceState
