package app.profile42

import app.profile3.MenuItem as MenuItem2
import com.soltevio.remote.model.chat.ChatParamsResponse
import com.soltevio.remote.model.mgm.MgmResponse

// Shared lambda bodies, picked by [kind].
class SubmenuItemMapper(val kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = when (kind) {
        // Ignores the item and returns one fixed string, so every list item shares the same
        // content type.
        0 -> with(value as MenuItem2) { "Sub menu item" }
        // The chat and crew remotes' success mappings: the response body to its entity.
        1 -> (value as ChatParamsResponse).toEntity()
        else -> (value as MgmResponse).toEntity()
    }
}
