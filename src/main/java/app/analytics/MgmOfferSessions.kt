package app.analytics

/** The not-available-for-offer screen opened for a data offer (MgmDataHandler's path form, "/mgm/migration_data_offer"). */
fun MgmDataOfferSession(): Route2 = MgmDataHandler(0.toByte(), 0)

/** The not-available-for-offer screen opened for a standard offer. */
class MgmStandardOfferSession : Route2 {
    override fun getPath(): String = "/mgm/migration_standard_offer"
}
