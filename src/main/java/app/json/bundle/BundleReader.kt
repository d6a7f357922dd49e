/*
 * Gives the decoder key checks and nullable string reads over an Android Bundle.
 */
package app.json.bundle

import android.os.Bundle

class BundleReader(private val bundle: Bundle) {

    fun hasKey(key: String): Boolean {
        return bundle.containsKey(key)
    }

    fun getString(key: String): String? {
        return bundle.getString(key)
    }
}
