package app.profile42

import app.profile3.MenuItem as MenuItem2
import com.soltevio.remote.model.chat.ChatParamsResponse
import com.soltevio.remote.model.chat.ChatRemoteImpl
import com.soltevio.remote.model.mgm.MgmRemoteImpl
import com.soltevio.remote.model.mgm.MgmResponse

// Shared lambda bodies, picked by [kind].
class SubmenuItemMapper(val kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = when (kind) {
        // Ignores the item and returns one fixed string, so every list item shares the same
        // content type.
        0 -> with(value as MenuItem2) { "Sub menu item" }
        1 -> ChatRemoteImpl.mapChatParams(value as ChatParamsResponse)
        else -> MgmRemoteImpl.mapSubscriptionMgm(value as MgmResponse)
    }
}
