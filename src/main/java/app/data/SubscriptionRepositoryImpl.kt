/*
 * Serves subscription calls by forwarding them to remote and returning each Either as received.
 * Two of those calls also mirror taltaZo settings into local as a side effect. changeTaltaZo
 * stores them only on success, while getPrimarySubscription stores them when present and otherwise
 * calls local.processResult(), so the local copy follows the last primary-subscription fetch. Text
 * getters read from framework, and Kotlin delegation forwards every PermissionStringsApi member
 * not overridden here to framework. Beyond the three collaborators, no state is held in fields.
 */
package app.data

import app.api.PermissionStringsApi
import app.api.FormApi
import app.api.SubscriptionApi
import app.ixbezo.ElmelinSetupEntity
import app.error.ErrorEntity
import app.plans.SubscriptionEntity
import app.plans.SubscriptionOfferEntity
import app.plans.SubscriptionProductsEntity
import app.core.Either
import app.subscriptions.MySubscriptions

/**
 * Remote results are returned unchanged; only auto-refill values are mirrored into local, and
 * the texts (PermissionStringsApi) are delegated to framework.
 */
class SubscriptionRepositoryImpl(
    val remote: SubscriptionApi,
    val local: FormApi,
    val framework: PermissionStringsApi,
    ) : app.network.api.SubscriptionApi, SubscriptionApi, FormApi, PermissionStringsApi by framework{

    // The texts, in the order both interfaces declare them
    override fun getBaseUrl() = framework.getText2131951666()
    /**
     * Each getter calls framework again on every use; this class keeps no copy of the texts.
     */
    override fun getApiVersion() = framework.getText2131951659()
    override fun getAppVersion() = framework.getText2131951656()
    override fun getBrand() = framework.getText2131951667()
    override fun getChannel() = framework.getText2131951662()
    override fun getLanguageTag() = framework.getSubscriptionPickerTitle()
    override fun getClientId() = framework.getText2131951658()
    override fun getClientScope() = framework.getText2131952215()
    override fun getClientSecret() = framework.getText2131952214()
    override fun getCountryCode() = framework.getText2131951657()
    override fun getCurrency() = framework.getText2131952184()
    override fun getDeviceId() = framework.getText2131951660()
    override fun getDeviceModel() = framework.getText2131952220()
    override fun getLanguage() = framework.getText2131951711()
    override fun getLocale() = framework.getText2131952187()
    override fun getOsVersion() = framework.getText2131952212()
    override fun getPlatform() = framework.getText2131952185()
    override fun getStore() = framework.getText2131952211()
    override fun getTaltaZoMessage() = framework.getTextPair()
    override fun getTimeZone() = framework.getText2131952186()
    override fun getUserAgent() = framework.getText2131951661()
    override fun getApiKey() = framework.getTopUpAction()
    override fun getTenantId() = framework.getTaltaZoTitle()
    override fun getClientName() = framework.getTaltaZoAction()

    // On success the returned auto-refill settings are cached locally
    override suspend fun changeTaltaZo(
        subscriptionUuid: String,
        taltaZoState: String
    ): Either<ErrorEntity, SubscriptionEntity.TaltaZoEntity> = remote.changeTaltaZo(
        subscriptionUuid,
        taltaZoState
    ).apply { if (this is Either.Success) local.submitForm(value) }

    /**
     * Leaves the local taltaZo copy untouched, so it still reflects the previous primary
     * subscription until getPrimarySubscription runs again.
     */
    override suspend fun changePrimarySubscription(uuid: String): Either<ErrorEntity, Unit> = remote.changePrimarySubscription(
        uuid
    )

    override suspend fun disableElmelin(uuid: String): Either<ErrorEntity, Unit> = remote.disableElmelin(
        uuid
    )

    override suspend fun getElmelinSetup(uuid: String): Either<ErrorEntity, ElmelinSetupEntity> = remote.getElmelinSetup(
        uuid
    )

    override suspend fun getMySubscriptions(): Either<ErrorEntity, MySubscriptions> = remote.getMySubscriptions()

    // Keeps the local auto-refill cache in sync: stores it when present, clears it otherwise or on error
    override suspend fun getPrimarySubscription(): Either<ErrorEntity, SubscriptionEntity> = remote.getPrimarySubscription()
        .apply {
            // apply returns the receiver, so whichever branch runs, the caller gets the remote
            // Either as received. Traced: a Success with a non-null taltaZo calls local.submitForm
            // with it, and a Success with a null taltaZo skips run and falls through to
            // local.processResult(). A Failure calls local.processResult() directly.
            when (this) {
                is Either.Success -> value.taltaZo?.run {
                    // submitForm returns a non-null entity, so the elvis clears the cache only
                    // when taltaZo itself is null.
                    local.submitForm(this)
                } ?: local.processResult()
                is Either.Failure -> local.processResult()
            }
        }


    /**
     * Passed through without touching the local cache, like the other uuid-based calls.
     */
    override suspend fun getSubscriptionOffer(uuid: String): Either<ErrorEntity, SubscriptionOfferEntity> = remote.getSubscriptionOffer(uuid)

    override suspend fun getSubscriptionProducts(uuid: String): Either<ErrorEntity, SubscriptionProductsEntity> =
        remote.getSubscriptionProducts(uuid)

    /**
     * Called directly, it has the same local effect as the fallback branch in
     * getPrimarySubscription.
     */
    override suspend fun processResult() = local.processResult()

    /**
     * Returns the argument itself through also, not whatever local.submitForm returns.
     */
    override suspend fun submitForm(taltaZo: SubscriptionEntity.TaltaZoEntity): SubscriptionEntity.TaltaZoEntity = taltaZo.also { local.submitForm(it) }
    /**
     * Reads the same local.getSession() as getSession below, so it sends nothing and changes
     * nothing.
     */
    override suspend fun updateSettings(): SubscriptionEntity.TaltaZoEntity = local.getSession()
    override suspend fun getSession(): SubscriptionEntity.TaltaZoEntity  = local.getSession()

}
