package domain

import com.google.android.gms.internal.measurement.d_2
import java.io.Serializable

/** A banner that the remote config shows: its text, image, the tariffs it is meant for and its details. */
data class InfoBanner(
    val title: String,
    val message: String,
    val imageUrl: String?,
    val tariffFlags: List<Tariff>,
    val payload: InfoBannerDetailsPayload?,
)

/** A banner's details screen: title, message, image, the cancel button's label and its action. */
data class InfoBannerDetailsPayload(
    val title: String,
    val message: String,
    val image: String?,
    val cancelButtonText: String,
    val action: d_2?,
) : Serializable

/** A tariff that a banner is meant for, by its slug. */
data class Tariff(val slug: String)

/** The tariff that a slug names. */
object TariffMapper {
    fun toTariff(slug: String): Tariff = Tariff(slug)
}

/** A new feature's brief: title, message, image, the close button's label and the app version it is for. */
data class NewFeatureBrief(
    val title: String,
    val message: String,
    val imageUrl: String?,
    val closeButtonText: String,
    val version: String,
) : Serializable
