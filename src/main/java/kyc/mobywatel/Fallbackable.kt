package kyc.mobywatel

import app.error3.SerializablePayload
import java.io.Serializable

// Keeps the previous code content so it can be restored when loading the current one fails.
data class Fallbackable(
    val current: SerializablePayload,
    val previous: SerializablePayload
): Serializable
