package app.api

/**
 * The app's display name.
 */
interface StringProvider {
    fun getDisplayName(): String
}

