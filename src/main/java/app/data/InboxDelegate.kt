/*
 * Implements the network InboxApi, forwarding AppCredentials calls to framework and inbox calls to
 * remote. The category, message and read-marking calls are overridden explicitly, and each passes
 * its single argument to remote unchanged.
 */
package app.data

import app.api.AppCredentials
import app.api.InboxApi
import app.network.api.InboxApi as NetworkInboxApi

class InboxDelegate(
    val remote: InboxApi,
    val framework: AppCredentials,
) : NetworkInboxApi,
    InboxApi by remote,
    AppCredentials by framework {

    override suspend fun getInboxCategories() =
        remote.getInboxCategories()

    override suspend fun getInboxMessageByUuid(id: String) =
        remote.getInboxMessageByUuid(id)

    override suspend fun getInboxMessages(uuid: String) =
        remote.getInboxMessages(uuid)

    override suspend fun updateInboxMessageAsRead(uuid: String) =
        remote.updateInboxMessageAsRead(uuid)

}
