package app.local

import app.api.SettingsApi
import app.review.AppReviewInfo
import app.storage.LocalAppReviewDialogInfo
import app.subscription.store.AppReviewInfoDao
import com.soltevio.cache.db.MobileVikingsLocalDatabase

class AppLocalImpl(
    // Database
    private val database: MobileVikingsLocalDatabase,
) : SettingsApi {

    /**
     * Null when the DAO has no stored row. Only the count and last appearance time are carried
     * over.
     */
    override suspend fun getReceiptList(): AppReviewInfo? {
        return getAppReviewInfoDao()
            .getCategories()
            ?.let { localAppReviewInfo ->
                AppReviewInfo(
                    localAppReviewInfo.appearanceCount,
                    localAppReviewInfo.lastAppearanceTime
                )
            }
    }

    private fun getAppReviewInfoDao(): AppReviewInfoDao = database.appReviewInfoDao()

    /**
     * Every write stores neverShowAgain as false, whatever the stored row held before.
     */
    override suspend fun submitReceipt(appReviewInfo: AppReviewInfo) {
        getAppReviewInfoDao().insert(
            // The review info is kept as a single row with id 1
            entity = LocalAppReviewDialogInfo(
                id = "1",
                lastAppearanceTime = appReviewInfo.lastAppearanceTime,
                appearanceCount = appReviewInfo.appearanceCount,
                neverShowAgain = false
            )
        )
    }
}
