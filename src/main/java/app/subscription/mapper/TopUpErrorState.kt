package app.subscription.mapper

/**
 * The wallet is loading.
 */
data object TopUpErrorState : TopUpWalletState
