/*
 * Serializable top-up content: package sections, the selected package and summary texts.
 */
package topup.packages

import app.subscription.balance.SummaryTexts
import java.io.Serializable

data class TopUpPackageContent(
    val dataPackageSections: List<PackageSection>,
    val selectedPackage: PackageItem,
    val summaryTexts: SummaryTexts
) : Serializable
