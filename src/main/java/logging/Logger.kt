package logging

import android.util.Log

/**
 * The app's debug log: each message goes to the device log under the tag the caller gives.
 */
object Logger {
    fun debug(message: String, tag: String) {
        Log.d(tag, message)
    }
}
