@file:JvmName("StateCollectors")

package app.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import kotlinx.coroutines.flow.StateFlow

/**
 * A view model's view state as compose state, collected while the caller stays in the composition.
 */
@Composable
fun <T> collectState(state: StateFlow<T>): State<T> = state.collectAsState()
