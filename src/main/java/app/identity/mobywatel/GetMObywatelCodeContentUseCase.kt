/*
 * Bundles the session API and the countdown for the code screen, and fetches notifyMessageFormat
 * once, at construction, from getMObywatelScope.
 */
package app.identity.mobywatel

import app.network.api.LoyaltyApi
import app.network.api.MObywatelApi

class GetMObywatelCodeContentUseCase(
    internal val repository: MObywatelApi,
    private val clipboardRepository: LoyaltyApi,
    private val countdownToExpireCode: CountdownToExpireCode,
) {

    internal val notifyMessageFormat: String = repository.getMObywatelScope()
}
