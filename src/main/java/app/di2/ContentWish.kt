package app.di2

/**
 * What the user can ask of the checkout success screen.
 */
sealed interface ContentWish
