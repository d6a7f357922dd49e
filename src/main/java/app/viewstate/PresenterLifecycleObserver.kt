/*
 * Drives a presenter from a lifecycle owner that also owns a SavedStateRegistry. On create it
 * restores the presentation model saved under a key built from the presenter class, or builds a
 * new one. It then registers a saver for that model. Start and stop attach and detach the view,
 * and destroy ends the presenter.
 */
package app.viewstate

import android.os.Build
import android.os.Bundle
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.savedstate.SavedStateRegistryOwner
import context.Presenter
import java.io.Serializable

internal class PresenterLifecycleObserver<M : Serializable, V : SavedStateRegistryOwner, P : Presenter<in V, in M>>(
    private val presenter: P,
    private val createPresentationModel: () -> M,
) : DefaultLifecycleObserver {

    lateinit var presentationModel: M

    /**
     * For example, a presenter class a.B gives the key "a.B$PresentationModel".
     */
    fun presentationModelKey(): String = "${presenter::class.java.name}\$PresentationModel"

    @Suppress("UNCHECKED_CAST")
    override fun onCreate(owner: LifecycleOwner) {
        val source = owner as V

        // This consumes the entry, so a second read for the same key returns null.
        val data: Bundle? = source.savedStateRegistry.consumeRestoredStateForKey(presentationModelKey())
        val key = presentationModelKey()

        val presModel: M? = if (data != null) {
            // The typed getter is only available from API 33 on
            val restored: Serializable? = if (Build.VERSION.SDK_INT >= 33) {
                data.getSerializable(key, Serializable::class.java)
            } else {
                data.getSerializable(key)
            }
            // A bundle without the key fails here with IllegalArgumentException rather than
            // falling back to a new model.
            requireNotNull(restored) as M
        } else {
            null
        }
        presentationModel = presModel ?: createPresentationModel()

        // The saver is registered after the model is set, because it reads presentationModel
        // whenever state is saved.
        source.savedStateRegistry.registerSavedStateProvider(presentationModelKey(), PresentationModelSaver(this))
    }

    override fun onStart(owner: LifecycleOwner) {
        presenter.attachView(owner as V, presentationModel)
    }

    override fun onStop(owner: LifecycleOwner) {
        presenter.detachView()
    }

    override fun onDestroy(owner: LifecycleOwner) {
        presenter.destroy()
    }
}
