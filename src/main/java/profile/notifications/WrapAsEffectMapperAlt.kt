/*
 * Performs the same wrapping as WrapAsEffectMapper and is used on the deactivate path.
 */
package profile.notifications

import app.error2.ErrorInfo
import app.mvi.Effect
import app.mvi.ErrorContentEffect
import io.reactivex.rxjava3.functions.Function

internal object WrapAsEffectMapperAlt : Function<ErrorInfo, Effect> {
    override fun apply(it: ErrorInfo): Effect = ErrorContentEffect(it)
}
