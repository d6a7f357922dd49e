/*
 * Turns Branch's callback-based session start into one suspending call that yields the app's
 * opening deep link as a DeepLinkEntity, or null. invoke suspends, registers a
 * DeepLinkSessionCallback and starts a Branch session with the current activity's intent data. The
 * callback parses the referring parameters and resumes the coroutine, with a shared Ref.BooleanRef
 * letting only the first callback do so. When the parameters report a clicked Branch link, the
 * callback also asks the linker for the latest attributed link.
 */
package deeplink

import io.branch.referral.Branch
import io.branch.referral.BranchError
import app.deeplink.DeepLinkEntity.ActionDeepLinkEntity
import app.deeplink.DeepLinkEntity
import app.deeplink.DeepLinkEntity.OneTimeTokenDeepLinkEntity
import app.action.ActionEntity
import android.net.Uri
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.jvm.internal.Ref
import org.json.JSONException
import org.json.JSONObject
import android.text.TextUtils as StringsUtils
import app.util2.NoOpLogger
import app.plans.SubscriptionUuid

class DeepLinkSubscribeCoroutine(private val linker: DeepLinkerFrameworkImpl) {

    suspend operator fun invoke(): DeepLinkEntity? {
        Branch.bypassWaitingForIntent(true)
        // Suspends until the callback resumes the continuation; the block itself only wires up and
        // starts the Branch session.
        return suspendCancellableCoroutine { cont ->

            val isResumed = Ref.BooleanRef()

            val initListener = DeepLinkSessionCallback(
                linker = linker,
                isResumedBoolean = isResumed,
                continuation = cont
            )

            // Throws IllegalArgumentException when no activity is tracked, which reaches the
            // caller of invoke before any session starts.
            val activity = requireNotNull(linker.currentActivityProvider.currentActivity)
            val builder = Branch.sessionBuilder(activity)
            builder.withCallback(initListener)
            val data = activity.intent.data
            builder.withData(data)
            builder.init()
        }
    }

    @Suppress("kotlin:S6516")
    class DeepLinkSessionCallback(
        private val linker: DeepLinkerFrameworkImpl,
        private val isResumedBoolean: Ref.BooleanRef,
        private val continuation: kotlin.coroutines.Continuation<DeepLinkEntity?>,
    ) : Branch.BranchReferralInitListener {
        override fun onInitFinished(referringParams: JSONObject?, error: BranchError?) {
            var isFirstSession = false

            if (error != null) {
                NoOpLogger.noOpLogger.logInfo(error.toString(), "MobileVikings")
            } else referringParams?.let {
                try {
                    // getBoolean throws JSONException for a missing or non-boolean key; the catch
                    // below then skips requestLatestDeeplink, but the link is still parsed further
                    // down.
                    isFirstSession = it.getBoolean("+is_first_session")
                    val clickedBranchLink = it.getBoolean("+clicked_branch_link")
                    if (clickedBranchLink) {
                        // only ask for the latest link when a Branch link launched the app
                        linker.requestLatestDeeplink(isFirstSession)
                    }

                } catch (e: JSONException) {
                    NoOpLogger.noOpLogger.logError("MobileVikings", e)
                }
            }

            error?.let { NoOpLogger.noOpLogger.logInfo(it.toString(), "MobileVikings") }

            // Only the first callback resumes the continuation; a second resume would throw
            // IllegalStateException, so later callbacks are ignored.
            if (!isResumedBoolean.element) {
                isResumedBoolean.element = true
                // Null parameters, as when Branch reports an error, resolve to a null entity.
                val deepLinkEntity: DeepLinkEntity? = referringParams?.let {
                    val token = it.optString("token")
                    when {
                        // optString gives an empty string for a missing key, and a non-empty token
                        // takes precedence over any action_type.
                        !StringsUtils.isEmpty(token) -> OneTimeTokenDeepLinkEntity(
                            token
                        )

                        !StringsUtils.isEmpty(it.optString("action_type")) -> {
                            val actionType = it.optString("action_type")
                            // An empty subscription_uuid becomes null, so neither the link nor the
                            // entity carries one.
                            val subscriptionUuid =
                                it.optString("subscription_uuid").takeUnless(
                                    StringsUtils::isEmpty
                                )
                            val fullscreen = it.optBoolean("fullscreen")
                            val messageUuid = it.optString("message_uuid")
                            val contentIdentifier = messageUuid.takeUnless(StringsUtils::isEmpty)
                            val deepLink = if (it.has("link")) {
                                var deepLink = it.getString("link")
                                if (subscriptionUuid != null) {
                                    deepLink = Uri.parse(deepLink).buildUpon()
                                        .appendQueryParameter("subscription_uuid", subscriptionUuid)
                                        .build().toString()
                                }
                                deepLink
                            } else {
                                null
                            }
                            // Slug, label and enabled stay null; DeepLinkerFrameworkImpl.toAction
                            // later maps the type to an Action and replaces the null label with an
                            // empty string.
                            val actionDeepLink = ActionEntity(
                                type = actionType,
                                link = deepLink,
                                slug = null,
                                label = null,
                                isFullScreen = fullscreen,
                                enabled = null,
                                contentIdentifier = contentIdentifier
                            )
                            ActionDeepLinkEntity(
                                subscriptionUuid = subscriptionUuid?.let(::SubscriptionUuid),
                                action = actionDeepLink
                            )
                        }

                        else -> null
                    }
                }
                // Hands the entity, or null when neither a token nor an action_type is set, to the
                // caller of invoke.
                continuation.resume(deepLinkEntity)
            }
        }
    }
}
