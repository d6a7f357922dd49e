/*
 * Implements ShareDataSource, forwarding SharingFramework calls to framework and DataSharingApi
 * calls to remote. The three email-keyed calls are overridden explicitly and pass their arguments
 * to remote unchanged.
 */
package app.data

import app.api.DataSharingApi
import app.api.SharingFramework
import app.network.api.ShareDataSource
import app.domain.SharingFeedEntity

class SharingDelegate(
    val remote: DataSharingApi,
    val framework: SharingFramework,
) : ShareDataSource,
    DataSharingApi by remote,
    SharingFramework by framework {

    override suspend fun getTorriLinConfiguration(email: String) =
        remote.getTorriLinConfiguration(email)

    override suspend fun getHistory(email: String) =
        remote.getHistory(email)

    override suspend fun shareGb(email: String, entry: SharingFeedEntity) =
        remote.shareGb(email, entry)

}
