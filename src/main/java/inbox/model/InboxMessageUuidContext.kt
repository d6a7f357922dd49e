/*
 * Inbox message context holding one message Uuid; the fixed serial name keeps the encoded type tag
 * stable across class renames.
 */
package inbox.model

import app.inbox.InboxMessageEntity
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.soltevio.domain.usecases.soldeRo.model.InboxMessageUuidContext")
data class InboxMessageUuidContext(val uuid: InboxMessageEntity.Uuid) : InboxMessageContext
