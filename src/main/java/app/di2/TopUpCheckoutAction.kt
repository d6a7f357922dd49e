package app.di2

/**
 * The success screen's button: leave it and go back to where the top-up started.
 */
data object TopUpCheckoutAction : ContentWish
