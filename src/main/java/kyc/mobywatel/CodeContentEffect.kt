/*
 * Effect carrying a newly loaded code payload for the reducer.
 */
package kyc.mobywatel

import app.error3.SerializablePayload
import app.mvi.Effect

data class CodeContentEffect(val codeContent: SerializablePayload) : Effect
