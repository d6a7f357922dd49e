/*
 * Lookup and status helpers over subscription balance entities.
 */
package balance

import app.home.section.TaltaZoStatus
import app.plans.SubscriptionEntity.BalanceEntity

/**
 * Returns the first balance with that slug, or null.
 */
internal fun List<BalanceEntity>.findBalance(slug: String): BalanceEntity? {
    return firstOrNull { it.slug == slug }
}

internal fun List<BalanceEntity>.findCoreBalance(): BalanceEntity {
    // Prefers "core_pln" and falls back to "core_base"; if neither exists it throws
    // IllegalArgumentException.
    return findBalance("core_pln") ?: requireNotNull(findBalance("core_base"))
}

internal fun String.toBalanceStatus(): TaltaZoStatus {
    // Matching is exact and case-sensitive: only "active" gives Active, so "Active" or any unknown
    // value gives Inactive.
    return when (this) {
        "active" -> TaltaZoStatus.Active
        "inactive" -> TaltaZoStatus.Inactive
        else -> TaltaZoStatus.Inactive
    }
}
