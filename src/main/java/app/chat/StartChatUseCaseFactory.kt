/*
 * Dagger factory that builds a new StartChatUseCase on every get() call, taking one value from
 * each provider.
 */
package app.chat

import app.network.api.ChatApi
import app.errormapping.ErrorMapper
import javax.inject.Provider

public class StartChatUseCaseFactory : dagger.internal.Factory<StartChatUseCase> {

    @JvmField
    public var repositoryProvider: Provider<ChatApi>? = null

    @JvmField
    public var errorMapperProvider: Provider<ErrorMapper>? = null

    /**
     * Both provider fields must be assigned before this call, because an unset one makes !! throw
     * a NullPointerException.
     */
    public override fun get(): StartChatUseCase {
        return StartChatUseCase(
            this.repositoryProvider!!.get(),
            this.errorMapperProvider!!.get()
        )
    }
}
