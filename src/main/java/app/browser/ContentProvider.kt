/*
 * Builds the browser page description from a BrowserContext as a single-item flow. It reads the
 * locale and token source from GetContent's config, assembles request headers, and emits one
 * BrowserContent that is mapped to a Right ContentEffect for the reducer.
 */
package app.browser

import app.mvi.Effect
import app.mvi.Event
import browser.BrowserContent
import browser.BrowserContext
import browser.BrowserMode
import browsercontent.GetContent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import arrow.core.Ior as ViewState

internal class ContentProvider(val getContent: GetContent) {

    operator fun invoke(request: BrowserContext): Flow<ViewState<Event, Effect>> = flow {
        val config = getContent.config
        val acceptLanguage = config.locale.language
        val title = request.title ?: ""
        val subscriptionUuid = request.subscriptionContext?.subscriptionUuid
        val isAuthorizedRequest =
            request.mode == BrowserMode.Authorized || request.mode == BrowserMode.AuthorizedUnrestricted

        // Request headers sent along with the page load
        val headers = linkedMapOf("Accept-Language" to acceptLanguage)
        // Only Authorized and AuthorizedUnrestricted modes add a bearer token; since the flow is
        // cold, the token is fetched on collection, not when invoke runs.
        if (isAuthorizedRequest) {
            headers["X-Authorization"] = "Bearer ${config.tokenProvider.token()}"
        }
        // X-Subscription is added only when the context carries a subscription.
        if (subscriptionUuid != null) {
            headers["X-Subscription"] = subscriptionUuid.uuid
        }
        val userAgent = getContent.userAgentProvider.userAgent()
        emit(BrowserContent(request.isFullScreen, title, request.url, request.mode, headers, userAgent))
    }.map { content -> ViewState.Right(ContentEffect(content)) }
}
