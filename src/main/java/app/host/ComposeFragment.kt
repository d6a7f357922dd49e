/*
 * Base fragment whose onCreateView builds a fresh ComposeView on each call and fills it with the
 * subclass's composeContent, so subclasses only supply the composable.
 */
package app.host

import androidx.compose.ui.platform.ViewCompositionStrategy
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment

/**
 * Fragment whose view is a [ComposeView] showing [composeContent].
 */
abstract class ComposeFragment : Fragment() {
    @Composable
    abstract fun composeContent()

    final override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val compose = ComposeView(requireContext())
        // Disposes the composition when the view tree lifecycle is destroyed, not when the view is
        // merely detached.
        compose.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        compose.setContent {
            composeContent()
        }
        return compose
    }
}
