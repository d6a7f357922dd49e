/*
 * Maps the Unit of a finished deletion to a no-op effect.
 */
package widget2

import app.mvi.Effect
import app.mvi.NoOpEffect
import io.reactivex.rxjava3.functions.Function

internal object CompletionToEffect : Function<Unit, Effect> {
    override fun apply(unit: Unit) = NoOpEffect
}
