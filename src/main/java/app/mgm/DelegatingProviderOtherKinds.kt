/*
 * Builds a new object on each get, chosen by classId: id 2 wraps the ActivityComponentImpl's
 * AppConfig in a SubscriptionRepositoryHolder, and any other id wraps the ServiceProvider's
 * PreferencesProvider in PushPreferencesImpl.
 */
package app.mgm

import app.di4.AppComponentImpl.ActivityComponentImpl
import app.local.PushPreferencesImpl
import app.network.api.AppConfig
import app.prefs.PreferencesProvider
import app.repository.holder.SubscriptionRepositoryHolder

internal class DelegatingProviderOtherKinds(
    private val classId: Int,
    private val ownerForObject: Any,
) : dagger.internal.Factory<Any> {
    override fun get(): Any {
        return when (classId) {
            2 -> {
                // ownerForObject must be the owner type that the id expects, or this cast throws.
                val owner = ownerForObject as ActivityComponentImpl
                val delegate: AppConfig = owner.get()

                SubscriptionRepositoryHolder(delegate)
            }
            else -> {
                val owner = ownerForObject as ServiceProvider
                val delegate = owner.get() as PreferencesProvider

                PushPreferencesImpl(delegate)
            }
        }
    }
}
