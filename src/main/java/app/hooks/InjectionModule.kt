package app.hooks

import android.app.Application
import dagger.internal.Factory
import kotlinx.coroutines.channels.Channel

/**
 * Provides the channel on which the network layer signals a user who can no longer be authorized
 * and the application logs out. The application component memoizes it, so one channel serves the
 * whole app. Conflated: the network layer sends from OkHttp's threads (runBlocking), which must not
 * wait while the logout that an earlier signal started is still running.
 */
class InjectionModule(private val module: Application) : Factory<Channel<Unit>> {
    override fun get(): Channel<Unit> = Channel(Channel.CONFLATED)
}
