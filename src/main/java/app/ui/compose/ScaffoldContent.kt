/*
 * Bundles a title, scroll state, app bar, back callback and content lambda into a three-argument
 * function object, and each invocation forwards them to CollapsingToolbar, keeping only the low
 * bits of the int (intValue and 0xE).
 */
package app.ui.compose

class ScaffoldContent(
    val title: String,
    val scrollState: sg.n_2,
    val appBar: InputVerificationCodeWishMaker,
    val onBack: () -> Unit,
    val content: (E.B0_2, Z.k, Int) -> Unit
) : (sg.q_2, Z.k, Int) -> Unit {

    override fun invoke(scope: sg.q_2, composer: Z.k, intValue: Int) {
        CollapsingToolbar(
            scope,
            title,
            scrollState,
            appBar,
            onBack,
            content,
            composer,
            intValue and 0xE,
            0
        )
    }
}
