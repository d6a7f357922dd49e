/*
 * Saves one recurring subscription setup and its price plans in the Room database, then rebuilds
 * the domain entity from those rows. Writing and reading each run inside withTransaction, so the
 * setup row and the plan rows are replaced or read together. The plan rows have no link to the
 * setup row. They belong to it only because both are rewritten in the same step. Several fields
 * are flattened when written and rebuilt when read: enum names, slug values, benefits joined into
 * one string, and only the first coupon.
 */
package app.local

import androidx.room.withTransaction
import app.api.MessagingApi
import app.payment.checkout.PaymentMethodEntity
import app.plans.RecurringPricePlan
import app.plans.SubscriptionCoupon
import app.pricing.Price
import app.payment.checkout.OrderUuid
import app.plans.PricePlanId
import app.storage.PaymentMethodDbEntity
import app.storage.RecurringPricePlanDbEntity
import app.storage.RecurringSubscriptionSetupDbEntity
import app.subscription.store.RecurringPricePlanDao
import app.subscription.store.RecurringSubscriptionSetupDao
import app.subscription3.RecurringSubscriptionSetupEntity
import app.subscription3.RecurringSubscriptionStatus
import com.soltevio.cache.db.MobileVikingsLocalDatabase

class RecurringSubscriptionLocalImpl(
    private val database: MobileVikingsLocalDatabase
) : MessagingApi {

    override suspend fun insertRecurringSubscriptionSetup(entity: RecurringSubscriptionSetupEntity) {
        // Both tables are emptied first, so the stored data holds only this entity's setup and
        // plans. The transaction stops a failure partway through from leaving old plans next to a
        // new setup, or no setup at all.
        database.withTransaction {
            getRecurringSubscriptionSetupDao().deleteAll()
            getTempPricePlanDao().deleteAll()

            // The setup is kept as a single row with id 1
            getRecurringSubscriptionSetupDao().insert(
                RecurringSubscriptionSetupDbEntity(
                    id = "1",
                    currentPricePlanSlug = entity.currentPricePlanSlug.id,
                    recurringSubscriptionStatus = entity.recurringSubscriptionStatus.name,
                    selectedPricePlanLabel = entity.selectedPricePlanLabel,
                    msisdnLabel = entity.msisdnLabel,
                    msisdn = entity.msisdn,
                    executionDate = entity.executionDate,
                    orderUuid = entity.orderUuid.uuid,
                    paymentMethod = PaymentMethodDbEntity(
                        slug = entity.paymentMethod.slug.value,
                        isActive = entity.paymentMethod.isActive,
                        name = entity.paymentMethod.name,
                        icon = entity.paymentMethod.icon,
                        description = entity.paymentMethod.description
                    )
                )
            )

            // Each plan becomes one row. A null discount stores three null discount columns. Only
            // the first coupon is kept, so a plan with coupons [A, B] reads back with [A] only.
            getTempPricePlanDao().insert(
                entity.pricePlans.map { pricePlan ->
                    RecurringPricePlanDbEntity(
                        slug = pricePlan.slug,
                        name = pricePlan.name,
                        mainData = pricePlan.mainData,
                        roamingData = pricePlan.roamingData,
                        price = pricePlan.price,
                        priceUnit = pricePlan.priceUnit,
                        discountedPrice = pricePlan.discount?.discountedPrice,
                        discountOldPrice = pricePlan.discount?.oldPrice,
                        discountMessage = pricePlan.discount?.message,
                        benefits = pricePlan.benefits.joinToString(separator = PRICE_PLANS_SEPARATOR),
                        couponCode = pricePlan.coupons.firstOrNull()?.code,
                        couponDescription = pricePlan.coupons.firstOrNull()?.description
                    )
                }
            )
        }
    }

    override suspend fun getRecurringSubscriptionSetup(): RecurringSubscriptionSetupEntity {
        // Reading both tables in one transaction makes the plans and the setup come from the same
        // write.
        return database.withTransaction {
            // Plans come back in the order getAll returns them, and the pricePlans list keeps that
            // order.
            val pricePlanDbEntities = getTempPricePlanDao().getAll()
            val setupDbEntity = getRecurringSubscriptionSetupDao().getTask()
            // The status and the payment method slug were stored as strings and are matched back
            // here. valueOf and first both throw if the stored text matches no current enum entry.
            RecurringSubscriptionSetupEntity(
                orderUuid = OrderUuid(setupDbEntity.orderUuid),
                currentPricePlanSlug = PricePlanId(setupDbEntity.currentPricePlanSlug),
                recurringSubscriptionStatus = RecurringSubscriptionStatus.valueOf(
                    setupDbEntity.recurringSubscriptionStatus
                ),
                paymentMethod = PaymentMethodEntity.PaymentMethodSlug.entries.first { pmSlug ->
                    pmSlug.value == setupDbEntity.paymentMethod.slug
                }.run {
                    // The slug found by first is the receiver this. The other payment method
                    // fields are copied from the stored embedded value.
                    setupDbEntity.paymentMethod.let { dbDt ->
                        PaymentMethodEntity(
                            slug = this,
                            isActive = dbDt.isActive,
                            name = dbDt.name,
                            icon = dbDt.icon,
                            description = dbDt.description
                        )
                    }
                },
                selectedPricePlanLabel = setupDbEntity.selectedPricePlanLabel,
                msisdnLabel = setupDbEntity.msisdnLabel,
                msisdn = setupDbEntity.msisdn,
                executionDate = setupDbEntity.executionDate,
                // The tables keep neither the subscription, the change permission nor a pending change.
                subscription = null,
                isSubscriptionChangeAllowed = false,
                pendingChange = null,
                pricePlans = pricePlanDbEntities
                    .map { pricePlanDbEntity ->
                        RecurringPricePlan(
                            slug = pricePlanDbEntity.slug,
                            price = pricePlanDbEntity.price,
                            priceUnit = pricePlanDbEntity.priceUnit,
                            name = pricePlanDbEntity.name,
                            discount = pricePlanDbEntity.discountedPrice?.let {
                                // A discount is rebuilt only when discountedPrice is non-null. The
                                // old price and message are then required, and requireNotNull
                                // throws if either was stored as null.
                                RecurringPricePlan.RecurringDiscount(
                                    discountedPrice = it,
                                    oldPrice = requireNotNull(pricePlanDbEntity.discountOldPrice),
                                    message = requireNotNull(pricePlanDbEntity.discountMessage)
                                )
                            },
                            benefits = pricePlanDbEntity.benefits.takeIf { it.isNotEmpty() }
                                ?.split(PRICE_PLANS_SEPARATOR).orEmpty(),
                            mainData = pricePlanDbEntity.mainData,
                            roamingData = pricePlanDbEntity.roamingData,
                            coupons = pricePlanDbEntity.couponCode?.let {
                                // A stored coupon code gives a one-item list, with an empty
                                // description if none was stored. No code gives an empty list.
                                listOf(
                                    SubscriptionCoupon(
                                        code = it,
                                        description = pricePlanDbEntity.couponDescription
                                            ?: ""
                                    )
                                )
                            }.orEmpty()
                        )
                    }
            )
        }
    }

    private fun getRecurringSubscriptionSetupDao(): RecurringSubscriptionSetupDao =
        database.recurringSubscriptionSetupDao()

    /**
     * Both methods use this plan DAO. Its rows belong to whichever setup was written last.
     */
    private fun getTempPricePlanDao(): RecurringPricePlanDao =
        database.recurringPricePlanDao()

    private companion object {
        // Benefits are split on this when read. A benefit containing ";" comes back as several
        // entries, and an empty stored string comes back as an empty list.
        const val PRICE_PLANS_SEPARATOR = ";"
    }
}
