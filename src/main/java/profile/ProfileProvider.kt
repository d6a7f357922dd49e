/*
 * Dagger-style factories that build profile dependencies each time get is called. UseCases
 * resolves its three providers and bundles the results into one ProfileUseCases value. UserAgent
 * asks its providers for the phone model, OS version and app version, then formats them into a
 * user agent string.
 */
package profile

import app.profile.GetProfileContentUseCase
import app.subscription4.ChangePrimarySubscriptionUseCase
import app.usecases.auth.LogoutUseCase
import dagger.internal.Factory
import di.UserAgentModule
import javax.inject.Provider
import util.ProvidesCheck

sealed class ProfileProvider : Factory<Any> {
    class UseCases(
        private val changePrimarySubscription: Provider<ChangePrimarySubscriptionUseCase>,
        private val logOut: Provider<LogoutUseCase>,
        private val getContent: dagger.internal.Provider<GetProfileContentUseCase>,
    ) : ProfileProvider() {
        override fun get(): ProfileUseCases = ProfileUseCases(
            changePrimarySubscription.get(),
            logOut.get(),
            getContent.get(),
        )
    }

    // The module instance is only part of the factory's signature
    class UserAgent(
        module: UserAgentModule,
        private val phoneModel: Provider<String>,
        private val osVersion: Provider<String>,
        private val appVersion: dagger.internal.Provider<String>,
    ) : ProfileProvider() {
        /**
         * Each call asks all three providers again, so the string reflects whatever they return at
         * that moment.
         */
        override fun get(): String {
            val phoneModel = phoneModel.get()
            val osVersion = osVersion.get()
            val appVersion = appVersion.get()
            // For example, app version 1.2, model Pixel and OS 14 give SampleApp/1.2 (Pixel;
            // Android 14).
            val userAgent = "SampleApp/$appVersion ($phoneModel; Android $osVersion)"
            ProvidesCheck.checkProvidesReturn(userAgent)
            return userAgent
        }
    }
}
