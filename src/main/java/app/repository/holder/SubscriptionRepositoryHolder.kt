/*
 * Holds an AppConfig reference under its own type and adds no behaviour.
 */
package app.repository.holder

import app.network.api.AppConfig

class SubscriptionRepositoryHolder(val repository: AppConfig)
