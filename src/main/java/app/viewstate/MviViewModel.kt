package app.viewstate

import androidx.lifecycle.SavedStateHandle
import app.mvi.DelegateSource
import app.mvi.MviDelegate
import java.io.Serializable

/**
 * The view model of an MVI screen: its delegate, built by the screen's factory from the saved
 * state handle, with the view state written back to the handle.
 */
internal abstract class MviViewModel<C : Serializable, S : Serializable, E, W>(
    savedStateHandle: SavedStateHandle,
    delegateFactory: DelegateSource<C, S, MviDelegate<C, S, E, W>>,
) : SavedStateHandleViewModel<C, S, E, W>(savedStateHandle, delegateFactory)
