package app.subscription.mapper

/**
 * The first state, before the wallet is asked for.
 */
data object TopUpLoadingState : TopUpWalletState
