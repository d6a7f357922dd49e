package app.subscription.mapper

import java.io.Serializable

/**
 * The states of the wallet top-up screen: TopUpLoadingState first, TopUpErrorState while the
 * wallet loads, Content once it is loaded, TopUpEmptyState when loading failed.
 */
sealed interface TopUpWalletState : Serializable
