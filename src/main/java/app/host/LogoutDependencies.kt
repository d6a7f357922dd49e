/*
 * Bundles the context, logout signal channel and user-data removal use case that logout handling
 * reads.
 */
package app.host

import android.content.Context
import app.usecases.auth.RemoveAllUserDataUseCase
import kotlinx.coroutines.channels.Channel

class LogoutDependencies(
    val context: Context,
    val userAlreadyLogoutChannel: Channel<Unit>,
    val removeAllUserData: RemoveAllUserDataUseCase,
)
