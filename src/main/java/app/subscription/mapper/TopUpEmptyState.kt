package app.subscription.mapper

/**
 * Loading the wallet failed.
 */
data object TopUpEmptyState : TopUpWalletState
