package app.widget2

import app.error2.ErrorInfo
import java.io.Serializable

/**
 * A closed set of five states, so a when over it without else must handle every case.
 */
sealed interface WidgetStatus : Serializable {
    /**
     * Carries the failure detail. Logged-out and corrupted widgets have their own cases instead.
     */
    data class WidgetError(val error: ErrorInfo) : WidgetStatus

    /**
     * The user is not authenticated with the application.
     */
    data object LoggedOut : WidgetStatus

    /**
     * The widget was corrupted.
     */
    data object Corrupted : WidgetStatus

    /**
     * The widget is in the loading state.
     */
    data object Loading : WidgetStatus

    /**
     * The widget has data.
     */
    data class Offer(val info: WidgetInfo) : WidgetStatus
}
