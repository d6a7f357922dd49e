package app.host

import android.content.Context
import app.usecases.auth.RemoveAllUserDataUseCase

/**
 * Holds what logout handling needs: a context, the event channel, and data removal.
 */
class LogoutDependencies(
    val context: Context,
    val userAlreadyLogoutChannel: Zf.l_2<Unit>,
    val removeAllUserData: RemoveAllUserDataUseCase,
)
