/*
 * Supplies saved state for a PresenterLifecycleObserver by storing its current presentation model
 * under that observer's key.
 */
package app.viewstate

import android.os.Bundle
import androidx.savedstate.SavedStateRegistry
import java.io.Serializable

internal class PresentationModelSaver(
    private val delegate: PresenterLifecycleObserver<*, *, *>
) : SavedStateRegistry.SavedStateProvider {

    override fun saveState(): Bundle {
        return Bundle().apply {
            val key = delegate.presentationModelKey()
            val data: Any = delegate.presentationModel
            // This fails with IllegalArgumentException instead of writing a value that the Bundle
            // cannot hold.
            require(data is Serializable) {
                "Your presentation model must either implement Serializable: ${data::class.qualifiedName}"
            }
            putSerializable(key, data)
        }
    }
}
