package app.subscription.store

import app.storage.LocalAppReviewDialogInfo

/**
 * Room DAO of the app_review_info table; AppReviewInfoDaoImpl is its generated form.
 */
abstract class AppReviewInfoDao {
    /** The single stored row, or null when none was written yet. */
    abstract suspend fun getCategories(): LocalAppReviewDialogInfo?

    abstract suspend fun insert(entity: LocalAppReviewDialogInfo)
}
