package app.garrevex

import app.actions.Action

// Turns an optional action into a stream that emits it, or into an empty stream.
internal object EitherToOptionalMapper : Td.f_2<Z2.e_2<Action>, Qd.d_2<Action>> {
    /**
     * The cast lets the shared Zd.s_2.a value stand in as Qd.d_2<Action>.
     */
    @Suppress("UNCHECKED_CAST")
    override fun apply(input: Z2.e_2<Action>): Qd.d_2<Action> =
            when(input) {
                is Z2.d_2 -> Zd.s_2.a as Qd.d_2<Action>
                is Z2.f_2 -> Qd.d_2.i(input.a)
            }
}
