/*
 * Adapts a Kotlin function over a state–wish pair into an RxJava Function by invoking it directly
 * with the pair.
 */
package soldero

import app.mvi.Effect
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.functions.Function

internal class InvokeMapper<State, Wish> (
        private val function: (Pair<State, Wish>) -> ObservableSource<Effect>
) : Function<Pair<State, Wish>, ObservableSource<Effect>> {
    override fun apply(
            it: Pair<State, Wish>
    ): ObservableSource<Effect> {
        return function.invoke(it)
    }
}
